/*
 * Describes checkout data in the shape Gson reads from JSON, with each property bound to its JSON
 * key through @SerializedName. OrderCheckoutBean nests Cart, and Cart nests AvailableCoupon. The
 * nesting only scopes the names: no property of OrderCheckoutBean holds a Cart, and no property of
 * Cart holds an AvailableCoupon. Each class is therefore parsed on its own, with no state shared
 * between them and no required order of use. The key couponPrice appears at all three levels,
 * typed differently in each.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Its only property, couponPrice, is private, so code outside the class cannot read it. It still
 * counts in the generated equals, hashCode, toString and copy.
 */
data class OrderCheckoutBean(
    @SerializedName("couponPrice")
    private val couponPrice: Double,

    ) {

    /**
     * None of these parameters has a default, and all of them are private, so outside code can
     * only compare, copy or print a Cart. Only couponPrice is nullable, so it is the one property
     * that can hold null from Kotlin's point of view.
     */
    data class Cart(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("plazaCode")
        private val plazaCode: String,
        @SerializedName("shopId")
        private val shopId: Int,
        @SerializedName("checked")
        private val checked: Boolean,
        @SerializedName("addTime")
        private val addTime: String,
        @SerializedName("updateTime")
        private val updateTime: String,
        @SerializedName("deleted")
        private val deleted: Boolean,
        @SerializedName("plazaName")
        private val plazaName: String,
        @SerializedName("couponPrice")
        private val couponPrice: Double?,
    ) {

        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
         * Gson can call. A key missing from the JSON then keeps its default, for example 0 for
         * numbers, "" for strings, false for flags and empty lists. The properties up to deleted
         * are private, while those from picUrl to checked are public and readable by callers.
         * Since this is not an inner class, it holds no reference to a Cart.
         */
        data class AvailableCoupon(
            @SerializedName("id")
            private val id: Int = 0,
            @SerializedName("plazaCode")
            private val plazaCode: String = "",
            @SerializedName("couponUse")
            private val couponUse: Int = 0,
            @SerializedName("couponType")
            private val couponType: Int = 0,
            @SerializedName("name")
            private val name: String = "",
            @SerializedName("stock")
            private val stock: Int = 0,
            @SerializedName("usableFlag")
            private val usableFlag: Boolean = false,
            @SerializedName("usableStock")
            private val usableStock: Int = 0,
            @SerializedName("min")
            private val min: Double = 0.0,
            @SerializedName("discount")
            private val discount: Double = 0.0,
            @SerializedName("unit")
            private val unit: Int = 0,
            @SerializedName("limit")
            private val limit: Int = 0,
            @SerializedName("status")
            private val status: Int = 0,
            @SerializedName("goodsType")
            private val goodsType: Int = 0,
            @SerializedName("goodsValue")
            private val goodsValue: List<String> = emptyList(),
            @SerializedName("useMode")
            private val useMode: Int = 0,
            @SerializedName("timeType")
            private val timeType: Int = 0,
            @SerializedName("days")
            private val days: Int = 0,
            @SerializedName("startTime")
            private val startTime: String = "",
            @SerializedName("endTime")
            private val endTime: String = "",
            @SerializedName("addTime")
            private val addTime: String = "",
            @SerializedName("updateTime")
            private val updateTime: String = "",
            @SerializedName("deleted")
            private val deleted: Boolean = false,
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("gallery")
            val gallery: List<String> = emptyList(),
            @SerializedName("oriPrice")
            val oriPrice: Double = 0.0,
            @SerializedName("curPrice")
            val curPrice: Double = 0.0,
            @SerializedName("keywords")
            val keywords: String = "",
            @SerializedName("detail")
            val detail: String = "",
            @SerializedName("brief")
            val brief: String = "",
            @SerializedName("shopId")
            val shopId: Int = 0,
            @SerializedName("canShare")
            val canShare: Boolean = false,
            @SerializedName("shares")
            val shares: Int = 0,
            @SerializedName("canSum")
            val canSum: Boolean = false,
            @SerializedName("sumDays")
            val sumDays: Int = 0,
            @SerializedName("sold")
            val sold: Int = 0,
            @SerializedName("dicCode")
            val dicCode: String = "",
            @SerializedName("couponRange")
            val couponRange: Int = 0,
            @SerializedName("visits")
            val visits: Int = 0,
            @SerializedName("approveStatus")
            val approveStatus: String = "",
            @SerializedName("approveBy")
            val approveBy: String = "",
            @SerializedName("approveTime")
            val approveTime: String = "",
            @SerializedName("plazaName")
            val plazaName: String = "",
            @SerializedName("couponPrice")
            val couponPrice: Double = 0.0,
            @SerializedName("allocations")
            val allocations: List<Allocation> = emptyList(),
            @SerializedName("checked")
            val checked: Boolean = false
        )
    }
}

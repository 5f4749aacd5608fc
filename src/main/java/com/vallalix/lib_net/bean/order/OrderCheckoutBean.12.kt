/*
 * Maps a checkout response from JSON to Kotlin objects through Gson, which binds each key named in
 * @SerializedName to its field by reflection. OrderCheckoutBean holds the totals, the coupon
 * choice and the delivery fee. Cart, UsedCoupon and the two DeliveryFee types nest inside it and
 * describe parts of that response. No member reads or computes anything, so every total is
 * whatever the server sent. The shipping fee field is typed Cart.DeliveryFee, not the identically
 * shaped type nested in CheckedGoods.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * calls it and then overwrites only the keys present in the JSON. A missing key therefore keeps
 * its default: for example, a body without "actualPrice" yields 0.0, and one without
 * "checkedGoods" yields an empty list. An explicit JSON null is different: it replaces a default
 * list with null, because checkedGoods and userCouponList are nullable both as lists and per
 * element. Callers must therefore handle a null list and null entries. The amounts are Doubles
 * exactly as received, with no rounding or checks between them.
 */
data class OrderCheckoutBean(
    @SerializedName("cartId")
    val cartId: Int = 0,
    @SerializedName("cart")
    val cart: Cart? = null,
    @SerializedName("checkedGoods")
    val checkedGoods: MutableList<Cart.CheckedGoods?>? = mutableListOf(),
    @SerializedName("available")
    val available: Boolean = false,
    @SerializedName("usableCouponId")
    val usableCouponId: Int = 0,
    @SerializedName("userCouponList")
    val userCouponList: MutableList<UserCouponList?>? = mutableListOf(),
    @SerializedName("goodsTotalPrice")
    val goodsTotalPrice: Double = 0.0,
    @SerializedName("deliveryFee")
    val deliveryFee: Cart.DeliveryFee? = null,
    @SerializedName("deliveryFreeFee")
    val deliveryFreeFee: Double = 0.0,
    @SerializedName("usedCoupon")
    val usedCoupon: UsedCoupon? = null,
    @SerializedName("realMin")
    val realMin: Double = 0.0,
    @SerializedName("realDiscount")
    val realDiscount: Double = 0.0,
    @SerializedName("actualPrice")
    val actualPrice: Double = 0.0
)

{

    // ===== Nested Cart Model =====
    data class Cart(
        @SerializedName(value = "id")
        private val id: Int,
        @SerializedName(value = "addTime")
        private val addTime: String,
        @SerializedName(value = "updateTime")
        private val updateTime: String,
        @SerializedName(value = "deleted")
        private val deleted: Boolean,
        @SerializedName(value = "deliveryId")
        private val deliveryId: Int
    ) {
        // ===== Nested Checked Goods Model =====
        data class CheckedGoods(
            @SerializedName(value = "id")
            private val id: Int,
            @SerializedName(value = "addTime")
            private val addTime: String,
            @SerializedName(value = "updateTime")
            private val updateTime: String,
            @SerializedName(value = "deleted")
            private val deleted: Boolean,
            @SerializedName(value = "deliveryId")
            private val deliveryId: Int
        ) {
            // ===== Nested Checked Goods/delivery fee  Model =====
            data class DeliveryFee(
                @SerializedName(value = "id")
                val id: Int = 0,
                @SerializedName(value = "deliveryId")
                val deliveryId: Int = 0,
                @SerializedName(value = "provinceCode")
                val provinceCode: String = "",
                @SerializedName(value = "provinceName")
                val provinceName: String = "",
                @SerializedName(value = "orderFee")
                val orderFee: Double = 0.0,
                @SerializedName(value = "firstFee")
                val firstFee: Double = 0.0,
                @SerializedName(value = "eachAddFee")
                val eachAddFee: Double = 0.0,
                @SerializedName(value = "enabled")
                val enabled: Boolean = false,
                @SerializedName(value = "addTime")
                val addTime: String = "",
                @SerializedName(value = "updateTime")
                val updateTime: String = "",
                @SerializedName(value = "deleted")
                val deleted: Boolean = false
            )
        }

        // ===== Nested Cart/delivery fee  Model =====
        data class DeliveryFee(
            @SerializedName(value = "id")
            val id: Int = 0,
            @SerializedName(value = "deliveryId")
            val deliveryId: Int = 0,
            @SerializedName(value = "provinceCode")
            val provinceCode: String = "",
            @SerializedName(value = "provinceName")
            val provinceName: String = "",
            @SerializedName(value = "orderFee")
            val orderFee: Double = 0.0,
            @SerializedName(value = "firstFee")
            val firstFee: Double = 0.0,
            @SerializedName(value = "eachAddFee")
            val eachAddFee: Double = 0.0,
            @SerializedName(value = "enabled")
            val enabled: Boolean = false,
            @SerializedName(value = "addTime")
            val addTime: String = "",
            @SerializedName(value = "updateTime")
            val updateTime: String = "",
            @SerializedName(value = "deleted")
            val deleted: Boolean = false
        )
    }
    // ===== Nested Used Coupon Model =====
    data class UsedCoupon(
        @SerializedName(value = "id")
        private val id: Int,
        @SerializedName(value = "plazaCode")
        private val plazaCode: String,
        @SerializedName(value = "couponUse")
        private val couponUse: Int,
        @SerializedName(value = "couponType")
        private val couponType: Int,
        @SerializedName(value = "name")
        private val name: String,
        @SerializedName(value = "stock")
        private val stock: Int,
        @SerializedName(value = "usableFlag")
        private val usableFlag: Boolean,
        @SerializedName(value = "usableStock")
        private val usableStock: Int,
        @SerializedName(value = "min")
        private val min: Double,
        @SerializedName(value = "discount")
        private val discount: Double,
        @SerializedName(value = "unit")
        private val unit: Int,
        @SerializedName(value = "limit")
        private val limit: Int,
        @SerializedName(value = "status")
        private val status: Int,
        @SerializedName(value = "goodsType")
        private val goodsType: Int,
        @SerializedName(value = "goodsValue")
        private val goodsValue: MutableList<String>,
        @SerializedName(value = "useMode")
        private val useMode: Int,
        @SerializedName(value = "timeType")
        private val timeType: Int,
        @SerializedName(value = "days")
        private val days: Int,
        @SerializedName(value = "startTime")
        private val startTime: String,
        @SerializedName(value = "endTime")
        private val endTime: String,
        @SerializedName(value = "addTime")
        private val addTime: String,
        @SerializedName(value = "updateTime")
        private val updateTime: String,
        @SerializedName(value = "deleted")
        private val deleted: Boolean,
        @SerializedName(value = "picUrl")
        private val picUrl: String,
        @SerializedName(value = "gallery")
        private val gallery: MutableList<String>,
        @SerializedName(value = "oriPrice")
        private val oriPrice: Double,
        @SerializedName(value = "curPrice")
        private val curPrice: Double,
        @SerializedName(value = "keywords")
        private val keywords: String,
        @SerializedName(value = "detail")
        private val detail: String,
        @SerializedName(value = "brief")
        private val brief: String,
        @SerializedName(value = "shopId")
        private val shopId: Int,
        @SerializedName(value = "canShare")
        private val canShare: Boolean,
        @SerializedName(value = "shares")
        private val shares: Int,
        @SerializedName(value = "canSum")
        private val canSum: Boolean,
        @SerializedName(value = "sumDays")
        private val sumDays: Int,
        @SerializedName(value = "sold")
        private val sold: Int,
        @SerializedName(value = "dicCode")
        private val dicCode: String,
        @SerializedName(value = "couponRange")
        private val couponRange: Int,
        @SerializedName(value = "visits")
        private val visits: Int,
        @SerializedName(value = "approveStatus")
        private val approveStatus: String,
        @SerializedName(value = "plazaName")
        private val plazaName: String,
        @SerializedName(value = "couponPrice")
        private val couponPrice: Double,
        @SerializedName(value = "allocations")
        private val allocations: MutableList<Allocation>,
        @SerializedName(value = "checked")
        private val checked: Boolean
    )
}

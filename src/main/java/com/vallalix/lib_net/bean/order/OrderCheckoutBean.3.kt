/*
 * Maps a checkout JSON response onto Kotlin data classes through Gson's @SerializedName keys, so
 * each property reads the JSON field named in its annotation. OrderCheckoutBean holds the
 * top-level prices and ids, while AvailableCoupon and its nested Allocation describe coupon
 * records that are parsed only where other types refer to them. Nothing here computes or checks
 * values, so any relation between actualPrice and couponPrice rests on the server and the callers.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default value, so Kotlin emits no no-arg constructor and Gson builds the
 * object without running the constructor. A key absent from the JSON therefore leaves its field at
 * the JVM zero value: a response without couponId yields couponId 0. addressId is the only var, so
 * it can be reassigned after parsing. Because data-class equals and hashCode include it, changing
 * it on an instance already stored in a HashSet or used as a map key makes that entry unfindable.
 */
data class OrderCheckoutBean(
    @SerializedName("actualPrice")
    val actualPrice: Double,
    @SerializedName("addressId")
    var addressId: Int,
    @SerializedName("availableCouponLength")
    val availableCouponLength: Int,
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("couponPrice")
    val couponPrice: Double,
) {
    /**
     * Nested only for scope; OrderCheckoutBean holds no list of these, so it is parsed only where
     * some other type refers to it. Its couponPrice is a Double, as the outer couponPrice is.
     */
    data class AvailableCoupon(
        @SerializedName("id") val id: Int,
        @SerializedName("plazaCode") val plazaCode: String,
        @SerializedName("couponUse") val couponUse: Int,
        @SerializedName("couponType") val couponType: Int,
        @SerializedName("name") val name: String,
        @SerializedName("stock") val stock: Int,
        @SerializedName("usableFlag") val usableFlag: Boolean,
        @SerializedName("usableStock") val usableStock: Int,
        @SerializedName("min") val min: Double,
        @SerializedName("discount") val discount: Double,
        @SerializedName("unit") val unit: Int,
        @SerializedName("limit") val limit: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("goodsType") val goodsType: Int,
        @SerializedName("goodsValue") val goodsValue: List<String>,
        @SerializedName("useMode") val useMode: Int,
        @SerializedName("timeType") val timeType: Int,
        @SerializedName("days") val days: Int,
        @SerializedName("startTime") val startTime: String,
        @SerializedName("endTime") val endTime: String,
        @SerializedName("addTime") val addTime: String,
        @SerializedName("updateTime") val updateTime: String,
        @SerializedName("deleted") val deleted: Boolean,
        @SerializedName("picUrl") val picUrl: String,
        @SerializedName("gallery") val gallery: List<String>,
        @SerializedName("oriPrice") val oriPrice: Double,
        @SerializedName("curPrice") val curPrice: Double,
        @SerializedName("keywords") val keywords: String,
        @SerializedName("detail") val detail: String,
        @SerializedName("brief") val brief: String,
        @SerializedName("shopId") val shopId: Int,
        @SerializedName("canShare") val canShare: Boolean,
        @SerializedName("shares") val shares: Int,
        @SerializedName("canSum") val canSum: Boolean,
        @SerializedName("sumDays") val sumDays: Int,
        @SerializedName("sold") val sold: Int,
        @SerializedName("dicCode") val dicCode: String,
        @SerializedName("couponRange") val couponRange: Int,
        @SerializedName("visits") val visits: Int,
        @SerializedName("approveStatus") val approveStatus: String,
        @SerializedName("plazaName") val plazaName: String,
        @SerializedName("couponPrice") val couponPrice: Double,
        @SerializedName("allocations") val allocations: List<Allocation>,
        @SerializedName("checked") val checked: Boolean
    ) {
        // Every parameter has a default, so Kotlin also emits a no-arg constructor, and Gson calls
        // it before filling the fields. Keys missing from an allocation then keep these defaults
        // instead of being left as null. For example, an allocation without goodsName parses with
        // an empty string, and one without ratio parses with 0.0. The same holds for deleted,
        // which falls back to false.
        data class Allocation(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("couponId")
            val couponId: Int = 0,
            @SerializedName("goodsId")
            val goodsId: Int = 0,
            @SerializedName("goodsCode")
            val goodsCode: String = "",
            @SerializedName("goodsName")
            val goodsName: String = "",
            @SerializedName("shopRate")
            val shopRate: Double = 0.0,
            @SerializedName("mallRate")
            val mallRate: Double = 0.0,
            @SerializedName("ratio")
            val ratio: Double = 0.0,
            @SerializedName("max")
            val max: Double = 0.0,
            @SerializedName("addTime")
            val addTime: String = "",
            @SerializedName("updateTime")
            val updateTime: String = "",
            @SerializedName("deleted")
            val deleted: Boolean = false,
            @SerializedName("plazaCode")
            val plazaCode: String = "",
            @SerializedName("entityCode")
            val entityCode: String = ""
        )
    }
}

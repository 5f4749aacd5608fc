/*
 * Holds a coupon record decoded from JSON by Gson, together with the per-goods Allocation entries
 * carried in its allocations list. Each property is bound to its JSON key by @SerializedName, so
 * renaming a Kotlin property leaves parsing unchanged while the annotation string stays the same,
 * and editing the string changes which key is read and written. Both classes are immutable data
 * classes, so a changed value such as checked has to be produced with copy().
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can use, and keys absent from the JSON keep these defaults. For example, a
 * payload without goodsValue yields an empty list, and one without min yields 0.0. The data class
 * equals and hashCode cover all of these properties, including checked, so two coupons that differ
 * only in checked are not equal.
 */
data class AvailableCashCoupon(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("plazaCode") val plazaCode: String = "",
    @SerializedName("couponUse") val couponUse: Int = 0,
    @SerializedName("couponType") val couponType: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("stock") val stock: Int = 0,
    @SerializedName("usableFlag") val usableFlag: Boolean = false,
    @SerializedName("usableStock") val usableStock: Int = 0,
    @SerializedName("min") val min: Double = 0.0,
    @SerializedName("discount") val discount: Double = 0.0,
    @SerializedName("unit") val unit: Int = 0,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("goodsType") val goodsType: Int = 0,
    @SerializedName("goodsValue") val goodsValue: List<String> = listOf(),
    @SerializedName("useMode") val useMode: Int = 0,
    @SerializedName("timeType") val timeType: Int = 0,
    @SerializedName("days") val days: Int = 0,
    @SerializedName("startTime") val startTime: String = "",
    @SerializedName("endTime") val endTime: String = "",
    @SerializedName("addTime") val addTime: String = "",
    @SerializedName("updateTime") val updateTime: String = "",
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("gallery") val gallery: List<String> = listOf(),
    @SerializedName("oriPrice") val oriPrice: Double = 0.0,
    @SerializedName("curPrice") val curPrice: Double = 0.0,
    @SerializedName("detail") val detail: String = "",
    @SerializedName("brief") val brief: String = "",
    @SerializedName("shopId") val shopId: Int = 0,
    @SerializedName("canShare") val canShare: Boolean = false,
    @SerializedName("shares") val shares: Int = 0,
    @SerializedName("canSum") val canSum: Boolean = false,
    @SerializedName("sumDays") val sumDays: Int = 0,
    @SerializedName("sold") val sold: Int = 0,
    @SerializedName("dicCode") val dicCode: String = "",
    @SerializedName("couponRule") val couponRule: String = "",
    @SerializedName("couponRuleLimit") val couponRuleLimit: Double = 0.0,
    @SerializedName("couponRange") val couponRange: Int = 0,
    @SerializedName("couponRuleStartTime") val couponRuleStartTime: String = "",
    @SerializedName("couponRuleEndTime") val couponRuleEndTime: String = "",
    @SerializedName("visits") val visits: Int = 0,
    @SerializedName("approveStatus") val approveStatus: String = "",
    @SerializedName("approveBy") val approveBy: String = "",
    @SerializedName("approveTime") val approveTime: String = "",
    @SerializedName("supportPresellFlag") val supportPresellFlag: Boolean = false,
    @SerializedName("guideReceiveFlag") val guideReceiveFlag: Boolean = false,
    @SerializedName("eachAddFlag") val eachAddFlag: Boolean = false,
    @SerializedName("plazaName") val plazaName: String = "",
    @SerializedName("couponPrice") val couponPrice: Double = 0.0,
    @SerializedName("allocations") val allocations: List<Allocation> = listOf(),
    @SerializedName("checked") val checked: Boolean = false
) {
    // One element of allocations, decoded with the same key binding and default rules as the outer
    // coupon. As a nested class it is referenced as AvailableCashCoupon.Allocation and holds no
    // reference to its parent object beyond sitting in that list, so couponId is only whatever
    // value the JSON supplied.
    data class Allocation(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("couponId") val couponId: Int = 0,
        @SerializedName("goodsId") val goodsId: Int = 0,
        @SerializedName("goodsCode") val goodsCode: String = "",
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("shopRate") val shopRate: Double = 0.0,
        @SerializedName("mallRate") val mallRate: Double = 0.0,
        @SerializedName("ratio") val ratio: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("entityCode") val entityCode: String = ""
    )
}

/*
 * Maps checkout JSON onto Kotlin data classes for Gson, with each key bound through
 * @SerializedName so a property can be renamed without changing the wire format. The outer class
 * holds a coupon price plus one attention message, type and id as flat fields. Its own properties
 * do not use the two nested classes, which are separate shapes. Data classes derive equality,
 * copy() and toString() from every constructor property, so adding a field changes all three.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * No parameter here has a default, so Kotlin emits no no-argument constructor, unlike for the
 * nested classes. Gson then builds this class without running its constructor, and a key missing
 * from the JSON gets no Kotlin default.
 */
data class OrderCheckoutBean(
    @SerializedName("couponPrice")
    val couponPrice: Double,
    @SerializedName("attentionMessage")
    val attentionMessage: String,
    @SerializedName("attentionType")
    val attentionType: String,
    @SerializedName("attentionId")
    val attentionId: Int
) {
    /**
     * Uses the same three keys as the outer attention fields, but every parameter has a default.
     * Kotlin therefore emits a no-argument constructor, and absent keys decode as empty strings
     * and 0, so an id of 0 looks the same as a missing id.
     */
    data class Attention(
        @SerializedName("attentionMessage")
        val attentionMessage: String = "",
        @SerializedName("attentionType")
        val attentionType: String = "",
        @SerializedName("attentionId")
        val attentionId: Int = 0
    )

    /**
     * Every parameter has a default, so absent keys decode as 0, 0.0, false, an empty string or an
     * empty list. For example, a coupon sent without checked and usableFlag reads as unused and
     * not directly usable. As a nested rather than inner class, it needs no outer instance and can
     * be decoded alone or as a list element.
     */
    data class AvailableCoupon(
        @SerializedName("id")
        val id: Int = 0, // 优惠价的id
        @SerializedName("plazaCode")
        val plazaCode: String = "", // 平台编码，非空
        @SerializedName("couponUse")
        val couponUse: Int = 0, // 优惠券用途非空
        @SerializedName("couponType")
        val couponType: Int = 0, // 优惠券类型非空
        @SerializedName("name")
        val name: String = "", // 优惠券名称非空
        @SerializedName("stock")
        val stock: Int = 0,
        @SerializedName("usableFlag")
        val usableFlag: Boolean = false, // 是否可以直接使用
        @SerializedName("usableStock")
        val usableStock: Int = 0,
        @SerializedName("min")
        val min: Double = 0.0, // 满减券的满足条件,非空
        @SerializedName("discount")
        val discount: Double = 0.0, // 折扣、折让、兑换券的数额 非空
        @SerializedName("unit")
        val unit: Int = 0, // 售卖单位 非空
        @SerializedName("limit")
        val limit: Int = 0, // 限制
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("goodsType")
        val goodsType: Int = 0, // 商品限制类型
        @SerializedName("goodsValue")
        val goodsValue: List<String> = listOf(), // 商品限制值
        @SerializedName("useMode")
        val useMode: Int = 0, // 使用模式
        @SerializedName("timeType")
        val timeType: Int = 0, // 优惠券有效时间类型
        @SerializedName("days")
        val days: Int = 0, // 业务天数
        @SerializedName("startTime")
        val startTime: String = "", // 可以使用时间
        @SerializedName("endTime")
        val endTime: String = "", // 失效时间
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("gallery")
        val gallery: List<String> = listOf(),
        @SerializedName("oriPrice")
        val oriPrice: Double = 0.0, // 原价
        @SerializedName("curPrice")
        val curPrice: Double = 0.0, // 售价 当前金额
        @SerializedName("keywords")
        val keywords: String = "",
        @SerializedName("detail")
        val detail: String = "",
        @SerializedName("brief")
        val brief: String = "",
        @SerializedName("shopId")
        val shopId: Int = 0, // 店铺id非空
        @SerializedName("canShare")
        val canShare: Boolean = false, //是否允许分享
        @SerializedName("shares")
        val shares: Int = 0, // 分享模式非空，默认 0
        @SerializedName("canSum")
        val canSum: Boolean = false, //是否允许合并
        @SerializedName("sumDays")
        val sumDays: Int = 0, // 最大允许合并天数
        @SerializedName("sold")
        val sold: Int = 0,
        @SerializedName("dicCode")
        val dicCode: String = "", // 适用类型
        @SerializedName("couponRange")
        val couponRange: Int = 0,
        @SerializedName("visits")
        val visits: Int = 0,
        @SerializedName("approveStatus")
        val approveStatus: String = "",
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("couponPrice")
        val couponPrice: Double = 0.0, // 优惠券减免的金额
        @SerializedName("allocations")
        val allocations: List<Allocation> = listOf(), // 分账类，非空
        @SerializedName("checked")
        val checked: Boolean = false// 是否使用
    )

}

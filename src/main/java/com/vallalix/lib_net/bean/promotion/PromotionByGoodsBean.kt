/*
 * Gson-mapped response model for the coupons and promotions offered on goods. The outer bean holds
 * two lists, and both use the combined CouponOrPromotion shape. Coupon and Promotion are narrower
 * shapes, each holding a subset of the same JSON fields. Every property has a default, so the
 * Kotlin compiler gives each class a no-argument constructor, which lets Gson keep those defaults
 * for keys the JSON leaves out.
 */
package com.vallalix.lib_net.bean.promotion

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, so a missing key gives an empty list rather than null. Elements of
 * either list parse as CouponOrPromotion, so a coupon entry leaves promotion-only fields such as
 * promotionId, plazaCode, promotionType, limit and goodsName at their defaults.
 */
data class PromotionByGoodsBean(
    @SerializedName("couponList")
    val couponList: List<CouponOrPromotion> = listOf(),
    @SerializedName("promotionList")
    val promotionList: List<CouponOrPromotion> = listOf(),
) {
    /**
     * Combines every field of Coupon and Promotion under the same JSON names, so one element type
     * can hold either kind. Numbers default to zero and strings to empty, so an absent key reads
     * the same as a real zero or empty value.
     */
    data class CouponOrPromotion(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("promotionId")
        val promotionId: Int = 0,
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("promotionType")
        val promotionType: Int = 0,
        @SerializedName("limit")
        val limit: Int = 0,
        @SerializedName("goodsName")
        val goodsName: String = "",
        @SerializedName("sceneType")
        val sceneType: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("shopId")
        val shopId: Int = 0,
        @SerializedName("goodsId")
        val goodsId: Int = 0,
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("sold")
        val sold: Int = 0,
        @SerializedName("oriPrice")
        val oriPrice: Double = 0.0,
        @SerializedName("curPrice")
        val curPrice: Double = 0.0,
        @SerializedName("couponRange")
        val couponRange: Int = 0,
        @SerializedName("stock")
        val stock: Int = 0,
        @SerializedName("sortIndex")
        val sortIndex: Int = 0,
        @SerializedName("couponType")
        val couponType: Int = 0,
        @SerializedName("min")
        val min: Double = 0.0,
        @SerializedName("discount")
        val discount: Double = 0.0,
        @SerializedName("timeType")
        val timeType: Int = 0,
        @SerializedName("days")
        val days: Int = 0,
        @SerializedName("startTime")
        val startTime: String = "",
        @SerializedName("endTime")
        val endTime: String = "",
    )

    /**
     * Carries the coupon-side fields of CouponOrPromotion with identical JSON names and defaults.
     * startTime and endTime stay as raw strings and are not parsed into times.
     */
    data class Coupon(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("sceneType")
        val sceneType: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("shopId")
        val shopId: Int = 0,
        @SerializedName("goodsId")
        val goodsId: Int = 0,
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("sold")
        val sold: Int = 0,
        @SerializedName("oriPrice")
        val oriPrice: Double = 0.0,
        @SerializedName("curPrice")
        val curPrice: Double = 0.0,
        @SerializedName("couponRange")
        val couponRange: Int = 0,
        @SerializedName("stock")
        val stock: Int = 0,
        @SerializedName("sortIndex")
        val sortIndex: Int = 0,
        @SerializedName("couponType")
        val couponType: Int = 0,
        @SerializedName("min")
        val min: Double = 0.0,
        @SerializedName("discount")
        val discount: Double = 0.0,
        @SerializedName("timeType")
        val timeType: Int = 0,
        @SerializedName("days")
        val days: Int = 0,
        @SerializedName("startTime")
        val startTime: String = "",
        @SerializedName("endTime")
        val endTime: String = "",
    )

    /**
     * Carries the promotion-side fields. min, discount, shopId and goodsId use the same JSON names
     * as the coupon shape, so one payload can fill either class.
     */
    data class Promotion(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("promotionId")
        val promotionId: Int = 0,
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("promotionType")
        val promotionType: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("min")
        val min: Double = 0.0,
        @SerializedName("discount")
        val discount: Double = 0.0,
        @SerializedName("limit")
        val limit: Int = 0,
        @SerializedName("shopId")
        val shopId: Int = 0,
        @SerializedName("goodsId")
        val goodsId: Int = 0,
        @SerializedName("goodsName")
        val goodsName: String = "",
    )
}

package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped checkout summary. Gson builds instances without calling the constructor, so the
 * defaults here are not applied to keys absent from the JSON: missing lists, strings and
 * checkedAddress arrive as null despite non-null types, and numbers arrive as zero. Price fields
 * mix Int and Double, so Gson rejects a fractional value in an Int field such as couponPrice.
 * depositPrice and supportShipType are the only nullable fields, so callers must handle null for
 * them explicitly.
 */
data class OrderCheckoutBean(
    @SerializedName("availableCouponLength")
    val availableCouponLength: Int = 0,
    @SerializedName("availableCoupon")
    val availableCoupon: List<AvailableCoupon?> = listOf(),
    @SerializedName("availableCashCoupon")
    val availableCashCoupon: List<AvailableCashCoupon?> = listOf(),
    @SerializedName("addressId")
    val addressId: Int = 0,
    @SerializedName("shipType")
    val shipType: Int = 0,
    @SerializedName("checkedAddress")
    val checkedAddress: CheckedAddress = CheckedAddress(),
    @SerializedName("cartList")
    val cartList: List<Cart?> = listOf(),
    @SerializedName("cashCouponPrice")
    val cashCouponPrice: Int = 0,
    @SerializedName("goodsTotalPrice")
    val goodsTotalPrice: Double = 0.0,
    @SerializedName("freightPrice")
    val freightPrice: Int = 0,
    @SerializedName("integralPrice")
    val integralPrice: Int = 0,
    @SerializedName("childCouponPrice")
    val childCouponPrice: Double = 0.0,
    @SerializedName("couponId")
    val couponId: Int = 0,
    @SerializedName("couponIds")
    val couponIds: List<Any?> = listOf(),
    @SerializedName("usedCoupons")
    val usedCoupons: List<UsedCoupon?> = listOf(),
    @SerializedName("couponPrice")
    val couponPrice: Int = 0,
    @SerializedName("orderTotalPrice")
    val orderTotalPrice: Double = 0.0,
    @SerializedName("actualPrice")
    val actualPrice: Double = 0.0,
    @SerializedName("depositPrice")
    val depositPrice: Double? = null,
    @SerializedName("promotionPrice")
    val promotionPrice: Double = 0.0,
    @SerializedName("vipPrice")
    val vipPrice: Int = 0,
    @SerializedName("attentionList")
    val attentionList: List<Attention?> = listOf(),
    @SerializedName("attentionMessage")
    val attentionMessage: String = "",
    @SerializedName("attentionType")
    val attentionType: String = "",
    @SerializedName("attentionId")
    val attentionId: Int = 0,
    @SerializedName("goodsQty")
    val goodsQty: Int = 0,
    @SerializedName("supportShipType")
    val supportShipType: List<Int?>? = null
)

/*
 * Models checkout data exchanged as JSON through Gson, where each SerializedName annotation binds
 * a property to the JSON key of the same name. OrderCheckoutBean holds one summary of prices,
 * coupons and shipping options. The nested Cart repeats those price and coupon keys and adds shop,
 * goods, pickup and user details for one cart entry.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * No constructor parameter has a default, so Kotlin emits no no-argument constructor and Gson
 * creates instances without running one. A key missing from the JSON then leaves its field null or
 * zero, even where the Kotlin type is non-null. Every property is private, so code outside this
 * class cannot read the values directly.
 */
data class OrderCheckoutBean(
    @SerializedName("availableCouponLength")
    private val availableCouponLength: Int,
    @SerializedName("availableCoupon")
    private val availableCoupon: List<AvailableCoupon>,
    @SerializedName("shipType")
    private val shipType: Int,
    @SerializedName("goodsTotalPrice")
    private val goodsTotalPrice: Double,
    @SerializedName("freightPrice")
    private val freightPrice: Int,
    @SerializedName("integralPrice")
    private val integralPrice: Int,
    @SerializedName("couponId")
    private val couponId: Int,
    @SerializedName("couponPrice")
    private val couponPrice: Double,
    @SerializedName("orderTotalPrice")
    private val orderTotalPrice: Double,
    @SerializedName("actualPrice")
    private val actualPrice: Double,
    @SerializedName("promotionPrice")
    private val promotionPrice: Double,
    @SerializedName("vipPrice")
    private val vipPrice: Int,
    @SerializedName("goodsQty")
    private val goodsQty: Int,
    @SerializedName("supportShipType")
    private val supportShipType: List<Int>
) {
    /**
     * Every parameter has a default, so the JVM class gets a no-argument constructor that Gson
     * calls before filling fields; keys missing from the JSON keep these defaults. For example, a
     * response without "checkedGoodsList" yields an empty list rather than null. couponId,
     * couponPrice and shipType default to null, so an absent value can be told apart from zero.
     * couponId, checkedGoodsList, shipType, pickupTime and message are var and can be reassigned
     * after parsing, while all other properties stay fixed. Cart is nested rather than inner, so
     * it can be built without an OrderCheckoutBean instance.
     */
    data class Cart(
        @SerializedName("goodsQty")
        val goodsQty: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("userId")
        val userId: Int = 0,
        @SerializedName("shopId")
        val shopId: Int = 0,
        @SerializedName("shopCode")
        val shopCode: String = "",
        @SerializedName("shopName")
        val shopName: String = "",
        @SerializedName("checked")
        val checked: Boolean = false,
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("comboGoodsId")
        val comboGoodsId: Int = 0,
        @SerializedName("comboFlag")
        val comboFlag: Boolean = false,
        @SerializedName("comboName")
        val comboName: String = "",
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("availableCouponLength")
        val availableCouponLength: Int = 0,
        @SerializedName("availableCoupon")
        val availableCoupon: List<AvailableCoupon> = emptyList(),
        @SerializedName("goodsTotalPrice")
        val goodsTotalPrice: Double = 0.0,
        @SerializedName("freightPrice")
        val freightPrice: Int = 0,
        @SerializedName("integralPrice")
        val integralPrice: Int = 0,
        @SerializedName("couponId")
        var couponId: Int? = null,
        @SerializedName("couponPrice")
        val couponPrice: Double? = null,
        @SerializedName("orderTotalPrice")
        val orderTotalPrice: Double = 0.0,
        @SerializedName("actualPrice")
        val actualPrice: Double = 0.0,
        @SerializedName("checkedGoodsList")
        var checkedGoodsList: List<CheckedGoods> = emptyList(),
        @SerializedName("salesFlag")
        val salesFlag: Boolean = false,
        @SerializedName("promotionPrice")
        val promotionPrice: Double = 0.0,
        @SerializedName("priceCalcType")
        val priceCalcType: Int = 0,
        @SerializedName("afftersaleFlag")
        val afftersaleFlag: Int = 0,
        @SerializedName("deliveryId")
        val deliveryId: Int = 0,
        @SerializedName("deliveryFee")
        val deliveryFee: DeliveryFee = DeliveryFee(),
        @SerializedName("shipType")
        var shipType: Int? = null,
        @SerializedName("pickupAddress")
        val pickupAddress: String = "",
        @SerializedName("pickupTime")
        var pickupTime: String = "",
        @SerializedName("supportShipType")
        val supportShipType: List<Int> = emptyList(),
        @SerializedName("entityId")
        val entityId: Int = 0,
        @SerializedName("userCid")
        val userCid: String = "",
        @SerializedName("vipPrice")
        val vipPrice: Int = 0,
        @SerializedName("message")
        var message: String = ""
    )
}

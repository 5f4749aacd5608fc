/*
 * Holds a checkout summary that Gson maps from server JSON by the @SerializedName keys. The outer
 * class carries order-wide totals, the coupon choices and the supported shipping types. The nested
 * CheckedAddress describes one delivery address, and Cart describes one shop's slice of the order.
 * The outer class and CheckedAddress give every parameter a default, so Kotlin adds a no-arg
 * constructor that Gson can call, and any key missing from the JSON keeps its default. Cart has no
 * defaults, and its var fields are the only ones in the file that can change after parsing.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is a private val, so code outside this class cannot read it by name, yet equals,
 * hashCode, toString and copy still use all of them. Because the parameters are defaulted, an
 * absent key leaves 0, 0.0 or an empty list, and the result looks the same as a real zero.
 * freightPrice, integralPrice and vipPrice are Int while the other prices are Double. Gson
 * therefore accepts 12 for them but rejects 12.5 with a parse error rather than rounding it.
 */
data class OrderCheckoutBean(
    @SerializedName("availableCouponLength") private val availableCouponLength: Int = 0,
    @SerializedName("availableCoupon") private val availableCoupon: List<AvailableCoupon> = emptyList(),
    @SerializedName("shipType") private val shipType: Int = 0,
    @SerializedName("goodsTotalPrice") private val goodsTotalPrice: Double = 0.0,
    @SerializedName("freightPrice") private val freightPrice: Int = 0,
    @SerializedName("integralPrice") private val integralPrice: Int = 0,
    @SerializedName("couponId") private val couponId: Int = 0,
    @SerializedName("couponPrice") private val couponPrice: Double = 0.0,
    @SerializedName("orderTotalPrice") private val orderTotalPrice: Double = 0.0,
    @SerializedName("actualPrice") private val actualPrice: Double = 0.0,
    @SerializedName("promotionPrice") private val promotionPrice: Double = 0.0,
    @SerializedName("vipPrice") private val vipPrice: Int = 0,
    @SerializedName("goodsQty") private val goodsQty: Int = 0,
    @SerializedName("supportShipType") private val supportShipType: List<Int> = emptyList()
) {
    /**
     * Only id is nullable, with null as its default, so a parsed address without an id can be told
     * apart from a saved one. Every other field falls back to "", 0 or false when its key is
     * missing. Gson writes fields by reflection, so an explicit JSON null still puts null into a
     * String field despite its non-null type.
     */
    data class CheckedAddress(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("userId") val userId: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("tag") val tag: String = "",
        @SerializedName("provinceId") val provinceId: String = "",
        @SerializedName("cityId") val cityId: String = "",
        @SerializedName("areaId") val areaId: String = "",
        @SerializedName("provinceName") val provinceName: String = "",
        @SerializedName("cityName") val cityName: String = "",
        @SerializedName("areaName") val areaName: String = "",
        @SerializedName("address") val address: String = "",
        @SerializedName("mobile") val mobile: String = "",
        @SerializedName("isDefault") val isDefault: Boolean = false,
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
        @SerializedName("detailAddress") val detailAddress: String = ""
    )

    /**
     * Every field here is non-null with no default, yet Gson bypasses the constructor, so a key
     * the server omits still yields null in a String, List or DeliveryFee field and fails only
     * when read. couponId, shipType, pickupTime, checkedGoodsList and message are var so a
     * checkout screen can change them per shop before sending the cart back; couponPrice is a
     * nullable Double.
     */
    data class Cart(
        @SerializedName("goodsQty") val goodsQty: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("plazaCode") val plazaCode: String,
        @SerializedName("userId") val userId: Int,
        @SerializedName("shopId") val shopId: Int,
        @SerializedName("shopCode") val shopCode: String,
        @SerializedName("shopName") val shopName: String,
        @SerializedName("checked") val checked: Boolean,
        @SerializedName("addTime") val addTime: String,
        @SerializedName("updateTime") val updateTime: String,
        @SerializedName("deleted") val deleted: Boolean,
        @SerializedName("comboGoodsId") val comboGoodsId: Int,
        @SerializedName("comboFlag") val comboFlag: Boolean,
        @SerializedName("comboName") val comboName: String,
        @SerializedName("plazaName") val plazaName: String,
        @SerializedName("availableCouponLength") val availableCouponLength: Int,
        @SerializedName("availableCoupon") val availableCoupon: List<AvailableCoupon>,
        @SerializedName("goodsTotalPrice") val goodsTotalPrice: Double,
        @SerializedName("freightPrice") val freightPrice: Int,
        @SerializedName("integralPrice") val integralPrice: Int,
        @SerializedName("couponId") var couponId: Int?,
        @SerializedName("couponPrice") val couponPrice: Double?,
        @SerializedName("orderTotalPrice") val orderTotalPrice: Double,
        @SerializedName("actualPrice") val actualPrice: Double,
        @SerializedName("checkedGoodsList") var checkedGoodsList: List<CheckedGoods>,
        @SerializedName("salesFlag") val salesFlag: Boolean,
        @SerializedName("promotionPrice") val promotionPrice: Double,
        @SerializedName("priceCalcType") val priceCalcType: Int,
        @SerializedName("afftersaleFlag") val afftersaleFlag: Int,
        @SerializedName("deliveryId") val deliveryId: Int,
        @SerializedName("deliveryFee") val deliveryFee: DeliveryFee,
        @SerializedName("shipType") var shipType: Int?,
        @SerializedName("pickupAddress") val pickupAddress: String,
        @SerializedName("pickupTime") var pickupTime: String,
        @SerializedName("supportShipType") val supportShipType: List<Int>,
        @SerializedName("entityId") val entityId: Int,
        @SerializedName("userCid") val userCid: String,
        @SerializedName("vipPrice") val vipPrice: Int,
        @SerializedName("message") var message: String
    )
}

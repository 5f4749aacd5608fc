package com.vallalix.lib_net.bean.coupon

import com.google.gson.annotations.SerializedName

/**
 * 我的优惠券
 */
data class CouponDetailBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("plazaCode")
    val plazaCode: String = "",
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("couponId")
    val couponId: Int = 0,
    @SerializedName("couponUse")
    val couponUse: Int = 0,
    @SerializedName("couponRange")
    val couponRange: Int = 0,
    @SerializedName("orderId")
    val orderId: Int = 0,
    @SerializedName("couponSn")
    val couponSn: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("qrCode")
    val qrCode: String = "",
    @SerializedName("qrCodeExpireTime")
    val qrCodeExpireTime: String = "",
    @SerializedName("addTime")
    val addTime: String = "",
    @SerializedName("updateTime")
    val updateTime: String = "",
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("parentId")
    val parentId: Int = 0,
    @SerializedName("couponAmount")
    val couponAmount: Double = 0.0,
    @SerializedName("coupon")
    val coupon: CouponBean = CouponBean()
)

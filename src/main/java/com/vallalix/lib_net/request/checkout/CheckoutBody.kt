package com.vallalix.lib_net.request.checkout

import com.google.gson.annotations.SerializedName

/**
 * 收银台参数请求
 */
data class CheckoutBody(
    @SerializedName("shipType")
    val shipType: Int = 2,
    @SerializedName("addressId")
    val addressId: Int? = null,
    @SerializedName("couponIds")
    val couponIds: Any? = null,
    @SerializedName("cartList")
    val cartList: Any? = null,
    @SerializedName("cashCouponIds")
    val cashCouponIds: List<Int>? = null
)

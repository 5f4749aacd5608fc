/*
 * Gson-mapped payload holding an order status (default 0) with order-ID and coupon-user-ID lists,
 * both empty by default.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

data class CouponSubmitBean(
    @SerializedName("orderStatus") val orderStatus: Int = 0,
    @SerializedName("orderIds") val orderIds: List<Int> = listOf(),
    @SerializedName("couponUserIds") val couponUserIds: List<Int> = listOf()
)

/*
 * Maps JSON through Gson to an order status, a list of order ids, a coupon id and an errmsg text;
 * missing keys keep zero or empty defaults.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

data class CheckoutSubmitBean(
  @SerializedName("orderStatus")
  val orderStatus: Int = 0,
  @SerializedName("orderIds")
  val orderIds: List<Int> = emptyList(),
  @SerializedName("couponId")
  val couponId: Int = 0,
  @SerializedName("errmsg")
  val errmsg: String = "",
)

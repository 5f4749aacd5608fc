/*
 * Maps JSON through Gson to one cart id, one goods id and a mutable list of goods ids.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CartAddBean(
  @SerializedName("cartId")
  val cartId: Int = 0,
  @SerializedName("cartGoodsId")
  val cartGoodsId: Int = 0,
  @SerializedName("cartGoodsIds")
  val cartGoodsIds: ArrayList<Int> = ArrayList(),
)

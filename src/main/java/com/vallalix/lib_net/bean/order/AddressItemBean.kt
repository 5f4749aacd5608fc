/*
 * Holds a short address entry for Gson, where the location is a single detailAddress string
 * instead of separate region ids and names.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

data class AddressItemBean(
  @SerializedName("isDefault")
  val isDefault: Boolean = false,
  @SerializedName("name")
  val name: String = "",
  @SerializedName("mobile")
  val mobile: String = "",
  @SerializedName("detailAddress")
  val detailAddress: String = "",
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("tag")
  val tag: String = "",
)

/*
 * Holds one full address record mapped to and from JSON by Gson, with each property bound to the
 * key in its SerializedName annotation.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and JSON keys that
 * are missing keep these values; the three region names are var and can be reassigned after
 * parsing.
 */
data class AddressDetailBean(
  @SerializedName("address")
  val address: String = "",
  @SerializedName("mobile")
  val mobile: String = "",
  @SerializedName("cityId")
  val cityId: String = "",
  @SerializedName("provinceId")
  val provinceId: String = "",
  @SerializedName("isDefault")
  val isDefault: Boolean = false,
  @SerializedName("areaId")
  val areaId: String = "",
  @SerializedName("cityName")
  var cityName: String = "",
  @SerializedName("areaName")
  var areaName: String = "",
  @SerializedName("name")
  val name: String = "",
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("provinceName")
  var provinceName: String = "",
  @SerializedName("tag")
  val tag: String = "",
)

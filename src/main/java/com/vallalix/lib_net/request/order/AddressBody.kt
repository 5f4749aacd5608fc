package com.vallalix.lib_net.request.order

import com.google.gson.annotations.SerializedName

/**
 * Gson body for an address; id, the region ids and tag stay null (left out of the JSON) unless
 * set, and only the province, city and area names can be reassigned after construction.
 */
data class AddressBody(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("isDefault")
    val isDefault: Boolean = false,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("provinceId")
    val  provinceId: String? = null,
    @SerializedName("provinceName")
    var provinceName: String = "",
    @SerializedName("cityId")
    val  cityId: String? = null,
    @SerializedName("cityName")
    var cityName: String = "",
    @SerializedName("areaId")
    val  areaId: String? = null,
    @SerializedName("areaName")
    var areaName: String = "",
    @SerializedName("tag")
    val  tag: String? = null
)

/*
 * Gson maps JSON keys onto this logo record; absent keys keep the zero or empty defaults.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

data class BrandLogoBean(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("brandId") val brandId: Int = 0,
    @SerializedName("categoryId") val categoryId: Int = 0,
    @SerializedName("picUrl") val picUrl: String = ""
)

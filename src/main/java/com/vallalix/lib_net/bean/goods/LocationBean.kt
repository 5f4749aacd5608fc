/*
 * Holds one location parsed from JSON by Gson: its phase, floor and location codes plus the
 * categories listed there.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON leave empty strings or an empty
 * category list.
 */
data class LocationBean(

    @SerializedName("phaseCode")
    val phaseCode: String = "",

    @SerializedName("floorName")
    val floorName: String = "",

    @SerializedName("locationCode")
    val locationCode: String = "",

    @SerializedName("categoryList")
    val categoryList: List<CategoryBean> = emptyList()
)

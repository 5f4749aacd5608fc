/*
 * Holds one search recommendation entry read from JSON by Gson; any key the response omits stays
 * an empty string.
 */
package com.vallalix.lib_net.bean.search

import com.google.gson.annotations.SerializedName

data class SearchRecommendBean(
    @SerializedName("plazaCode")
    val plazaCode: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("url")
    val url: String = ""
)

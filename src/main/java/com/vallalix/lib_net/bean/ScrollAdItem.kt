/*
 * Carries one scroll ad's show flag, title and link as parsed by Gson, with show defaulting to
 * false.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

data class ScrollAdItem(
    @SerializedName("show")
    val show: Boolean = false,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("defaultJumpLink")
    val defaultJumpLink: String = ""
)

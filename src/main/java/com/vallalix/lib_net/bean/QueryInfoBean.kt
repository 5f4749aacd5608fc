/*
 * Holds plaza, season, gender and brand category strings plus an items list; because items is
 * typed Any, Gson fills it with generic maps, lists, numbers or strings.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

data class QueryInfoBean(
    @SerializedName("categoryPlaza")
    val categoryPlaza: String = "",
    @SerializedName("categorySeason")
    val categorySeason: String = "",
    @SerializedName("items")
    val items: List<Any> = emptyList(),
    @SerializedName("categoryGender")
    val categoryGender: String = "",
    @SerializedName("categoryBrand")
    val categoryBrand: String = ""
)

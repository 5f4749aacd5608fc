/*
 * Holds one published plan that Gson reads from JSON, with each field bound to its key by
 * @SerializedName.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.HomeBean

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON keep zero, empty text, false or an empty list.
 */
data class PublishedPlanBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("plazaCode")
    val plazaCode: String = "",
    @SerializedName("brandId")
    val brandId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("publishState")
    val publishState: Int = 0,
    @SerializedName("publishTime")
    val publishTime: String = "",
    @SerializedName("expiredTime")
    val expiredTime: String = "",
    @SerializedName("planType")
    val planType: Int = 0,
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("templateList")
    val templateList: List<HomeBean> = listOf()
)

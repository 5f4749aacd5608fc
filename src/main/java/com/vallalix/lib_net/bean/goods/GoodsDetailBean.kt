/*
 * Holds one goods entry decoded from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName and a nested GoodsBean under "goods". Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor that Gson can use; keys missing from the JSON
 * then keep these defaults rather than ending up null.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.GoodsBean

/**
 * currentTime is the only var, so code holding this object can overwrite it after decoding, while
 * every other property stays fixed once built. The start, end and pre-sell times are Long values,
 * but addTime, updateTime and sortTime are kept as plain strings.
 */
data class GoodsDetailBean(

    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("plazaCode")
    val plazaCode: String = "",
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("goodsType")
    val goodsType: Int = 0,
    @SerializedName("goodsId")
    val goodsId: Int = 0,
    @SerializedName("goodsName")
    val goodsName: String = "",
    @SerializedName("goodsPicUrl")
    val goodsPicUrl: String = "",
    @SerializedName("recommend")
    val recommend: Boolean = false,
    @SerializedName("dicCode")
    val dicCode: String = "",
    @SerializedName("startTime")
    val startTime: Long = 0L,
    @SerializedName("endTime")
    val endTime: Long = 0L,
    @SerializedName("sold")
    val sold: Int = 0,
    @SerializedName("sortIndex")
    val sortIndex: Int = 0,
    @SerializedName("sortTime")
    val sortTime: String = "",
    @SerializedName("visible")
    val visible: Boolean = false,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("goods")
    val goods: GoodsBean = GoodsBean(),
    @SerializedName("currentTime")
    var currentTime: Long = 0,
    @SerializedName("preSellStartTime")
    val preSellStartTime: Long = 0L,
    @SerializedName("preSellEndTime")
    val preSellEndTime: Long = 0L,
    @SerializedName("addTime")
    val addTime : String = "",
    @SerializedName("updateTime")
    val updateTime : String = ""
)

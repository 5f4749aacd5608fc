/*
 * Holds one commodity record read from JSON by Gson: each annotated property takes the value of
 * the key named in its annotation, and nested objects fill the Sku and GoodsBean types.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.goods.bean.Sku

/**
 * Every parameter has a default, so Kotlin gives a no-arg constructor, and a key absent from the
 * JSON keeps its default: empty string, zero, or fresh Sku and GoodsBean objects. sceneType is the
 * exception at 1. Only sku and currentTime are var, so only they can be reassigned after parsing.
 */
data class CommodityBean(
    var sku: Sku = Sku(),
    @SerializedName(value = "currentTime")
    var currentTime: Long = 0L,
    @SerializedName(value = "preSellStartTime")
    val preSellStartTime: Long = 0L,
    @SerializedName(value = "videoUrl")
    val videoUrl: String = "",
    @SerializedName(value = "plazaCode")
    val plazaCode: String = "",
    @SerializedName(value = "goodsId")
    val goodsId: String = "",
    @SerializedName(value = "preSellEndTime")
    val preSellEndTime: Long = 0L,
    @SerializedName(value = "addTime")
    val addTime: String = "",
    @SerializedName(value = "updateTime")
    val updateTime: String = "",
    val productId: String = "",
    @SerializedName(value = "goodsPicUrl")
    val goodsPicUrl: String = "",
    @SerializedName(value = "categoryName")
    val categoryName: String = "",
    @SerializedName(value = "goodsName")
    val goodsName: String = "",
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "shopId")
    val shopId: Int = 0,
    @SerializedName(value = "goodsType")
    val goodsType: Int = 0,
    @SerializedName(value = "sold")
    val sold: Int = 0,
    @SerializedName(value = "sceneType")
    val sceneType: Int = 1,
    @SerializedName(value = "startTime")
    val startTime: Long = 0L,
    @SerializedName(value = "endTime")
    val endTime: Long = 0L,
    @SerializedName(value = "goods")
    val goods: GoodsBean = GoodsBean(),
    @SerializedName(value = "coupon")
    val coupon: GoodsBean = GoodsBean(),
    @SerializedName(value = "promotionBrief")
    val promotionBrief: String = ""
)

/*
 * Holds one recommended shop as Gson reads it from JSON. The top level carries the shop's details
 * and counters, a list of goods entries, and each entry's price figures in a nested Goods object.
 * Nothing here computes anything; it only carries parsed values.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * a field keeps its default when its JSON key is absent.
 */
data class RecommendShopBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("plazaCode")
    val plazaCode: String = "",
    @SerializedName("shopCode")
    val shopCode: String = "",
    @SerializedName("floor")
    val floor: String = "",
    @SerializedName("brandId")
    val brandId: Int = 0,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("picUrl")
    val picUrl: String = "",
    @SerializedName("sortIndex")
    val sortIndex: Int = 0,
    @SerializedName("bgPicUrl")
    val bgPicUrl: String = "",
    @SerializedName("shopGoods")
    val shopGoods: Int = 0,
    @SerializedName("shopVisits")
    val shopVisits: Int = 0,
    @SerializedName("shopSales")
    val shopSales: Int = 0,
    @SerializedName("minDiscountRate")
    val minDiscountRate: Double = 0.0,
    @SerializedName("goodsList")
    val goodsList: List<GoodsList> = emptyList(),
    @SerializedName("intro")
    val intro: Intro = Intro()
) {

    /**
     * Declares no fields, so none of the intro object's contents are kept after parsing.
     */
    class Intro()

    /**
     * One element of goodsList; when the key is absent, goods falls back to a Goods with all
     * prices zero.
     */
    data class GoodsList(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("goodsPicUrl")
        val goodsPicUrl: String = "",
        @SerializedName("sceneType")
        val sceneType: Int = 0,
        @SerializedName("goods")
        val goods: Goods = Goods()
    ) {
        data class Goods(
            @SerializedName("minOriPrice")
            val minOriPrice: Double = 0.0,
            @SerializedName("minCurPrice")
            val minCurPrice: Double = 0.0,
            @SerializedName("discountRate")
            val discountRate: Double = 0.0
        )
    }
}

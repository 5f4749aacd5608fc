/*
 * Wraps the related goods list that Gson reads from JSON, where each RelatedGood names a plaza,
 * shop and scene by the keys its annotations give.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName

data class RelatedGoodsBean(
    @SerializedName("relatedGoods")
    val relatedGoods: List<RelatedGood> = listOf()
) {
    data class RelatedGood(
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("sceneType")
        val sceneType: Int = 0,
        @SerializedName("sceneId")
        val sceneId: Int = 0,
        @SerializedName("shopName")
        val shopName: String = "",
        @SerializedName("plazaCode")
        val plazaCode: String = ""

    )
}

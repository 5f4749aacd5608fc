/*
 * Gson-mapped model of one search ranking whose own fields are all strings and whose items list is
 * parsed into the nested Item type. Every parameter has a default, so Kotlin adds a no-argument
 * constructor and keys missing from the JSON keep these defaults.
 */
package com.vallalix.lib_net.bean.search

import com.google.gson.annotations.SerializedName

data class SearchRankBean(
  @SerializedName("keywords") val keywords: String = "",
  @SerializedName("level") val level: String = "",
  @SerializedName("sortIndex") val sortIndex: String = "",
  @SerializedName("rankPicUrl") val rankPicUrl: String = "",
  @SerializedName("pid") val pid: String = "",
  @SerializedName("plazaCode") val plazaCode: String = "",
  @SerializedName("rankShow") val rankShow: String = "",
  @SerializedName("goodsCount") val goodsCount: String = "",
  @SerializedName("goodsSold") val goodsSold: String = "",
  @SerializedName("name") val name: String = "",
  @SerializedName("iconUrl") val iconUrl: String = "",
  @SerializedName("id") val id: String = "",
  @SerializedName("items") val items: List<Item> = listOf(),
  @SerializedName("desc") val desc: String = ""
) {
  /**
   * One goods entry in a ranking; here counts and ids are typed Int and prices Double, while the
   * outer class keeps goodsCount and goodsSold as String.
   */
  data class Item(
    @SerializedName("plazaCode") val plazaCode: String = "",
    @SerializedName("categoryId") val categoryId: Int = 0,
    @SerializedName("categoryName") val categoryName: String = "",
    @SerializedName("categoryPid") val categoryPid: Int = 0,
    @SerializedName("goodsId") val goodsId: Int = 0,
    @SerializedName("goodsName") val goodsName: String = "",
    @SerializedName("goodsPicUrl") val goodsPicUrl: String = "",
    @SerializedName("goodsSold") val goodsSold: Int = 0,
    @SerializedName("goodsCount") val goodsCount: Int = 0,
    @SerializedName("minCurPrice") val minCurPrice: Double = 0.0,
    @SerializedName("minOriPrice") val minOriPrice: Double = 0.0,
    @SerializedName("addTime") val addTime: String = "",
    @SerializedName("updateTime") val updateTime: String = "",
    @SerializedName("deleted") val deleted: Boolean = false
  )
}

/*
 * Models a search result that wraps a single shop record, which Gson reads from JSON by matching
 * each annotated property to its key. The outer bean only nests Shop under the "shop" key, so
 * callers reach all shop data through shop. Every property has a default, so a missing key yields
 * zero, false or an empty string.
 */
package com.vallalix.lib_net.bean.search

import com.google.gson.annotations.SerializedName

data class SearchShopBean(
    @SerializedName("shop")
    val shop: Shop = Shop()
) {
    /**
     * Counts and minDiscountRate default to 0 or 0.0, so a zero value cannot tell an absent key
     * from a real zero.
     */
    data class Shop(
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
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("phone")
        val phone: String = "",
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("flag")
        val flag: String = "",
        @SerializedName("follows")
        val follows: Int = 0,
        @SerializedName("recommend")
        val recommend: Boolean = false,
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
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("followed")
        val followed: Boolean = false
    )
}

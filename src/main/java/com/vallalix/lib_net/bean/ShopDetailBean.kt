/*
 * Holds the parsed shop detail response, mapped by Gson through the `@SerializedName` keys. The
 * top level nests the shop record (`Data`), an `Intro` holding coupon and promotion lists, and a
 * list of `QueryInfoBean` entries. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor. Gson uses that constructor, so a key missing from the JSON
 * keeps its default: for example, a response without "intro" yields `Intro()` with two empty
 * lists. A key sent as explicit JSON null is still written as null by reflection, even though
 * these properties are declared non-null.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson creates this through its generated no-argument constructor and then overwrites each
 * property that appears in the JSON. Without a "data" key, readers get a `Data()` whose numbers
 * are zero, strings are empty and flags are false.
 */
data class ShopDetailBean(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("intro")
    val intro: Intro = Intro(),
    @SerializedName("queryInfo")
    val queryInfo: List<QueryInfoBean> = emptyList()
) {
    /**
     * Flat record with one property per JSON key and no logic. Absent numeric keys read as 0 and
     * absent text keys as "", so callers cannot tell an absent value from a real zero or empty
     * string.
     */
    data class Data(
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
        @SerializedName("sortOrder")
        val sortOrder: Int = 0,
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("flag")
        val flag: String = "",
        @SerializedName("contractCode")
        val contractCode: String = "",
        @SerializedName("conTypeCode")
        val conTypeCode: String = "",
        @SerializedName("posCode")
        val posCode: String = "",
        @SerializedName("follows")
        val follows: Int = 0,
        @SerializedName("entityId")
        val entityId: Int = 0,
        @SerializedName("contractId")
        val contractId: Int = 0,
        @SerializedName("recommend")
        val recommend: Boolean = false,
        @SerializedName("returnDays")
        val returnDays: Int = 0,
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
        @SerializedName("salesFlag")
        val salesFlag: Boolean = false,
        @SerializedName("salesRate")
        val salesRate: Double = 0.0,
        @SerializedName("supportShipType")
        val supportShipType: List<Int> = emptyList(),
        @SerializedName("supportShipPrint")
        val supportShipPrint: Boolean = false,
        @SerializedName("priceCalcType")
        val priceCalcType: Int = 0,
        @SerializedName("deliveryId")
        val deliveryId: Int = 0,
        @SerializedName("mallRate")
        val mallRate: Int = 0,
        @SerializedName("orderPrice")
        val orderPrice: Int = 0,
        @SerializedName("entityCode")
        val entityCode: String = "",
        @SerializedName("directSaleFlag")
        val directSaleFlag: Boolean = false,
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("followed")
        val followed: Boolean = false,
        @SerializedName("plazaAddress")
        val plazaAddress: String = "",
        @SerializedName("livePicUrl")
        val livePicUrl: String = ""
    )

    /**
     * The list elements are typed `Any`, so Gson chooses their runtime types from the JSON.
     * Objects become maps, numbers become `Double` and text becomes `String`; callers must cast or
     * inspect each element before use.
     */
    data class Intro(
        @SerializedName("couponList")
        val couponList: List<Any> = emptyList(),
        @SerializedName("promotionList")
        val promotionList: List<Any> = emptyList()
    )

}

/*
 * Holds one record of shop, plaza, brand, category and promotion fields, filled from JSON by Gson.
 * Each SerializedName key here matches its property name. The class has no logic of its own;
 * equality, hashing, toString and copy come from it being a data class.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and any key missing from the JSON keeps its declared default, such as 0 for the
 * ids and counts, false for recommend and 0.0 for minDiscountRate.
 */
data class CategoryBean(
    @SerializedName("categoryName") val categoryName: String = "",
    @SerializedName("flag") val flag: String = "",
    @SerializedName("sortIndex") val sortIndex: Int = 0,
    @SerializedName("shopGoods") val shopGoods: Int = 0,
    @SerializedName("recommend") val recommend: Boolean = false,
    @SerializedName("plazaCode") val plazaCode: String = "",
    @SerializedName("minDiscountRate") val minDiscountRate: Double = 0.0,
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("promName") val promName: String = "",
    @SerializedName("busitypeSubclassName") val busitypeSubclassName: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("phaseCode") val phaseCode: String = "",
    @SerializedName("floor") val floor: String = "",
    @SerializedName("brandCode") val brandCode: String = "",
    @SerializedName("shopSales") val shopSales: Int = 0,
    @SerializedName("shopCode") val shopCode: String = "",
    @SerializedName("bgPicUrl") val bgPicUrl: String = "",
    @SerializedName("busitypeSubclassCode") val busitypeSubclassCode: String = "",
    @SerializedName("follows") val follows: Int = 0,
    @SerializedName("phone") val phone: String = "",
    @SerializedName("brandId") val brandId: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("shopVisits") val shopVisits: Int = 0,
    @SerializedName("locationCode") val locationCode: String = "",
    @SerializedName("categoryId") val categoryId: Int = 0,
    @SerializedName("desc") val desc: String = ""
)

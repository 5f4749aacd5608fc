/*
 * Carries one shop record within a plaza as Gson reads it from JSON. It holds identity codes,
 * floor and location, display text and images, counters such as follows, visits and sales, and
 * promotion fields such as minDiscountRate and promName. Its phaseCode and locationCode use the
 * same JSON keys as LocationBean.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can
 * build through, so keys missing from a response stay empty strings, 0, 0.0 or false. The
 * SerializedName annotations fix the JSON keys, so renaming a property leaves the wire format
 * unchanged.
 */
data class PlazaSubBean(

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

    @SerializedName("picUrl")
    val picUrl: String = "",

    @SerializedName("bgPicUrl")
    val bgPicUrl: String = "",

    @SerializedName("flag")
    val flag: String = "",

    @SerializedName("follows")
    val follows: Int = 0,

    @SerializedName("shopGoods")
    val shopGoods: Int = 0,

    @SerializedName("sortIndex")
    val sortIndex: Int = 0,

    @SerializedName("shopVisits")
    val shopVisits: Int = 0,

    @SerializedName("shopSales")
    val shopSales: Int = 0,

    @SerializedName("recommend")
    val recommend: Boolean = false,

    @SerializedName("brandCode")
    val brandCode: String = "",

    @SerializedName("busitypeSubclassCode")
    val busitypeSubclassCode: String = "",

    @SerializedName("busitypeSubclassName")
    val busitypeSubclassName: String = "",

    @SerializedName("livePicUrl")
    val livePicUrl: String = "",

    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("minDiscountRate")
    val minDiscountRate: Double = 0.0,

    @SerializedName("phaseCode")
    val phaseCode: String = "",

    @SerializedName("locationCode")
    val locationCode: String = "",

    @SerializedName("promName")
    val promName: String = ""
)

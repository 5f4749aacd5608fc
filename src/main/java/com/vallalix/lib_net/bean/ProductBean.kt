/*
 * Describes one product entry with its goodsId, specification strings, original and current stock
 * and price, and a deleted flag; Gson fills each field from the same-named JSON key, and any
 * missing key leaves the zero, empty or false default.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

data class ProductBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("goodsId")
    val goodsId: Int = 0,
    @SerializedName("specifications")
    val specifications: List<String> = emptyList(),
    @SerializedName("oriStock")
    val oriStock: Int = 0,
    @SerializedName("stock")
    val stock: Int= 0,
    @SerializedName("oriPrice")
    val oriPrice: Double = 0.0,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("addTime")
    val addTime: String = "",
    @SerializedName("updateTime")
    val updateTime: String = "",
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("skuCode")
    val skuCode: String = "",
    @SerializedName("url")
    val url: String = ""
)

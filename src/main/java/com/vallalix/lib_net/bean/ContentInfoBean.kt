/*
 * Holds content items that Gson parses from JSON, each key mapped by its SerializedName, with a
 * nested Data payload holding ShopAdDto entries. Since every parameter has a default, each class
 * gets a no-argument constructor, so missing keys keep their defaults.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * Only jumpLink is a var here, so it can be reassigned after parsing.
 */
data class ContentInfoBean(
    @SerializedName("apiUrl") val apiUrl: String = "",
    @SerializedName("jumpLink") var jumpLink: String = "",
    @SerializedName("selected") val selected: Boolean = false,
    @SerializedName("data") val `data`: Data = Data()
) {
    /**
     * Absent id and currentTime stay null, while other missing numbers read as zero; width stays
     * mutable.
     */
    data class Data(
        @SerializedName("secondPicUrl") val secondPicUrl: String = "",
        @SerializedName("picUrl") val picUrl: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("subTitle") val subTitle: String = "",
        @SerializedName("shopName") val shopName: String = "",
        @SerializedName("curPrice") val curPrice: Double = 0.0,
        @SerializedName("oriPrice") val oriPrice: Double = 0.0,
        @SerializedName("stock") val stock: Int = 0,
        @SerializedName("width") var width: String = "",
        @SerializedName("shopAdDtos") val shopAdDtos: List<ShopAdDto> = listOf(),
        @SerializedName("id") val id: Int? = null,
        @SerializedName("startTime") val startTime: Long = -0L,
        @SerializedName("endTime") val endTime: Long = -0L,
        @SerializedName("currentTime") val currentTime: Long? = null
    ) {
        data class ShopAdDto(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("adPicUrl") val adPicUrl: String = "",
            @SerializedName("name") val name: String = ""
        )
    }
}

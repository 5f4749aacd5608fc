/*
 * Maps one JSON item to nested immutable values: the outer record, its Goods and that goods' Shop,
 * each field bound by its serialized key.
 */
package com.vallalix.lib_net.bean.promotion

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys, including a missing goods object, give zeros,
 * empty strings and empty nested instances.
 */
data class SeckillActBean(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("seckillActId") val seckillActId: Int = 0,
    @SerializedName("goodsType") val goodsType: Int = 0,
    @SerializedName("sold") val sold: Int = 0,
    @SerializedName("sceneType") val sceneType: Int = 0,
    @SerializedName("goods") val goods: Goods = Goods()
) {
    /**
     * Goods has its own sold key, separate from the outer record's sold, and nothing here links
     * the two values.
     */
    data class Goods(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("keywords") val keywords: String = "",
        @SerializedName("picUrl") val picUrl: String = "",
        @SerializedName("minOriPrice") val minOriPrice: Int = 0,
        @SerializedName("minCurPrice") val minCurPrice: Int = 0,
        @SerializedName("discountRate") val discountRate: Double = 0.0,
        @SerializedName("sold") val sold: Int = 0,
        @SerializedName("shop") val shop: Shop = Shop(),
        @SerializedName("stock") val stock: Int = 0,
        @SerializedName("simplePlazaName") val simplePlazaName: String = ""
    ) {
        /**
         * Without a followed key in the JSON, followed stays false.
         */
        data class Shop(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("name") val name: String = "",
            @SerializedName("followed") val followed: Boolean = false
        )
    }
}

/*
 * Request body for submitting an after-sale request for order goods, including optional
 * return-shipping details. The explicit SerializedName keys fix the JSON field names, so renaming
 * a Kotlin property does not change what is sent.
 */
package com.vallalix.lib_net.request.order

import com.google.gson.annotations.SerializedName

/**
 * orderGoodsIds and orderGoodsNumbers are separate lists, and nothing here checks that their
 * lengths match. The contact and return fields are var, so they can be filled in after the object
 * is built.
 */
data class AfterSaleBody(
    @SerializedName("aftersaleType") val aftersaleType: Int = 0,
    @SerializedName("orderGoodsIds") val orderGoodsIds: List<Int> = emptyList(),
    @SerializedName("orderGoodsNumbers") val orderGoodsNumbers: List<Int> = emptyList(),
    @SerializedName("shipType") val shipType: Int = 0,
    @SerializedName("reason") val reason: String = "",
    @SerializedName("memo") val memo: String = "",
    @SerializedName("pics") val pics: List<Any> = emptyList(),
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("returnMobile") var returnMobile: String = "",
    @SerializedName("returnConsignee") var returnConsignee: String = "",
    @SerializedName("returnShipSource") var returnShipSource: Int = 0,
    @SerializedName("returnAddress") var returnAddress: String ="",
    @SerializedName("shipSn") var shipSn: String = "",
    @SerializedName("shipChannel") var shipChannel: String = "",
)

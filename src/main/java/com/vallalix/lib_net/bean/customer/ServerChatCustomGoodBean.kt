package com.vallalix.lib_net.bean.customer

import com.google.gson.annotations.SerializedName

/**
 * The goods card a shopper sends to customer service from a goods page. It travels as JSON to
 * /customer/index, where module_customer reads it into its own ServerChatCustomGoodBean, so the
 * keys must stay the same as that class's field names.
 */
class ServerChatCustomGoodBean {
    /**
     * The SerializedName keys are what the receiver reads. Renaming a Kotlin property keeps the
     * JSON key, but editing a key breaks module_customer's reading of it.
     */
    @SerializedName("goodsId")
    var goodsId: String = ""
    @SerializedName("goodsName")
    var goodsName: String = ""
    @SerializedName("goodsType")
    var goodsType: String = ""
    @SerializedName("plazaCode")
    var plazaCode: String = ""
    @SerializedName("sceneType")
    var sceneType: String = ""
    /**
     * Both prices start at 0.0, so a card whose price was never set shows zero.
     */
    @SerializedName("minCurPrice")
    var minCurPrice: Double = 0.0
    @SerializedName("minOriPrice")
    var minOriPrice: Double = 0.0
    @SerializedName("goodsPicUrl")
    var goodsPicUrl: String = ""
}

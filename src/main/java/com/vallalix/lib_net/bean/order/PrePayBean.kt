package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

//  支付参数
data class PrePayBean(
    @SerializedName("miniuser")
    val miniuser: String = "",
    @SerializedName("msgType")
    val msgType: String = "",
    @SerializedName("package")
    val packageName: String = "",
    @SerializedName("minipath")
    val minipath: String = "",
    @SerializedName("appScheme")
    val appScheme: String = "",
    @SerializedName("sign")
    val sign: String = "",
    @SerializedName("prepayid")
    val prepayid: String = "",
    @SerializedName("noncestr")
    val noncestr: String = "",
    @SerializedName("timestamp")
    val timestamp: String = ""
)

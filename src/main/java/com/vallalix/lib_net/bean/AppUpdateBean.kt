package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

// app更新
data class AppUpdateBean(
    @SerializedName("appCode")
    val appCode: String = "",
    @SerializedName("appVersion")
    val appVersion: String = "",
    @SerializedName("apkFileUrl")
    val apkFileUrl: String = "",
    @SerializedName("contents")
    val contents: List<String> = listOf(),
    @SerializedName("fileSize")
    val fileSize: String = "",
    @SerializedName("force")
    val force: Boolean = false,
    @SerializedName("title")
    val title: String = ""
)

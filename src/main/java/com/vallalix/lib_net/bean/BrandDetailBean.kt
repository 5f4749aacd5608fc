package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 品牌详情
data class BrandDetailBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("picUrl")
    val picUrl: String = "https://cdn.example/b6ukducouxwt0qe33cct.png",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("bgPicUrl")
    val bgPicUrl: String = "",
    @SerializedName("goodsCount")
    val goodsCount: Int = 0,
    @SerializedName("couponCount")
    val couponCount: Int = 0,
    @SerializedName("shopCount")
    val shopCount: Int = 0,
    @SerializedName("queryInfo")
    val queryInfo: List<QueryInfoBean> = listOf()
) : Serializable

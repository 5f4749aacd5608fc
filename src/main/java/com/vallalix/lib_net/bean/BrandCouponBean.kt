package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.coupon.CouponBean

// 小区相关品牌列表
data class BrandCouponBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("goodsId")
    val goodsId: Int = 0,
    @SerializedName("sold")
    val sold: Int = 0,
    @SerializedName("sortIndex")
    val sortIndex: Int = 0,
    @SerializedName("sceneType")
    val sceneType: Int = 0,
    @SerializedName("coupon")
    val coupon: CouponBean = CouponBean()
)

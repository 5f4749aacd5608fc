package com.vallalix.lib_net.bean.coupon

import com.google.gson.annotations.SerializedName

/**
 * @Description : 卡券可用范围的shops
 */

data class CouponRangBean(
    @SerializedName("shopId")
    val shopId: Int = 0, // 门店id
    @SerializedName("plazaCode")
    val plazaCode: String = "", // 广场code
    @SerializedName("plazaName")
    val plazaName: String = "", // 广场名称
    @SerializedName("shopCode")
    val shopCode: String = "", // 门店code
    @SerializedName("shopName")
    val shopName: String = "", // 门店名称
    @SerializedName("floor")
    val floor: String = "", // 门店所在楼层
    @SerializedName("picUrl")
    val picUrl: String = "", // 门店背景图片
    @SerializedName("phone")
    val phone: String = "" // 门店联系方式
)

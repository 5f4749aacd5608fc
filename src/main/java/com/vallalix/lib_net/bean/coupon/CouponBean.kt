/*
 * Describes one coupon as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName and the shop's details nested in a ShopBean.
 */
package com.vallalix.lib_net.bean.coupon

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.ShopBean

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * JSON object missing a key then keeps that field's default, such as 0 for stock or an empty
 * ShopBean for shop.
 */
data class CouponBean(
    @SerializedName("brief")
    val brief: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("discount")
    val discount: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("couponRangeName")
    val couponRangeName: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("stock")
    val stock: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("picUrl")
    val picUrl: String = "",
    @SerializedName("oriPrice")
    val oriPrice: Double = 0.0,
    @SerializedName("curPrice")
    val curPrice: Double = 0.0,
    @SerializedName("shop")
    val shop: ShopBean = ShopBean(),
    @SerializedName("checked")
    val checked: Boolean = false
)

/*
 * Gson maps an account JSON object onto these numeric and flag fields, matching each key through
 * @SerializedName.
 */
package com.vallalix.lib_net.bean.member

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys stay zero or
 * false.
 */
data class AccountInfoBean(
    @SerializedName("memberCoupons") val memberCoupons: Int = 0,
    @SerializedName("salesAmount") val salesAmount: Double = 0.0,
    @SerializedName("shareTotal") val shareTotal: Int = 0,
    @SerializedName("shareExist") val shareExist: Boolean = false,
    @SerializedName("accountAmount") val accountAmount: Int = 0,
    @SerializedName("memberPoints") val memberPoints: Int = 0
)

/*
 * Wraps one Gson-mapped orderId integer field, which defaults to 0.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

data class OrderIdBean(
    @SerializedName("orderId")
    val orderId: Int = 0
)

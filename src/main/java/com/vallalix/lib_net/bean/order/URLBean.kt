/*
 * Wraps one Gson-mapped url string field, which defaults to empty.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

data class URLBean(
    @SerializedName("url")
    val url: String = ""
)

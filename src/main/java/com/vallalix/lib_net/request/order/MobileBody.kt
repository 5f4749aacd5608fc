/*
 * Wraps a single phone number, sent under the JSON key mobile.
 */
package com.vallalix.lib_net.request.order

import com.google.gson.annotations.SerializedName

data class MobileBody (
    @SerializedName(value = "mobile")
    val mobile: String = ""
)

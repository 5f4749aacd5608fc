/*
 * Registration payload whose fields all default to empty strings. Each @SerializedName fixes the
 * Gson JSON key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.vallalix.lib_net.request

import com.google.gson.annotations.SerializedName

data class RegisterBody(
        @SerializedName("latitude")
    val latitude: String = "",
        @SerializedName("longitude")
    val longitude: String = "",
        @SerializedName("mobile")
    val mobile: String = "",
        @SerializedName("openId")
    val openId: String = "",
        @SerializedName("validateCode")
    val validateCode: String = "",
        @SerializedName("plazaCode")
    val plazaCode:String = ""
)

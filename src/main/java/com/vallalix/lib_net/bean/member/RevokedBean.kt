/*
 * Gson fills the result flag, message, key and Long timestamp from JSON, and absent keys keep
 * their defaults.
 */
package com.vallalix.lib_net.bean.member

import com.google.gson.annotations.SerializedName

data class RevokedBean(
    @SerializedName("result") val result:Boolean = false,
    @SerializedName("messages") val messages:String = "",
    @SerializedName("key") val key:String = "",
    @SerializedName("timestamp") val timestamp:Long = 0L
)

/*
 * Holds the randstr and ticket strings, both defaulting to empty.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

data class TicketBean(
    @SerializedName("randstr")
    var randstr: String  = "",
    @SerializedName("ticket")
    var ticket: String = ""
)

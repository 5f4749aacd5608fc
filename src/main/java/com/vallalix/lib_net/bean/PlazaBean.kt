/*
 * Pairs a plaza code with its name, mapped by Gson, both defaulting empty.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

data class PlazaBean(
    @SerializedName("plazaCode")
    var plazaCode: String = "",
    @SerializedName("plazaName")
    var plazaName: String = "",
)

/*
 * Holds one note category read by Gson; every parameter has a default, so absent keys keep it.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName

/**
 * name is the only var, so it alone can be changed after parsing.
 */
data class NoteCategoryBean(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("plazaCode") val plazaCode: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("sortIndex") val sortIndex: Int = 0,
    @SerializedName("noteCount") val noteCount: Int = 0,
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("fixed") val fixed: Boolean = false,
)

/*
 * Maps a JSON response to nested immutable values: a top-level currentTime and data, with data's
 * icon styling nested in IconParams.
 */
package com.vallalix.lib_net.bean.promotion

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists, and keys missing from the
 * JSON keep these values.
 */
data class ReadActBean(
    @SerializedName("currentTime") val currentTime: Long = 0,
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(
        @SerializedName("number") val number: Int = 0,
        @SerializedName("specialType") val specialType: String = "",
        @SerializedName("iconParams") val iconParams: IconParams = IconParams(),
        @SerializedName("startTime") val startTime: Long = 0,
        @SerializedName("id") val id: Int = 0,
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("endTime") val endTime: Long = 0,
        @SerializedName("title") val title: String = ""
    ) {
        data class IconParams(
            @SerializedName("bgColor") val bgColor: String = ""
        )
    }
}

/*
 * Holds a Gson-decoded list response: a currentTime value, a count, and a data list of entries
 * that each carry a number, an id, and start and end times.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName

data class ListActBean(

    @SerializedName("currentTime")
    val currentTime: Long = 0L,
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("count")
    val count: Int = 0
) {
    /**
     * One element of the data list; its defaults let Gson fill in zero for any key the JSON leaves
     * out.
     */
    data class Data(
        @SerializedName("number")
        val number: Int = 0,
        @SerializedName("startTime")
        val startTime: Long = 0L,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("endTime")
        val endTime: Long = 0L
    )
}

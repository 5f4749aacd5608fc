/*
 * Maps a brand list response through Gson: groups, each with a code and name, hold child brands,
 * and count sits beside the groups; every field has a default, so missing keys stay empty or zero.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

// 品牌列表
data class BrandBean(
    @SerializedName("data")
    val data: List<BrandBeanData> = listOf(),
    @SerializedName("count")
    val count: Int = 0
) {
    /**
     * One group; its own "data" key holds the child brands.
     */
    data class BrandBeanData(
        @SerializedName("code")
        val code: Int = 0,
        @SerializedName("data")
        val data: List<ChildData> = listOf(),
        @SerializedName("name")
        val name: String = ""
    ) {
        /**
         * Single brand entry with id, name and picture URL.
         */
        data class ChildData(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("picUrl")
            val picUrl: String = ""
        )
    }
}

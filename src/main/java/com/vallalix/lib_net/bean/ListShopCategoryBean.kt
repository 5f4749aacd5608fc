/*
 * Describes the JSON shape of a shop category listing, which Gson maps into these classes: a list
 * of code/name pairs, a count, and two category lists whose entries carry the same fields. Every
 * property has a default, so Kotlin generates a no-argument constructor that Gson can use, and any
 * key missing from the JSON keeps its default.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * The two category list keys begin with an uppercase L, and Gson matches SerializedName keys
 * exactly. Only l1CategoryList is a var holding a mutable list, so callers can edit or replace it
 * after parsing. The other properties are read-only.
 */
data class ListShopCategoryBean(
    @SerializedName("data")
    val data: List<Data> = listOf(),
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("L1CategoryList")
    var l1CategoryList: MutableList<L1Category> = mutableListOf(),
    @SerializedName("L2CategoryList")
    val l2CategoryList: List<L2Category> = listOf()
) {
    /**
     * An entry that lacks either key parses with an empty string for that field.
     */
    data class Data(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("name")
        val name: String = ""
    )

    /**
     * Has the same fields as L2Category but is a separate type, so an entry from one list cannot
     * be used as the other without copying each field.
     */
    data class L1Category(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("keywords")
        val keywords: String = "",
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("pid")
        val pid: Int = 0,
        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("level")
        val level: String = "",
        @SerializedName("sortOrder")
        val sortOrder: Int = 0,
        @SerializedName("sortIndex")
        val sortIndex: Int = 0,
        @SerializedName("rankShow")
        val rankShow: Boolean = false,
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false
    )

    /**
     * level is a String, so any comparison or sort on it works on text, not numbers.
     */
    data class L2Category(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("keywords")
        val keywords: String = "",
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("pid")
        val pid: Int = 0,
        @SerializedName("iconUrl")
        val iconUrl: String = "",
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("level")
        val level: String = "",
        @SerializedName("sortOrder")
        val sortOrder: Int = 0,
        @SerializedName("sortIndex")
        val sortIndex: Int = 0,
        @SerializedName("rankShow")
        val rankShow: Boolean = false,
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false
    )
}

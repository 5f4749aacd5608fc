/*
 * Describes one specification group of a goods response, parsed by Gson: a group name and its list
 * of values. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor. The check, isSelected and isAble fields have no @SerializedName and stay mutable
 * after parsing.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

//页面返回商品信息中的specification
data class SpecificationBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("valueList")
    var valueList: List<Value> = emptyList(),
    var check: Boolean = false
) {
    /**
     * A single value within the group, tied to a goods id. The server fields are read-only vals.
     * isSelected and isAble are vars that start false and can be toggled later.
     */
    data class Value(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("goodsId")
        val goodsId: Int = 0,
        @SerializedName("specification")
        val specification: String = "",
        @SerializedName("value")
        val value: String = "",
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        var isSelected: Boolean = false,
        var isAble: Boolean = false
    )


}

/*
 * Models a JSON payload holding one organization record and a list of content items, each wrapping
 * a nested data object. Gson fills these classes by reflection, matching each field to the JSON
 * key named in its SerializedName annotation. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and a key absent from the JSON leaves its field at the
 * default: an empty string, false, 0.0 or an empty list.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * Top-level payload: a missing organization key yields an Organization with every field at its
 * default, and a missing contentItems key yields an empty list.
 */
data class OrganizationBean(
    @SerializedName("organization")
    val organization: Organization = Organization(),
    @SerializedName("contentItems")
    val contentItems: List<ContentItem> = listOf()
) {
    /**
     * Coordinates arrive under two separate key pairs, lng and lat as strings and latitude and
     * longitude as doubles; each pair is read independently and nothing here keeps them in
     * agreement. Dates and times stay raw strings.
     */
    data class Organization(
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("plazaShortname")
        val plazaShortname: String = "",
        @SerializedName("startDate")
        val startDate: String = "",
        @SerializedName("endDate")
        val endDate: String = "",
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("lng")
        val lng: String = "",
        @SerializedName("lat")
        val lat: String = "",
        @SerializedName("showName")
        val showName: String = "",
        @SerializedName("address")
        val address: String = "",
        @SerializedName("servicePhone")
        val servicePhone: String = "",
        @SerializedName("returnAddress")
        val returnAddress: String = "",
        @SerializedName("returnConsignee")
        val returnConsignee: String = "",
        @SerializedName("returnMobile")
        val returnMobile: String = "",
        @SerializedName("kefuSign")
        val kefuSign: String = "",
        @SerializedName("onlineOpenDate")
        val onlineOpenDate: String = "",
        @SerializedName("keywords")
        val keywords: String = "",
        @SerializedName("latitude")
        val latitude: Double = 0.0,
        @SerializedName("longitude")
        val longitude: Double = 0.0
    )

    /**
     * One entry of contentItems: jumpLink and selected sit on the entry, while its display fields
     * live in the nested data object.
     */
    data class ContentItem(
        @SerializedName("jumpLink")
        val jumpLink: String = "",
        @SerializedName("selected")
        val selected: Boolean = false,
        @SerializedName("data")
        val data: ContentItem_2 = ContentItem_2()
    ) {
        // width is held as a string, so numeric use needs a conversion by the caller.
        data class ContentItem_2(
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("usable")
            val usable: Boolean = false,
            @SerializedName("width")
            val width: String = "",
            @SerializedName("needLogin")
            val needLogin: Boolean = false
        ) {
            /**
             * Replaces the generated data-class text with a fixed template that lists all five
             * fields under the label ContentItem.
             */
            override fun toString(): String =
                "ContentItem(picUrl=$picUrl, title=$title, usable=$usable, width=$width, needLogin=$needLogin)"
        }
    }
}

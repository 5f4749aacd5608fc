/*
 * Describes, through Gson key names, the shape of a JSON response: a list of named groups, each
 * holding its own list of entries, alongside a count and a list of locations. These classes hold
 * no logic; decoding fills them and callers read them. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, so Gson can start from these defaults and
 * any key missing from the JSON keeps its default.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * Root of the decoded response. The count is taken as sent, not computed from the size of data, so
 * the two can differ.
 */
data class ListLiveBean(
    @SerializedName("data")
    val data: List<Data> = emptyList(),
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("locations")
    val locations: List<Location> = emptyList()
) {
    /**
     * One group in the response. Its own data key holds the nested ChildData list, so the JSON
     * name data appears at two levels with different element types.
     */
    data class Data(
        @SerializedName("code")
        val code: Int = 0,
        @SerializedName("data")
        val data: List<ChildData> = emptyList(),
        @SerializedName("name")
        val name: String = ""
    ) {
        /**
         * One entry within a group, made only of flat scalar fields. When a key is absent, numbers
         * decode to zero, recommend to false and strings to empty. The keys plazaCode, phaseCode
         * and locationCode match the key names used in Location, but these classes never link the
         * two.
         */
        data class ChildData(
            @SerializedName("flag")
            val flag: String = "",
            @SerializedName("sortIndex")
            val sortIndex: Int = 0,
            @SerializedName("shopGoods")
            val shopGoods: Int = 0,
            @SerializedName("recommend")
            val recommend: Boolean = false,
            @SerializedName("plazaCode")
            val plazaCode: String = "",
            @SerializedName("minDiscountRate")
            val minDiscountRate: Double = 0.0,
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("promName")
            val promName: String = "",
            @SerializedName("busitypeSubclassName")
            val busitypeSubclassName: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("phaseCode")
            val phaseCode: String = "",
            @SerializedName("floor")
            val floor: String = "",
            @SerializedName("brandCode")
            val brandCode: String = "",
            @SerializedName("shopSales")
            val shopSales: Int = 0,
            @SerializedName("shopCode")
            val shopCode: String = "",
            @SerializedName("bgPicUrl")
            val bgPicUrl: String = "",
            @SerializedName("busitypeSubclassCode")
            val busitypeSubclassCode: String = "",
            @SerializedName("follows")
            val follows: Int = 0,
            @SerializedName("phone")
            val phone: String = "",
            @SerializedName("brandId")
            val brandId: Int = 0,
            @SerializedName("livePicUrl")
            val livePicUrl: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("shopVisits")
            val shopVisits: Int = 0,
            @SerializedName("locationCode")
            val locationCode: String = "",
            @SerializedName("categoryId")
            val categoryId: Int = 0,
            @SerializedName("desc")
            val desc: String = ""
        )
    }

    /**
     * One location, holding code and name pairs for floor, phase and location, plus a building
     * name and a plaza code. A missing key decodes to an empty string.
     */
    data class Location(
        @SerializedName("buildingName")
        val buildingName: String = "",
        @SerializedName("locationName")
        val locationName: String = "",
        @SerializedName("floorName")
        val floorName: String = "",
        @SerializedName("phaseCode")
        val phaseCode: String = "",
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("locationCode")
        val locationCode: String = "",
        @SerializedName("floorCode")
        val floorCode: String = "",
        @SerializedName("phaseName")
        val phaseName: String = ""
    )
}

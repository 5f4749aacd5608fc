/*
 * Holds the checkout summary that Gson builds from a JSON object whose keys match each
 * @SerializedName. The data nests three levels: the summary lists Plaza groups under
 * checkedGoodsList, each Plaza lists its Goods under a key of the same name, and usedCoupons lists
 * coupons that each carry Allocation entries. plazaCode is the shared link: it appears on Plaza,
 * Goods, UsedCoupon and Allocation, so items, coupons and their allocation entries can be matched
 * by comparing it. Every type here only stores values and computes nothing.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * usedCoupons is the one parameter with no default, so Kotlin generates no no-argument constructor
 * for this class. Gson then creates the object without running the constructor, so a key missing
 * from the JSON leaves its field null, 0 or false instead of the default written here. usedCoupons
 * is also declared nullable and must be null-checked before use. offlinePayList and channelPayList
 * are lists of string-to-string maps, with no fixed keys set by this class.
 */
data class OrderCheckoutBean(
    @SerializedName("availableCouponLength")
    val availableCouponLength: Int = 0,
    @SerializedName("couponPrice")
    private val couponPrice: Double = 0.0,
    @SerializedName("goodsTotalPrice")
    val goodsTotalPrice: Int = 0,
    @SerializedName("checkedAddress")
    val checkedAddress: String = "",
    @SerializedName("couponId")
    val couponId: Int = 0,
    @SerializedName("actualPrice")
    val actualPrice: Int = 0,
    @SerializedName("freightPrice")
    val freightPrice: Int = 0,
    @SerializedName("checkedGoodsList")
    val checkedGoodsList: List<Plaza> = listOf(),
    @SerializedName("freeShippingAmount")
    val freeShippingAmount: Int = 0,
    @SerializedName("orderTotalPrice")
    val orderTotalPrice: Int = 0,
    @SerializedName("offlinePayList")
    val offlinePayList: List<MutableMap<String, String>> = mutableListOf(),
    @SerializedName("addressHere")
    val addressHere: String = "",
    @SerializedName("checkedAddressName")
    val checkedAddressName: String = "",
    @SerializedName("distributionId")
    val distributionId: Int = 0,
    @SerializedName("usedCoupons")
    val usedCoupons: List<UsedCoupon>?,
    @SerializedName("channelPayList")
    val channelPayList: List<MutableMap<String, String>> = mutableListOf(),
    @SerializedName("couponFlag")
    val couponFlag: Boolean = false,
    @SerializedName("addressId")
    val addressId: Int = 0
) {
    /**
     * One group of checked goods sharing a plazaCode and plazaName. Its checkedGoodsList uses the
     * same JSON key as the outer list but holds Goods rather than Plaza, so code reading the two
     * levels must not mix them up. Every parameter has a default, so Kotlin generates a
     * no-argument constructor that Gson can use, and keys missing from the JSON keep these
     * defaults.
     */
    data class Plaza(
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("checkedGoodsList")
        val checkedGoodsList: MutableList<Goods> = mutableListOf()
    ) {
        /**
         * A single checked item in its Plaza group; nothing here multiplies number by price, so
         * any line total is left to callers. plazaName and plazaCode repeat the parent group's
         * keys, so an item can still be matched to its group once taken out of its Plaza.
         */
        data class Goods(
            @SerializedName("goodsId")
            val goodsId: Int = 0,
            @SerializedName("number")
            val number: Int = 0,
            @SerializedName("productId")
            val productId: Int = 0,
            @SerializedName("specifications")
            val specifications: List<String> = listOf(),
            @SerializedName("price")
            val price: Int = 0,
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("goodsSn")
            val goodsSn: String = "",
            @SerializedName("pattrs")
            val pattrs: List<String> = listOf(),
            @SerializedName("checked")
            val checked: Boolean = false,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("plazaName")
            val plazaName: String = "",
            @SerializedName("plazaCode")
            val plazaCode: String = ""
        )
    }

    /**
     * One coupon in usedCoupons. Its plazaCode ties it to a Plaza group, and allocations holds
     * Allocation entries that each carry their own plazaCode. min, discount, oriPrice, curPrice
     * and couponPrice are Double, while the goods prices are Int, so comparing or adding them
     * needs an explicit conversion. startTime, endTime, addTime and updateTime are kept as raw
     * strings and are not parsed here.
     */
    data class UsedCoupon(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("couponUse")
        val couponUse: Int = 0,
        @SerializedName("couponType")
        val couponType: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("stock")
        val stock: Int = 0,
        @SerializedName("usableFlag")
        val usableFlag: Boolean = false,
        @SerializedName("usableStock")
        val usableStock: Int = 0,
        @SerializedName("min")
        val min: Double = 0.0,
        @SerializedName("discount")
        val discount: Double = 0.0,
        @SerializedName("unit")
        val unit: Int = 0,
        @SerializedName("limit")
        val limit: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("goodsType")
        val goodsType: Int = 0,
        @SerializedName("goodsValue")
        val goodsValue: List<String> = listOf(),
        @SerializedName("useMode")
        val useMode: Int = 0,
        @SerializedName("timeType")
        val timeType: Int = 0,
        @SerializedName("days")
        val days: Int = 0,
        @SerializedName("startTime")
        val startTime: String = "",
        @SerializedName("endTime")
        val endTime: String = "",
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("gallery")
        val gallery: List<String> = listOf(),
        @SerializedName("oriPrice")
        val oriPrice: Double = 0.0,
        @SerializedName("curPrice")
        val curPrice: Double = 0.0,
        @SerializedName("keywords")
        val keywords: String = "",
        @SerializedName("detail")
        val detail: String = "",
        @SerializedName("brief")
        val brief: String = "",
        @SerializedName("shopId")
        val shopId: Int = 0,
        @SerializedName("canShare")
        val canShare: Boolean = false,
        @SerializedName("shares")
        val shares: Int = 0,
        @SerializedName("canSum")
        val canSum: Boolean = false,
        @SerializedName("sumDays")
        val sumDays: Int = 0,
        @SerializedName("sold")
        val sold: Int = 0,
        @SerializedName("dicCode")
        val dicCode: String = "",
        @SerializedName("couponRange")
        val couponRange: Int = 0,
        @SerializedName("visits")
        val visits: Int = 0,
        @SerializedName("approveStatus")
        val approveStatus: String = "",
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("couponPrice")
        val couponPrice: Double = 0.0,
        @SerializedName("allocations")
        val allocations: List<Allocation> = listOf(),
        @SerializedName("checked")
        val checked: Boolean = false
    )

    /**
     * One entry in a UsedCoupon's allocations list. couponId repeats a coupon id and plazaCode
     * names a Plaza group, so the entries for one coupon can be grouped by plazaCode and compared
     * with the matching Plaza.
     */
    data class Allocation(
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("couponId")
        val couponId: Int = 0,
        @SerializedName("couponPrice")
        val couponPrice: Double = 0.0,
        @SerializedName("allocationAmount")
        val allocationAmount: Double = 0.0
    )
}

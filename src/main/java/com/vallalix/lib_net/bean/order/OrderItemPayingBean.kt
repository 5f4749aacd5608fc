/*
 * Describes the JSON shape of a pending payment record, which Gson fills in field by field, each
 * @SerializedName tying a property to its JSON key. The data nests three levels: the top-level
 * bean holds one payOrderSn and a list of Order entries, and each Order holds one Shop and a list
 * of Goods. The classes hold no logic and share no state; they are immutable values read after
 * parsing.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * builds through it, which means a key missing from the JSON keeps the default given here, such as
 * 0 for orderStatus or an empty list for orders. The timestamps addTime, currentTime and
 * paymentEndTime are Long here, while Order.addTime below is a String, so the two must be read
 * differently.
 */
data class OrderItemPayingBean(
    @SerializedName("orderStatusText")
    val orderStatusText: String = "",
    @SerializedName("currentTime")
    val currentTime: Long = 0,
    @SerializedName("orderSource")
    val orderSource: String = "",
    @SerializedName("payOrderSn")
    val payOrderSn: String = "",
    @SerializedName("goodsCount")
    val goodsCount: Int = 0,
    @SerializedName("addTime")
    val addTime: Long = 0,
    @SerializedName("actualPrice")
    val actualPrice: Double = 0.0,
    @SerializedName("paymentEndTime")
    val paymentEndTime: Long = 0,
    @SerializedName("orderStatus")
    val orderStatus: Int = 0,
    @SerializedName("orders")
    val orders: List<Order> = listOf(),
    @SerializedName("id")
    val id: Int = 0
) {
    /**
     * One entry of orders, carrying its own orderSn, status and actualPrice beside the parent's
     * payOrderSn and totals; nothing here computes the parent values from these, as both come
     * straight from the JSON. shop defaults to a fresh Shop() with all-default fields, so a
     * missing shop key yields an object whose id is 0 and whose name is empty.
     */
    data class Order(
        @SerializedName("orderType")
        val orderType: Int = 0,
        @SerializedName("orderSource")
        val orderSource: String = "",
        @SerializedName("shop")
        val shop: Shop = Shop(),
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("orderSn")
        val orderSn: String = "",
        @SerializedName("actualPrice")
        val actualPrice: Double = 0.0,
        @SerializedName("goodsList")
        val goodsList: List<Goods> = listOf(),
        @SerializedName("orderStatus")
        val orderStatus: Int = 0,
        @SerializedName("orderStatusText")
        val orderStatusText: String = "",
        @SerializedName("shipType")
        val shipType: Int = 0,
        @SerializedName("id")
        val id: Int = 0
    ) {
        /**
         * Flat copy of the shop record as the server sends it. supportShipType holds Int codes and
         * stays empty when the key is absent, and the Boolean flags such as deleted, recommend and
         * followed default to false.
         */
        data class Shop(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("plazaCode")
            val plazaCode: String = "",
            @SerializedName("shopCode")
            val shopCode: String = "",
            @SerializedName("floor")
            val floor: String = "",
            @SerializedName("brandId")
            val brandId: Int = 0,
            @SerializedName("categoryId")
            val categoryId: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("desc")
            val desc: String = "",
            @SerializedName("phone")
            val phone: String = "",
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("sortOrder")
            val sortOrder: Int = 0,
            @SerializedName("addTime")
            val addTime: String = "",
            @SerializedName("updateTime")
            val updateTime: String = "",
            @SerializedName("deleted")
            val deleted: Boolean = false,
            @SerializedName("flag")
            val flag: String = "",
            @SerializedName("contractCode")
            val contractCode: String = "",
            @SerializedName("conTypeCode")
            val conTypeCode: String = "",
            @SerializedName("posCode")
            val posCode: String = "",
            @SerializedName("follows")
            val follows: Int = 0,
            @SerializedName("entityId")
            val entityId: Int = 0,
            @SerializedName("contractId")
            val contractId: Int = 0,
            @SerializedName("recommend")
            val recommend: Boolean = false,
            @SerializedName("returnDays")
            val returnDays: Int = 0,
            @SerializedName("sortIndex")
            val sortIndex: Int = 0,
            @SerializedName("bgPicUrl")
            val bgPicUrl: String = "",
            @SerializedName("shopGoods")
            val shopGoods: Int = 0,
            @SerializedName("shopVisits")
            val shopVisits: Int = 0,
            @SerializedName("shopSales")
            val shopSales: Int = 0,
            @SerializedName("salesFlag")
            val salesFlag: Boolean = false,
            @SerializedName("salesRate")
            val salesRate: Double = 0.0,
            @SerializedName("supportShipType")
            val supportShipType: List<Int> = listOf(),
            @SerializedName("supportShipPrint")
            val supportShipPrint: Boolean = false,
            @SerializedName("priceCalcType")
            val priceCalcType: Int = 0,
            @SerializedName("deliveryId")
            val deliveryId: Int = 0,
            @SerializedName("followed")
            val followed: Boolean = false
        )

        /**
         * A purchased line item. number, oriPrice, promotionPrice, actualPrice and price are
         * separate fields with no relation enforced between them. All prices are Double, so sums
         * over them carry binary floating-point rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004. specifications is a list of strings, empty when absent.
         */
        data class Goods(
            @SerializedName("number")
            val number: Int = 0,
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("oriPrice")
            val oriPrice: Double = 0.0,
            @SerializedName("promotionPrice")
            val promotionPrice: Double = 0.0,
            @SerializedName("actualPrice")
            val actualPrice: Double = 0.0,
            @SerializedName("price")
            val price: Double = 0.0,
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("goodsName")
            val goodsName: String = "",
            @SerializedName("specifications")
            val specifications: List<String> = listOf()
        )
    }
}

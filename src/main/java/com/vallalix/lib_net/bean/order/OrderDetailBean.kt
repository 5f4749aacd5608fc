/*
 * These are plain data holders for an order's detail, with one nested data class for each part of
 * the order. Every constructor parameter has a default, so each class can be built with no
 * arguments and gets value-based equals, hashCode and copy. goodsSn and couponId are the only
 * nullable fields, and goodsList is the only reassignable one. The order's and each goods' handle
 * options use different types.
 */
package com.vallalix.lib_net.bean.order

/**
 * One order's detail: the order itself, its goods, its plaza, the parcel's trace and the return
 * addresses for an after-sale. shipType 1 = pickup, 2 = delivery; orderStatus 201 = ready for
 * pickup; orderType 5 pays within paymentEndTime (times are epoch milliseconds, 0 = not yet).
 */
data class OrderDetailBean(
    val orderInfo: OrderInfo = OrderInfo(),
    val orderGoods: List<OrderGood> = listOf(),
    val plazaInfo: PlazaInfo = PlazaInfo(),
    val expressInfo: ExpressInfo = ExpressInfo(),
    val extExpressInfoList: List<ExpressInfo> = listOf(),
    val returnInfoList: List<ReturnInfo> = listOf()
) {
    /**
     * Except pickupTime, which is a String, the times are Long values. goodsList is a var, so it
     * can be replaced after construction while every other field stays fixed.
     */
    data class OrderInfo(
        val id: Int = 0,
        val orderSn: String = "",
        val orderStatus: Int = 0,
        val orderStatusText: String = "",
        val orderType: Int = 0,
        val shipType: Int = 0,
        val addTime: Long = 0,
        val payTime: Long = 0,
        val shipTime: Long = 0,
        val confirmTime: Long = 0,
        val grouponTime: Long = 0,
        val currentTime: Long = 0,
        val paymentEndTime: Long = 0,
        val pickupTime: String = "",
        val qrCode: String = "",
        val shopId: Int = 0,
        val shopName: String = "",
        val plazaName: String = "",
        val sourcePlazaCode: String = "",
        val consignee: String = "",
        val mobile: String = "",
        val address: String = "",
        val message: String = "",
        val goodsPrice: Double = 0.0,
        val orderPrice: Double = 0.0,
        val actualPrice: Double = 0.0,
        val freightPrice: Double = 0.0,
        val couponPrice: Double = 0.0,
        val couponMallPrice: Double = 0.0,
        val vipPrice: Double = 0.0,
        val promotionPrice: Double = 0.0,
        val invoicePrice: Double = 0.0,
        val aftersaleFlag: Int = 0,
        var goodsList: List<OrderGood> = listOf(),
        val handleOption: OrderItemPaidBean.HandleOption = OrderItemPaidBean.HandleOption()
    )

    /**
     * goodsSn and couponId are nullable, so a reader must check them before use. All other fields
     * fall back to empty or zero values.
     */
    data class OrderGood(
        val id: Int = 0,
        val goodsId: Int = 0,
        val goodsName: String = "",
        val goodsSn: String? = null,
        val goodsType: Int = 0,
        val number: Int = 0,
        val price: Double = 0.0,
        val picUrl: String = "",
        val specifications: List<String> = listOf(),
        val sceneType: String = "",
        val sceneId: String = "",
        val startTime: String = "",
        val endTime: String = "",
        val couponId: Int? = null,
        val couponUserId: Int = 0,
        val handleOption: GoodHandleOption = GoodHandleOption()
    )

    /** What the buyer may do with one goods: apply for an after-sale, or follow one (id). */
    data class GoodHandleOption(
        val aftersale: Boolean = false,
        val viewprogress: Boolean = false,
        val text: String = "",
        val id: Int = 0
    )

    data class PlazaInfo(
        val plazaCode: String = "",
        val plazaName: String = "",
        val plazaPhone: String = ""
    )

    /**
     * The same type serves the main expressInfo and each entry of extExpressInfoList, and each
     * carries its own trace list.
     */
    data class ExpressInfo(
        val shipSn: String = "",
        val shipperName: String = "",
        val state: String = "",
        val traces: List<Trace> = listOf()
    ) {
        data class Trace(
            val opName: String = "",
            val acceptTime: String = "",
            val acceptStation: String = ""
        )
    }

    /**
     * One entry of returnInfoList; it has the same address, consignee and mobile fields as an
     * after-sale's return info, plus returnShipSource.
     */
    data class ReturnInfo(
        val returnAddress: String = "",
        val returnConsignee: String = "",
        val returnMobile: String = "",
        val returnShipSource: Int = 0
    )
}

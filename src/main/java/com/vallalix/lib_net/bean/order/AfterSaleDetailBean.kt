package com.vallalix.lib_net.bean.order

/**
 * An after-sale's detail: its progress step (1 to 4), the goods returned, the return address and
 * the application itself (shipType 1 = the buyer ships it, 2 = by post).
 */
data class AfterSaleDetailBean(
    val progressStep: Int = 0,
    val aftersaleOrderGoods: List<AftersaleOrderGood> = listOf(),
    val aftersaleReturnInfo: AftersaleReturnInfo = AftersaleReturnInfo(),
    val aftersaleOrderInfo: AftersaleOrderInfo = AftersaleOrderInfo()
) {
    /**
     * number is how many of this goods the after-sale covers. specifications lists the chosen
     * values as text.
     */
    data class AftersaleOrderGood(
        val goodsName: String = "",
        val specifications: List<String> = listOf(),
        val picUrl: String = "",
        val number: Int = 0
    )

    data class AftersaleReturnInfo(
        val returnAddress: String = "",
        val returnConsignee: String = "",
        val returnMobile: String = ""
    )

    /**
     * addTime is text here, unlike the epoch-millisecond Long in OrderDetailBean. shipType keeps
     * the 1/2 meaning given above, and 0 means unset.
     */
    data class AftersaleOrderInfo(
        val addTime: String = "",
        val aftersaleMobile: String = "",
        val aftersaleShipChannel: String = "",
        val aftersaleShipSn: String = "",
        val returnReason: String = "",
        val orderPrice: Double = 0.0,
        val shipType: Int = 0
    )
}

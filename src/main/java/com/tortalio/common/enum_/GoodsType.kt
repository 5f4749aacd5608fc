package com.tortalio.common.enum_

/**
 * What a goods detail shows, passed on as the goodsType route argument: ordinary goods (1) or a
 * coupon sold as goods (2).
 */
enum class GoodsType(val type: Int) {
    GOOD(1),
    COUPON(2)
}

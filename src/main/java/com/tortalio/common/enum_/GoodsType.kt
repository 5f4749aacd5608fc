package com.tortalio.common.enum_

/**
 * Kind of a goods: ordinary goods (1), or a coupon sold as a goods (2), whose detail sits in
 * CommodityBean.coupon.
 */
enum class GoodsType(val type: Int) {
    /**
     * type is the server's integer code, so compare against type rather than the ordinal.
     */
    GOOD(1),
    COUPON(2)
}

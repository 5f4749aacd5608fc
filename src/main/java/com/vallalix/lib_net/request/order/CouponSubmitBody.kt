/*
 * Holds a coupon id and scene type for submission; both default to 0.
 */
package com.vallalix.lib_net.request.order

class CouponSubmitBody(
    val id: Int = 0,
    val sceneType: Int = 0
)

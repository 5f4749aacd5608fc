/*
 * Numeric status codes sent as the coupon list filter.
 */
package com.vallalix.module_coupon.mycoupon

enum class CouponStatusEnum(val status:Int) {
    NOT_USED(0),USED(1),EXPIRED(2)
}

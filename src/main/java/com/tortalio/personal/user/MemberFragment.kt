package com.tortalio.personal.user

//待付款
const val NO_PAY = 1

//待发货
const val TO_DELIVERY = 2

//待收货
const val TO_RECEIVE = 3

//售后
const val AFTER_SALE = 4

/**
 * Status code follows the order tabs above; each value must stay distinct.
 */
const val OFFLINE_ORDER = 5

package com.vallalix.lib_net.request.cart

/**
 * New quantity of one cart goods.
 */
class CartUpdateBody(val id: Int, val number: Int)

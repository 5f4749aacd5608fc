/*
 * Mutable request body for adding goods to the cart, where every field starts with a default.
 */
package com.vallalix.lib_net.request.cart

class CartAddBody {
    var goodsId: String = ""
    /**
     * Quantity starts at one when unset.
     */
    var number: Int = 1
    var productId: String = ""
    var traSource: String = ""
    var sceneType: String = ""
    var traFrom: String = ""
    var shareUserId: String = ""
    var shareNoteId: String = ""

    /**
     * 组合商品标记，默认为false
     */
    var comboFlag: Boolean = false

    /** 组合商品的商品列表，默认为空 */
    var goodsList: List<Map<String, String>> = listOf()
}

/*
 * Groups one plaza's cart entries, its invalid goods and a checked flag; unlike the other beans
 * here, it has no Gson key annotations.
 */
package com.vallalix.lib_net.bean.order

class CartSectionBean {
  var checked: Boolean = false
  var cartList: List<CartIndexBean.Cart> = emptyList()
  var plazaCode: String = ""
  var plazaName: String = ""
  var invalidList: List<CartIndexBean.Goods> = emptyList()
}

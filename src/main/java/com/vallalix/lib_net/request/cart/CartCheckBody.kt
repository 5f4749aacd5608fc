/*
 * Request body carrying a list of cart ids and one integer checked flag for them.
 */
package com.vallalix.lib_net.request.cart

import java.util.ArrayList

class CartCheckBody (val cartIds: ArrayList<Int>, val isChecked: Int) {
}

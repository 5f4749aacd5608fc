/*
 * Request body holding only the list of cart ids to delete.
 */
package com.vallalix.lib_net.request.cart

import java.util.ArrayList

class CartDeleteBody(val cartIds: ArrayList<Int>){
}

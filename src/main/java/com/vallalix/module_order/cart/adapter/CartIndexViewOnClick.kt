/*
 * Callbacks for cart taps: check, delete, set quantity, open quantity input.
 */
package com.vallalix.module_order.cart.adapter

interface CartIndexViewOnClick {

    fun checkOnClick(ids:ArrayList<Int>,check:Boolean)

    fun deleteOnClick(ids: ArrayList<Int>)

    fun updateOnClick(number:Int,id:Int)

    fun popInput(id: Int)

}

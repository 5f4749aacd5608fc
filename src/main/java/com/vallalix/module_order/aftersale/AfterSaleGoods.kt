/*
 * Holds one goods entry's data; every field has a default, and only number can change after
 * construction.
 */
package com.vallalix.module_order.aftersale

data class AfterSaleGoods(
    val goodsName:String = "",
    val id:Int = 0,
    var number:Int = 0,
    val numberMax:Int = 0,
    val numberMin:Int = 0,
    val numberStep:Int = 0,
    val picUrl:String = "",
    val price:Double = 0.0,
    val specificationText:String = ""
)

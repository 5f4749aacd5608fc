/*
 * Describes one after-sale option as nested immutable values: a type, a reason with its list of
 * choices, and a remark title.
 */
package com.vallalix.module_order.aftersale

data class AfterSaleItem(
    val code:String = "",
    val disableNumber:Boolean = false,
    val disabled:Boolean = false,
    val disabledNumber:Boolean = false,
    val reason:Reason = Reason(),
    val remark:Remark = Remark(),
    val showAmount:Boolean = false,
    val showNumber:Boolean = false,
    val type:Type = Type(),
){
    data class Reason(
        val sheetList:List<Sheet> = emptyList(),
        val title:String = ""
    ){
        /**
         * value is nullable and defaults to null, whereas Type.value defaults to 0.
         */
        data class Sheet(
            val name:String = "",
            val value:Int? = null
        )
    }
    data class Remark(
        val title:String = ""
    )
    data class Type(
        val icon:String = "",
        val label:String = "",
        val title:String = "",
        val value:Int = 0
    )
}

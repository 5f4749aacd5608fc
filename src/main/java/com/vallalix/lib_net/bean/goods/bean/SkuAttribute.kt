package com.vallalix.lib_net.bean.goods.bean

/**
 * One attribute of a SKU: key is the specification name, value the chosen value.
 */
class SkuAttribute {
    /**
     * Both start empty, so an unset attribute shows no name or value.
     */
    var key: String = ""
    var value: String = ""
}

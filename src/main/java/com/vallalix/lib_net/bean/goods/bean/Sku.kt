package com.vallalix.lib_net.bean.goods.bean

/**
 * One sellable variant of a goods, as the SKU dialog shows it.
 */
class Sku {
    var sid: Int = 0
    var price: Double = 0.0
    var pictureUrl: String = ""
    var stockQuantity: Int = 0
    /**
     * One key/value pair for each specification of this variant.
     */
    var attributes: List<SkuAttribute> = listOf()
}

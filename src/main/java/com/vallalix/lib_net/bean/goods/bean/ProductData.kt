package com.vallalix.lib_net.bean.goods.bean

/**
 * A goods as the SKU dialog shows it: its picture, stock and price range, and its SKUs.
 */
class ProductData {
    var pid: Int = 0
    var pictureUrl: String = ""
    var stockQuantity: Int = 0
    /**
     * maxPrice and minPrice are the price range. Both stay 0.0 until set.
     */
    var maxPrice: Double = 0.0
    var minPrice: Double = 0.0
    var skus: List<Sku> = listOf()
}

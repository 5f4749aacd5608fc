/*
 * Pairs each sort choice with a field name and an asc or desc direction.
 */
package com.vallalix.lib_business_ui

enum class SortHeaderTypeEnum(val sort: String, val order: String) {
    PRICE_UP("price", "asc"), PRICE_DOWN("price", "desc"),
    SOLD_UP("sold", "asc"), SOLD_DOWN("sold", "desc"),
    DISCOUNT_UP("discount", "asc"), DISCOUNT_DOWN("discount", "desc")
}

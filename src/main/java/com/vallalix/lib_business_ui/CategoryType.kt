/*
 * Three category kinds, declared with no fields or behaviour of their own.
 */
package com.vallalix.lib_business_ui

enum class CategoryType {
    CATEGORY_PLAZA,
    CATEGORY_SEASON,
    CATEGORY_BRAND
}

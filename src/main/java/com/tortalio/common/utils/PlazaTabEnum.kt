/*
 * Lists the plaza tabs, each paired with its style string.
 */
package com.tortalio.common.utils

/**
 * 广场tab枚举
 */
enum class PlazaTabEnum(val style: String) {
    RECOMMEND("recommend"),
    HOT("hot"),
    NEW_GOODS("newgoods"),
    CATEGORY_RANK("categoryRank");

}

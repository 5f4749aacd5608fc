/*
 * Holds one page of typed results plus paging counters, starting at page 1.
 */
package com.vallalix.lib_net.bean

class PageBean<T>(
    var count: Int = 0,
    var pageNum: Int = 1,
    var pages: Int = 0,
    var pageSize: Int = 0,
    var data: MutableList<T> = mutableListOf(),
)

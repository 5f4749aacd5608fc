package com.vallalix.module_order.detail

/**
 * Request code for opening order detail, compared against returned results.
 */
const val ORDER_DETAIL = 1

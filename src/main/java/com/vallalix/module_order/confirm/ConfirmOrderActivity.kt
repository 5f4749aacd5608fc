package com.vallalix.module_order.confirm

/**
 * Request codes must stay distinct so returned results can be routed to the right handler.
 */
const val REQUEST_ADDRESS = 0
const val REQUEST_GOODS = 1

package com.vallalix.module_order.aftersale

/**
 * Request code for the camera result; it must differ from any other request code this screen
 * handles, or results get misrouted.
 */
const val CAMER_REQUEST_CODE = 0

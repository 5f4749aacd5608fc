package com.vallalix.lib_net.request

/**
 * The id of the order, after-sale or address that a call acts on.
 */
class IdBody(val id: String)

/*
 * Payload pairing an id with a boolean flag, both fixed at construction.
 */
package com.vallalix.lib_net.request

class FavoriteFlayBody(val flag: Boolean, val id: String)

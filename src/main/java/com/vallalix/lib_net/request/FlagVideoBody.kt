/*
 * Read-only payload pairing an id with a boolean flag.
 */
package com.vallalix.lib_net.request

class FlagVideoBody(val flag: Boolean, val id: String)

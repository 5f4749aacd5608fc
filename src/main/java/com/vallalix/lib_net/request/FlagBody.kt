/*
 * Payload naming a comment and its note by id, together with a boolean flag.
 */
package com.vallalix.lib_net.request

class FlagBody(val commentId: String, val flag: Boolean, val noteId: String)

/*
 * Read-only payload of content text plus the noteId and parentId it belongs to.
 */
package com.vallalix.lib_net.request

class PublishBody(val content: String, val noteId: String, val parentId: String)

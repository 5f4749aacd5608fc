/*
 * Callback that receives the comment whose author was tapped.
 */
package com.vallalix.lib_business_ui.video

import com.vallalix.lib_net.bean.video.CommentBean

interface SubNoteAuthorOnClick {
    fun subAuthorOnClick(comment: CommentBean)
}

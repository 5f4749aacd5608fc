/*
 * Shows a bottom sheet whose CommentsView receives the constructor's id and plazaCode once the
 * popup is created, with height capped at seventy percent of the screen.
 */
package com.vallalix.module_video.viedo.view

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vallalix.lib_business_ui.video.CommentsView
import com.vallalix.module_video.R

class CommentPopup(val id: String, val plazaCode: String, context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.video_comments_popup
    }

    override fun onCreate() {
        super.onCreate()
        val commentsView = findViewById<CommentsView>(R.id.commentsView)
        commentsView.setNoteId(id, plazaCode)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        // On a 2000-pixel-tall screen this caps the sheet at 1400 pixels.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
    }

}

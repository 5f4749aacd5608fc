/*
 * A bottom-sheet popup that shows an image loaded from webpageUrl. It offers sharing to a WeChat
 * chat or to the timeline, saving the image locally, or cancelling. onCreate sets up one
 * WeChatUtil instance and binds every button. The same URL serves as the image source, the share
 * link and the save target.
 */
package com.vallalix.lib_business_ui.pops

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tortalio.common.utils.PictureSaveUtil
import com.tortalio.common.wechat.WeChatUtil
import com.vallalix.lib_business_ui.R

class WeChatSharePop(
    private val webpageUrl: String,
    private val title: String,
    private val des: String,
    context: Context
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_wechat_share
    }

    override fun onCreate() {
        super.onCreate()
        // A new instance is made each time the popup is created, and both share buttons use it.
        val util = WeChatUtil.newInstance()
        util.initWeChat(context)
        val view1 = findViewById<ImageView>(R.id.shareImage)

        view1.load(webpageUrl)

        findViewById<Button>(R.id.wechatFriend).setOnClickListener {
            // The boolean chooses the target: false here for a chat, true below for the timeline.
            util.share(webpageUrl, title, des, false)
        }
        findViewById<Button>(R.id.wechatTime).setOnClickListener {
            util.share(webpageUrl, title, des, true)
        }
        findViewById<Button>(R.id.localSave).setOnClickListener {
            PictureSaveUtil.instance.saveImgToLocal(context, webpageUrl)
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismissWith { }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {

    }

    /**
     * Multiplying by 1.0f and truncating leaves the screen height unchanged, so the sheet may grow
     * to the full screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    fun loadData() {

    }
}

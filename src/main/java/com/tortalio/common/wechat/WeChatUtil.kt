/*
 * Wraps the WeChat open SDK for login, web page sharing and mini program launch, shared through
 * one instance from newInstance. initWeChat must run first to create and register wxAPI. Each
 * request method first calls checkWxInstalled, which rebuilds the API after detach, and stops with
 * a toast when the API is null or WeChat is missing. Otherwise it builds a request and hands it to
 * sendReq without waiting for a result.
 */
package com.tortalio.common.wechat

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatUtil {

    var wxAPI: IWXAPI? = null

    /** 是否已销毁WXAPI */
    var detached = false

    /**
     * 注册WXAPI
     */
    fun initWeChat(context: Context?) {
        // The context argument is ignored and BaseApplication.context is used instead, which is
        // why checkWxInstalled can pass null.
        wxAPI = WXAPIFactory.createWXAPI(BaseApplication.context, Constant.WECHAT_APP_ID, true)
        wxAPI?.registerApp(Constant.WECHAT_APP_ID)
    }

    /** 登陆微信  */
    fun login() {
        if (!checkWxInstalled()) {
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Uses the current millisecond time as a per-request state value.
        req.state = System.currentTimeMillis().toString()
        wxAPI?.sendReq(req)
    }

    /**
     * 检查微信是否安装
     *
     * @return 微信是否安装
     */
    private fun checkWxInstalled(): Boolean {
        // After detach, the API is recreated and registered again before any request, and the flag
        // is cleared so this happens once.
        if (detached) {
            initWeChat(null)
            detached = false
        }
        // A null wxAPI, as when initWeChat was never called, is treated like a missing app and
        // shows the toast.
        if (wxAPI != null && wxAPI!!.isWXAppInstalled) {
            return true
        } else {
            ToastUtils.showLong("该功能需要跳转到微信使用，本机未安装微信")
        }
        return false
    }

    /**
     * 文字和网址分享
     *
     * @param webpageUrl    分享网址
     * @param title         分享标题
     * @param description   内容描述
     * @param friendsCircle 是否分享到朋友圈，true为朋友圈，false为好友会话界面
     */
    fun share(
        webpageUrl: String?, title: String?, description: String?,
        friendsCircle: Boolean
    ) {
        if (!checkWxInstalled()) {
            return
        }
        //实例化一个WXWebpageObject对象，填写一个URL
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val message = WXMediaMessage(webpage)
        message.title = title
        message.description = description

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
        req.message = message
        // True sends to the timeline, false to a chat session.
        req.scene =
            if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession

        //调用api接口发送数据到微信
        wxAPI?.sendReq(req)
    }

    /**
     * 跳转微信小程序
     *
     * @param path 小程序路径
     */
    fun pushWeChatMiniProgram(path: String?) {
        if (!checkWxInstalled()) {
            return
        }

        val req = WXLaunchMiniProgram.Req()
        //小程序的原始Id
        req.userName = "YOUR_MINI_PROGRAM_ID"
        //拉起小程序页面的可带参路径
        req.path = path
        //拉起小程序的类型：正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        //第三方向微信终端发请求
        wxAPI?.sendReq(req)
    }

    /** 销毁WXAPI  */
    fun detach() {
        if (wxAPI != null) {
            wxAPI?.detach()
            // The flag is only set when an API existed, so calling detach before init leaves
            // nothing to rebuild.
            detached = true
        }
    }

    companion object {
        /**
         * Created eagerly; newInstance always returns this object, though the public constructor
         * still allows separate instances with their own state.
         */
        private val instance = WeChatUtil()

        fun newInstance(): WeChatUtil {
            return instance
        }
    }
}

/*
 * Holds the mutable WeChat app id and secret; WeChatUtil reads only the app id.
 */
package com.tortalio.common.wechat

object Constant {
    var WECHAT_SECRET = "YOUR_WECHAT_SECRET"

    @JvmField
    var WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
}

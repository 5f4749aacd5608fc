/*
 * Holds a WeChat user's openid, avatar URL, nickname and age.
 */
package com.tortalio.common.wechat.bean

class WeiXinInfo {
    var openid: String? = null

    var headimgurl: String? = null
    var nickname = ""
    var age = 0
}

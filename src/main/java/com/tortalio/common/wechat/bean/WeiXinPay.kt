/*
 * Holds the string fields of a WeChat pay request, all defaulting to empty.
 */
package com.tortalio.common.wechat.bean

class WeiXinPay {
    var noncestr = ""
    var package_value = ""

    var partnerid = ""
    var prepayid = ""
    var timestamp = ""
    var sign = ""
}

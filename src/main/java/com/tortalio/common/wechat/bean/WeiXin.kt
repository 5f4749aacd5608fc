package com.tortalio.common.wechat.bean

/**
 * What WXEntryActivity hands on through EventBus when WeChat answers: type 1 is a login
 * (SendAuth) with its authorization code.
 */
class WeiXin(val type: Int, val code: String?)

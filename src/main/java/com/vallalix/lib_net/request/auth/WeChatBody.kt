package com.vallalix.lib_net.request.auth

/**
 * The code that WeChat's OAuth (SendAuth) hands back to the app.
 */
class WeChatBody(val code: String)

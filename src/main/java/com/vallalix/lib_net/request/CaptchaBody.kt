/*
 * Captcha payload of mobile, ticket and randstr; only randstr can be reassigned after
 * construction.
 */
package com.vallalix.lib_net.request

class CaptchaBody(val mobile: String, val ticket: String, var randstr: String)

/*
 * Login payload with mobile and validation code; latitude, longitude and openId default to empty
 * strings.
 */
package com.vallalix.lib_net.request

class AuthBody(
    val mobile: String,
    val validateCode: String,
    var latitude: String = "",
    var longitude: String = "",
    val openId: String = ""
)

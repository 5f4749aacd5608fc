/*
 * Device binding payload; devicePlatform stays "android" unless the caller passes another value.
 */
package com.vallalix.lib_net.request

class BindBody(val regId: String, val deviceNo: String, val brand: String, val devicePlatform: String = "android")

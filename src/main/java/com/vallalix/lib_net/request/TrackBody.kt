/*
 * Tracking payload whose fields default to empty strings, except entryType, plazaCode, appType and
 * appName, which carry preset values. Callers set only the fields they know.
 */
package com.vallalix.lib_net.request

class TrackBody(
    val chlParam: String = "",
    val chlType: String = "",
    val chlInfo: String = "",
    val scene: String = "",
    val routeType: String = "",
    val referUrl: String = "",
    val pageUrl: String = "",
    val entryType: String = "APP_EXCEPTION",
    val plazaCode: String = "0000",
    val appType: String = "android",
    val appVersion: String = "",
    val addTime: String = "",
    val sessionId: String = "",
    val userId: String = "",
    val appName: String = "示例商城",
)

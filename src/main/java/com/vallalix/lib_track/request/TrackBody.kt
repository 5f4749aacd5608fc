package com.vallalix.lib_track.request

/**
 * Every field has a default, so callers set only what applies. pageOptions defaults to "{}", a
 * JSON object string rather than an empty one.
 */
class TrackBody(
    val chlParam: String = "",//渠道参数
    val chlType: String = "",//渠道类型
    val chlInfo: String = "",//渠道信息
    val scene: String = "",//场景
    val routeType:String="" ,//跳转类型
    val referUrl: String = "", //来源页面URL
    val pageUrl: String = "",//当前页面URL
    val entryType:String="", //当前页面入口类型
    val plazaCode: String = "0000", // 广场编码
    val appType: String = "android", //应用类型
    val appVersion: String = "", //版本号
    val addTime: String = "", //浏览时间
    val sessionId: String = "", //会话ID
    val userId: String = "", //用户ID
    val deviceSn: String = "", //设备号
    val extInfo: String = "", //扩展信息
    val pageOptions: String = "{}",//当前页面参数
    val appName: String = "示例商城",//应用名称

)

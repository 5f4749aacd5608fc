/*
 * Holds the crash-reporting app id and push credentials, grouped by push service. Each group has a
 * long business id plus string ids and keys, and the Google FCM group has a business id only.
 */
package com.vallalix.module_customer.utils;

public class PrivateConstants {

    /**
     * 您的Bugly App ID, 用于监控App运行与崩溃信息。
     */
    public static final String BUGLY_APPID = "";

    //以下配置在创建应用时填写，可稍后补充


    //小米推送
    public static final long XM_PUSH_BUZID = 0;
    public static final String XM_PUSH_APPID = "";
    public static final String XM_PUSH_APPKEY = "";


    //华为推送
    public static final long HW_PUSH_BUZID = 0;
    /**
     * This group has an app id but no app key.
     */
    public static final String HW_PUSH_APPID = "";

    //魅族推送
    public static final long MZ_PUSH_BUZID = 0;
    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";


    // OPPO推送
    public static final long OPPO_PUSH_BUZID = 0;
    public static final String OPPO_PUSH_APPID = "";
    public static final String OPPO_PUSH_APPKEY = "";
    /**
     * Only this group takes a fourth value, an app secret, beside its id and key.
     */
    public static final String OPPO_PUSH_APPSECRET = "";

    //VIVO推送
    public static final long VIVO_PUSH_BUZID = 0;
    public static final String VIVO_PUSH_APPID = "";
    public static final String VIVO_PUSH_APPKEY = "";


    //Google 推送
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;//Google 官方推送，此 buzId 请勿填入 buzId 列表中
}

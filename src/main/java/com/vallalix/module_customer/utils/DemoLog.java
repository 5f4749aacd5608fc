package com.vallalix.module_customer.utils;

import com.tencent.imsdk.log.QLog;

/**
 * Prefixes every tag with "TUIKitDemo-" before passing it to QLog. For example, tag "Chat" becomes
 * "TUIKitDemo-Chat".
 */
public class DemoLog extends QLog {

    private static final String PRE = "TUIKitDemo-";

    private static String mixTag(String tag) {
        return PRE + tag;
    }

    //Log 输出为 v 等级的日志。
    public static void v(String strTag, String strInfo) {
        QLog.v(mixTag(strTag), strInfo);
    }

    //输出为 d 等级的日志。
    public static void d(String strTag, String strInfo) {
        QLog.d(mixTag(strTag), strInfo);
    }

    //输出为 i 等级的日志。
    public static void i(String strTag, String strInfo) {
        QLog.i(mixTag(strTag), strInfo);
    }

    //输出为 w 等级的日志。
    public static void w(String strTag, String strInfo) {
        QLog.w(mixTag(strTag), strInfo);
    }

    //输出为 e 等级的日志。
    public static void e(String strTag, String strInfo) {
        QLog.e(mixTag(strTag), strInfo);
    }

}

/*
 * Writes Android log lines under one fixed tag, gated by the global LOG_LEVEL. An empty message,
 * as judged by TextUtil.isEmpty, is logged as "".
 */
package com.vallalix.module_customer.utils;

import android.util.Log;

public class LogUtil {
    private static String TAG = "Tim_ss";
    /**
     * Each method needs LOG_LEVEL strictly above its constant. With the default 0 nothing is
     * logged. With 3, e (3 > 1) and w (3 > 2) pass but i (3 > 3) does not, and v needs 6 or more.
     */
    public static int LOG_LEVEL = 0;

    public static int ERROR = 1;
    public static int WARN = 2;
    public static int INFO = 3;
    public static int DEBUG = 4;
    public static int VERBOS = 5;


    public static void e(String msg) {
        if (LOG_LEVEL > ERROR) {
            Log.e(TAG, TextUtil.isEmpty(msg) ? "" : msg);
        }
    }

    public static void w(String msg) {
        if (LOG_LEVEL > WARN) {
            Log.w(TAG, TextUtil.isEmpty(msg) ? "" : msg);
        }
    }

    public static void i(String msg) {
        if (LOG_LEVEL > INFO) {
            Log.i(TAG, TextUtil.isEmpty(msg) ? "" : msg);
        }
    }

    public static void d(String msg) {
        if (LOG_LEVEL > DEBUG) {
            Log.d(TAG, TextUtil.isEmpty(msg) ? "" : msg);
        }
    }

    public static void v(String msg) {
        if (LOG_LEVEL > VERBOS) {
            Log.v(TAG, TextUtil.isEmpty(msg) ? "" : msg);
        }
    }
}

/*
 * Forwards OkHttp log lines to Logger.json, but only lines that look like a whole JSON object or
 * array. Every other line is dropped.
 */
package com.vallalix.lib_track

import com.blankj.utilcode.util.JsonUtils
import com.orhanobut.logger.Logger

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Only the first and last characters are checked: "{...}" passes, while "--> POST" is
        // dropped.
        if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith(
                "]"))) {
            message.run {
                val jsonStr = JsonUtils.formatJson(this)
                Logger.json(jsonStr)
            }
        }
    }

}

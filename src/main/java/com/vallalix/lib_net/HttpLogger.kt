/*
 * Gets each OkHttp log line and pretty-prints only those that start and end like a JSON object or
 * array; all other lines are dropped.
 */
package com.vallalix.lib_net

import com.blankj.utilcode.util.JsonUtils
import com.orhanobut.logger.Logger
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if ((message.startsWith("{") && message.endsWith("}")) ||
            (message.startsWith("[") && message.endsWith("]"))
        ) {
            val data = JsonUtils.formatJson(message)
            Logger.json(data)
        }
    }
}

/*
 * Adds fixed client headers, the plaza code, the app version and, when a login is stored, a bearer
 * token to each outgoing request, then logs the call. Both stored values are read from SPUtils on
 * every request, so a login or logout applies to the next call without rebuilding the client.
 * BaseRepository removes these keys on 401 or 501.
 */
package com.vallalix.lib_net

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.vallalix.lib_track.bean.auth.AuthBean
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authStr = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        val plaza = SPUtils.getInstance().getString("SP_KEY_PLAZA_CODE")
        //plaza为null默认自动传0000
        val plazaCode = plaza ?: "0000"
        val original = chain.request()
        val builder = original.newBuilder()
            .addHeader("content-type", "application/json")
            .addHeader("connection", "keep-alive")
            .addHeader("accept", "application/json")
            .addHeader("XX-USER-PLAZA", plazaCode)
            .addHeader("SS-CLIENT-ID", "YOUR_CLIENT_ID")
            .addHeader(
                "SS-CLIENT-TOKEN",
                "YOUR_CLIENT_TOKEN"
            )
            .addHeader("X-SS-Mall-Channel", "ss-microservice")


        val version = AppUtils.getAppVersionName()
        builder.addHeader("XX-APPVERSION", version)

        // An empty string means no stored login, so no Authorization header is added.
        if (authStr.isNotEmpty()){
            //根据这个String类型取出对应的authBean
            val jsonStr = JsonUtils.formatJson(authStr)
            // A stored string that is not valid JSON for AuthBean makes Gson throw here, which
            // fails the call.
            val authBean = Gson().fromJson(jsonStr, AuthBean::class.java)
            builder.addHeader("Authorization","Bearer " + authBean.token.accessToken)
        }

        val request = builder.build()
        val response = chain.proceed(request)
        // only header names are logged, values may hold credentials
        Log.e("outlet-headers---", request.headers.names().toString())
        Log.e("outlet-url---", request.url.toString())
        Log.e("outlet-message---", response.message)
        Log.e("outlet-code---", response.code.toString())
        // Logs the body object's toString rather than its content, so the body stays unread for
        // the caller.
        Log.e("outlet-body---", response.body.toString())
        val responseBody = response.body
        return response
    }
}

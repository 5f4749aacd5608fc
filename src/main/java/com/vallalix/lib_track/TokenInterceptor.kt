/*
 * OkHttp interceptor that adds fixed client headers and the stored plaza code to every request.
 * When an auth string is stored, it parses that string as AuthBean and adds a Bearer Authorization
 * header. After proceeding, it logs the headers with both credential headers removed, along with
 * the url, message and code.
 */
package com.vallalix.lib_track

import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.vallalix.lib_track.bean.auth.AuthBean

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor :Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val authBeanStr = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        // The "0000" fallback applies only when getString returns null, not when it returns an
        // empty string.
        val plazaCode = SPUtils.getInstance().getString("SP_KEY_PLAZA_CODE")?:"0000"
        val token = "YOUR_CLIENT_TOKEN"
        var originRequest = chain.request()
        originRequest = originRequest.newBuilder()
            .addHeader("content-type", "application/json")
            .addHeader("connection", "keep-alive")
            .addHeader("accept", "application/json")
            .addHeader("XX-USER-PLAZA", plazaCode)
            .addHeader("SS-CLIENT-ID", "YOUR_CLIENT_ID")
            .addHeader("SS-CLIENT-TOKEN", token)
            .addHeader("X-SS-Mall-Channel", "ss-microservice")
            .addHeader("XX-APPVERSION", AppUtils.getAppVersionName())
            .build()
        val strJson: String
        // An empty auth string sends no Authorization header, which matches RouterInterceptor's
        // test for being logged out.
        if (authBeanStr.isNotEmpty()) {
            strJson = JsonUtils.formatJson(authBeanStr)
            // The stored text is pretty-printed with formatJson and then parsed with Gson.
            val authBean = Gson().fromJson(strJson, AuthBean::class.java)
            originRequest = originRequest.newBuilder()
                .addHeader("Authorization", "Bearer ${authBean.token.accessToken}")
                .build()
        }
        val response: Response = chain.proceed(originRequest)
        // 日志中不输出凭证类请求头
        val loggedHeaders = originRequest.headers.newBuilder()
            .removeAll("Authorization")
            .removeAll("SS-CLIENT-TOKEN")
            .build()
        // The headers logged are those of the request built here; later interceptors may add more.
        Log.e("outlet-headers---",loggedHeaders.toString())
        Log.e("outlet-url---",originRequest.url.toString())
        Log.e("outlet-message---",response.message)
        Log.e("outlet-code---",response.code.toString())
        // The body is not read here, so its stream stays available for the caller.
        Log.e("outlet-body---",response.body.toString())
        return response
    }
}

/*
 * Singleton that holds one Retrofit, built by initRetrofit against ApiUrl.BASE_TRACK_URL.
 * initRetrofit must run before getService, which throws while mRetrofit is null. Each request runs
 * first through TokenInterceptor and then through the logging network interceptor.
 */
package com.vallalix.lib_track

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit
 */
object TrackManager {

    private var mRetrofit: Retrofit? = null

    /**
     * 初始化Retrofit
     */
    fun initRetrofit():TrackManager{
        // 日志拦截器
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY level logs headers and bodies, but HttpLogger keeps only the JSON lines.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // TokenInterceptor is an application interceptor, so it runs before the network
        // interceptor and its headers show in the log.
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)    // 调用超时时间
            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时时间
            .readTimeout(10, TimeUnit.SECONDS)    // 读取内容超时时间
            .writeTimeout(10, TimeUnit.SECONDS)   // 写入内容超时时间
            .retryOnConnectionFailure(true)             // 是否重试连接失败
            .followRedirects(false)                          // 禁止重定向
            .addInterceptor(TokenInterceptor())
            .addNetworkInterceptor(httpLoggingInterceptor)
            .build()
        // The base URL is read once here, so a later change to the property needs another
        // initRetrofit call.
        mRetrofit = Retrofit.Builder()
            .baseUrl(ApiUrl.BASE_TRACK_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
        // Returns itself for chaining, e.g.
        // TrackManager.initRetrofit().getService(Api::class.java).
        return this
    }

    /**
     * 获取请求类
     */
    fun<T> getService(serviceClass: Class<T>):T{
        // Retrofit creates a new proxy on each call.
        return  mRetrofit?.create(serviceClass) ?: throw UninitializedPropertyAccessException("Retrofit必须初始化")
    }

}

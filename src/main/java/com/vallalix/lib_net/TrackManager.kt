/*
 * Builds a second Retrofit client for the tracking host, set up like RetrofitManager but without a
 * cookie jar, and hands out services from it. getService throws until initRetrofit has run.
 */
package com.vallalix.lib_net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object TrackManager {

    private var mRetrofit: Retrofit? = null

    fun initRetrofit(): TrackManager {

        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS) //连接超时
            .readTimeout(10, TimeUnit.SECONDS) //读数据超时
            .writeTimeout(10, TimeUnit.SECONDS)//写数据超时
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .addInterceptor(TokenInterceptor())
            .addNetworkInterceptor(httpLoggingInterceptor)

        val client = builder.build()

        mRetrofit = Retrofit.Builder()
            .baseUrl(ApiUrl.BASE_TRACK_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return this
    }

    fun <T> getService(serviceClass: Class<T>): T {
        if (mRetrofit == null) {
            throw UninitializedPropertyAccessException("Retrofit必须初始化")
        }
        return mRetrofit!!.create(serviceClass)
    }
}

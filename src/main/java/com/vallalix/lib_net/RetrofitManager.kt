/*
 * Builds the main Retrofit client in initRetrofit and hands out API services from it. Each call
 * passes TokenInterceptor first, then the body logger at network level, with cookies kept by
 * LocalCookieJar.
 */
package com.vallalix.lib_net

import com.vallalix.lib_net.config.LocalCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {

    private var mRetrofit: Retrofit? = null

    /**
     * Must run before getService. Running it again swaps the instance, while services made earlier
     * stay on the old one.
     */
    fun initRetrofit(): RetrofitManager {

        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS) //连接超时
            .readTimeout(10, TimeUnit.SECONDS) //读数据超时
            .writeTimeout(10, TimeUnit.SECONDS)//写数据超时
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .cookieJar(LocalCookieJar())
            .addInterceptor(TokenInterceptor())
            .addNetworkInterceptor(httpLoggingInterceptor)

        val client = builder.build()

        mRetrofit = Retrofit.Builder()
            .baseUrl(ApiUrl.BASE_URL)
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

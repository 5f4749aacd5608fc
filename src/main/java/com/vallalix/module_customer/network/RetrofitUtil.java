/*
 * Builds at class initialisation the one ApiService the module uses: an OkHttpClient with
 * 30-second connect and read timeouts and optional logging, the ApiConvertFactory converter, and
 * the RxJava2 call adapter so endpoints return Observables. getInstance only hands out that
 * prebuilt object.
 */
package com.vallalix.module_customer.network;

import android.util.Log;

import com.vallalix.module_customer.network.retrofit.ApiConvertFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtil {
    private static final long TIMEOUT = 30L;
    /**
     * Read once at class load, so setting the property later does not change this client's base
     * URL.
     */
    private static final String BASE_URL = System.getProperty("vallalix.server", "https://api.example/");

    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor(message -> Log.i("HttpLoggingInterceptor", message)).setLevel(Log.isLoggable("HttpLoggingInterceptor", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build();

    private static final ApiService apiService = new Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(ApiConvertFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build().create(ApiService.class);

    public static ApiService getInstance() {
        return apiService;
    }
}

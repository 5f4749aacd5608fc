/*
 * Posts tracking records for page routes and for exceptions. Each method returns a Retrofit Call,
 * so nothing is sent until the caller executes or enqueues it.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.request.TrackBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackService {
    @POST("app/statistic/wx/tracker/router")
    fun track(@Body body: TrackBody): Call<BaseResp<String>>


    @POST("app/statistic/wx/tracker/exception")
    fun exception(@Body body: TrackBody): Call<BaseResp<String>>
}

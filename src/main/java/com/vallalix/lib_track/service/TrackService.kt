/*
 * Retrofit interface that posts a TrackBody as the JSON request body to two tracking endpoints,
 * each returning a Call of BaseResp<String>.
 */
package com.vallalix.lib_track.service

import com.vallalix.lib_track.BaseResp
import com.vallalix.lib_track.request.TrackBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackService {
    @POST("app/statistic/wx/tracker/router")
    fun track(@Body body:TrackBody):Call<BaseResp<String>>

    @POST("app/statistic/wx/tracker/exception")
    fun exception(@Body body:TrackBody):Call<BaseResp<String>>

}

/*
 * Declares the Retrofit endpoints used for home-page data: category rankings, new and recommended
 * goods, home layouts, scroll ads, live shop lists, plaza lists and info, coupon count, version
 * check and push binding. Each call is a suspend function returning the server's BaseResp wrapper,
 * with paged lists wrapped in PageBean. Many calls send the plaza code in the XX-USER-PLAZA
 * header, but getOrganization, getBrandMajor and getPlazaInfo send it as a plazaCode query
 * parameter instead.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.ListLiveBean
import com.vallalix.lib_net.bean.OrganizationBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.PlazaBean
import com.vallalix.lib_net.bean.ScrollAdItem
import com.vallalix.lib_net.bean.goods.PlazaSubBean
import com.vallalix.lib_net.request.BindBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeService {

    /**
     * The page has no default, size falls back to 25, and the plaza header has no default, so the
     * caller must supply it.
     */
    @GET("app/goods/wx/index/categoryRank")
    suspend fun getCategoryRank(
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<PageBean<CategoryRankBean>>

    @GET("app/goods/wx/goods/newgoods")
    suspend fun getNewGoods(
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<PageBean<CommodityBean>>

    /**
     * A path that starts with a slash resolves against the host root and drops any path in the
     * base URL. Relative paths, such as the two above, append to the base URL instead.
     */
    @POST("/app/push/bind")
    suspend fun pushBind(@Body body: BindBody): BaseResp<String>


    @GET("/app/promotion/wx/coupon/countAll")
    suspend fun getCouponCount(@Header("XX-USER-PLAZA") plazaCode: String = "0000"): BaseResp<Int>

    /**
     * Kotlin callers that omit the plaza code send "0000" here, while getIndexMain below defaults
     * to "5001".
     */
    @GET("/app/westore/wx/index/homepage")
    suspend fun getHomeIndex(@Header("XX-USER-PLAZA") plazaCode: String = "0000"): BaseResp<List<HomeBean>>

    @GET("/app/westore/app/version/check")
    suspend fun appUpdate(): BaseResp<AppUpdateBean>

    @GET("/app/westore/wx/index/main")
    suspend fun getIndexMain(@Header("XX-USER-PLAZA") plazaCode: String = "5001"): BaseResp<List<HomeBean>>

    @GET("/app/goods/wx/index/recommendGoods")
    suspend fun getRecommendGoods(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommodityBean>>

    @GET("app/westore/wx/index/organization")
    suspend fun getOrganization(@Query("plazaCode") plazaCode: String): BaseResp<OrganizationBean>

    /**
     * A caller that passes only plazaCode gets page 1 with nine entries.
     */
    @GET("app/westore/wx/index/brandMajor")
    suspend fun getBrandMajor(@Query("page") page: Int = 1, @Query("plazaCode") plazaCode: String, @Query("size") size: Int = 9): BaseResp<PageBean<ContentInfoBean>>

    @GET("app/westore/wx/index/info")
    suspend fun getScrollAd(@Header("XX-USER-PLAZA") plazaCode: String = "0000"): BaseResp<List<ScrollAdItem>>

    @GET("app/goods/wx/shop/list-live")
    suspend fun getListLive(@Header("XX-USER-PLAZA") plazaCode: String): BaseResp<ListLiveBean>

    @GET
    suspend fun getPlazaCategoryInfo(@Url url: String): BaseResp<PageBean<PlazaSubBean>>

    @GET("app/westore/wx/index/plazaList")
    suspend fun getPlazaList(@Query("channel") channel: String = "index"): BaseResp<List<PlazaBean>>

    @GET("app/westore/wx/plaza/index")
    suspend fun getPlazaInfo(@Query("plazaCode") plazaCode: String): BaseResp<List<HomeBean>>
}

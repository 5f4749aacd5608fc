/*
 * Declares the Retrofit endpoints for member accounts: registration, WeChat binding and login,
 * token login, captcha ticket checks, logout and account cancellation. It also covers profile,
 * order-summary, service and recommended-goods lookups. Each is a suspend call returning the
 * server's BaseResp wrapper, and the login and binding calls yield an AuthBean taken from the
 * tracking library's bean package.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.AccountInfoBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.member.RevokedBean
import com.vallalix.lib_net.bean.member.UserOrderInfoBean
import com.vallalix.lib_net.bean.member.UserServiceBean
import com.vallalix.lib_net.request.AuthBody
import com.vallalix.lib_net.request.CaptchaBody
import com.vallalix.lib_net.request.RegisterBody
import com.vallalix.lib_net.request.auth.WeChatBody
import retrofit2.http.Body
import retrofit2.http.QueryMap
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * WX会员接口 服务提供
 *
 */

interface MemberService {

    @GET("/app/westore/app/version/check")
    suspend fun appUpdate(): BaseResp<AppUpdateBean>

    /**
     * authRegister and authBind post the same RegisterBody type to different paths, and both
     * return an AuthBean.
     */
    @POST("/app/auth/member/app/register")
    suspend fun authRegister(@Body authBody: RegisterBody): BaseResp<AuthBean>

    @POST("/app/auth/member/app/wxBind")
    suspend fun authBind(@Body authBody: RegisterBody): BaseResp<AuthBean>

    @POST("/app/auth/member/app/token")
    suspend fun authLogin(@Body authBody: AuthBody): BaseResp<AuthBean>

    @POST("/app/auth/validate/checkCaptchaTicket")
    suspend fun checkCaptchaTicket(@Body captchaBody: CaptchaBody): BaseResp<String>

    @POST("/app/member/user/checkLogout")
    suspend fun checkLogout(): BaseResp<RevokedBean>

    /**
     * No body is sent; the only inputs travel as the timestamp and account-key headers.
     */
    @POST("/app/member/user/accountLogout")
    suspend fun accountLogout(
        @Header("timestamp") timestamp: String = "",
        @Header("account-key") key: String = "",
        ): BaseResp<String>

    @GET("app/auth/member/app/logout")
    suspend fun authLogout(@QueryMap map: HashMap<String, String>): BaseResp<String>

    /**
     * Shares the recommendGoods path with the home and order services. Here type defaults to
     * "recommend", the plaza header to "0000" and size to 25, so passing only page is enough.
     */
    @GET("/app/goods/wx/index/recommendGoods")
    suspend fun getGoods(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Query("page") page: Int,
        @Query("type") type: String = "recommend",
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommodityBean>>

    @GET("app/member/user/accountInfo")
    suspend fun accountInfo(@Header("XX-USER-PLAZA") plazaCode: String = "0000"): BaseResp<AccountInfoBean>

    @POST("/app/auth/member/app/wxlogin")
    suspend fun postWXLogin(@Body weChatBody: WeChatBody): BaseResp<AuthBean>

    @GET("app/order/wx/order/info")
    suspend fun orderInfo(@Header("XX-USER-PLAZA") plazaCode: String = "0000"): BaseResp<UserOrderInfoBean>

    @GET("app/member/user/index")
    suspend fun userIndex(): BaseResp<MemberInfoBean>

    @GET("app/westore/wx/user/index")
    suspend fun userService(): BaseResp<UserServiceBean>
}

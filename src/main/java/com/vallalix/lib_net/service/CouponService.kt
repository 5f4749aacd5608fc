/*
 * Declares the coupon calls a Retrofit client turns into HTTP GET requests: the user's coupons
 * filtered by status, one coupon's detail by id, and the shops where a coupon can be used. Each is
 * a suspend function whose reply is parsed into BaseResp.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.coupon.CouponBean
import com.vallalix.lib_net.bean.coupon.CouponDetailBean
import com.vallalix.lib_net.bean.coupon.CouponRangBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Only getMyCouponList sends the plaza header, using the default code when the caller omits it;
 * both paged calls send size 25 unless given another.
 */
interface CouponService {

    /**
     * 获取我的优惠券
     *  /app/promotion/wx/coupon/mylist
     * 优惠券状态，必需参数
     */
    @GET("app/promotion/wx/coupon/mylist")
    suspend fun getMyCouponList(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
    ): BaseResp<PageBean<CouponBean>>


    /**
     * 优惠券详情
     * @param id 优惠券Id
     */
    @GET("app/promotion/wx/coupon/mydetail")
    suspend fun getCouponDetail(
        @Query("id") id: String,
    ): BaseResp<CouponDetailBean>

    /**
     * 获得优惠券使用门店
     * @param id 优惠券 Id
     */
    @GET("app/order/wx/order/useshop")
    suspend fun getCouponRang(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<CouponRangBean>>

}

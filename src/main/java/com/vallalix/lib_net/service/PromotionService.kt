/*
 * Declares the Retrofit calls for promotions: a seckill list fetched from a caller-built URL, the
 * promotions tied to one goods item in a shop, and a seckill activity read by id, each returned
 * wrapped in BaseResp.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean
import com.vallalix.lib_net.bean.promotion.ReadActBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PromotionService {
    @GET
    suspend fun getSecKillList(@Url url: String): BaseResp<PageBean<CommodityBean>>

    @GET("app/promotion/wx/promotion/getPromotionByGoodsId")
    suspend fun getPromotionByGoodsId(
        @Query("plazaCode") plazaCode: String,
        @Query("shopId") shopId: String,
        @Query("goodsId") goodsId: String,
        @Query("couponFlag") couponFlag: Boolean
    ): BaseResp<PromotionByGoodsBean>

    @GET("app/promotion/wx/seckill/readact")
    suspend fun getSecKillReadAct(@Query("id") id: String): BaseResp<ReadActBean>
}

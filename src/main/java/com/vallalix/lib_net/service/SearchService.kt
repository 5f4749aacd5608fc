/*
 * Declares the Retrofit calls behind search and order lookup. Most search calls pass the plaza
 * code in the XX-USER-PLAZA header instead of a query, and the shop's goods list takes a
 * ready-made URL. The order calls page through orders that match a text and confirm one order by
 * an id posted as a JSON body.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.bean.search.AssociateBean
import com.vallalix.lib_net.bean.search.SearchRankBean
import com.vallalix.lib_net.bean.search.SearchRecommendBean
import com.vallalix.lib_net.bean.search.SearchShopBean
import com.vallalix.lib_net.request.IdBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchService {
    @GET("app/goods/wx/home/recommendSearch")
    suspend fun getRecommendSearch(
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<List<SearchRecommendBean>>

    @GET("app/goods/wx/index/searchCategoryRank")
    suspend fun getSearchCategoryRank(
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<List<SearchRankBean>>

    @GET("app/goods/wx/shop/list-shop")
    suspend fun getShop(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("searchValue") searchValue: String
    ): BaseResp<SearchShopBean>

    /**
     * Called with the text typed so far, which is sent as given, so trimming or skipping empty
     * input is left to the caller.
     */
    @GET("app/goods/wx/home/associateSearch")
    suspend fun getAssociateSearch(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("searchValue") searchValue: String
    ): BaseResp<List<AssociateBean>>

    @GET
    suspend fun getShopGoodList(@Url url: String): BaseResp<PageBean<CommodityBean>>

    /**
     * The search text goes out as the name query parameter. Because size comes before showType
     * with a default of 10, Kotlin callers that keep the default must name the later arguments.
     */
    @GET("app/order/wx/order/list")
    suspend fun getOrderList(
        @Query("page") page: Int,
        @Query("size") size: Int = 10,
        @Query("showType") showType: String,
        @Query("name") searchText: String
    ): BaseResp<PageBean<OrderItemPaidBean>>

    @POST("app/order/wx/order/confirm")
    suspend fun confirmOrder(
        @Body idBody: IdBody
    ): BaseResp<String>
}

/*
 * Repository that passes search, shop, goods and order requests to the injected SearchService.
 * Each method hands the inherited executeResp a lambda that makes the service call, together with
 * the StateLiveData supplied by the caller. Results reach the caller only through that live data,
 * since no method returns a value. The goods-list method is the only one that builds its own
 * relative request URL before calling the service.
 */
package com.vallalix.module_search

import android.util.Log
import com.vallalix.lib_net.BaseRepository
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.bean.search.AssociateBean
import com.vallalix.lib_net.bean.search.SearchRankBean
import com.vallalix.lib_net.bean.search.SearchRecommendBean
import com.vallalix.lib_net.bean.search.SearchShopBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.service.SearchService
import java.net.URLEncoder

class SearchRepo(private val service: SearchService) : BaseRepository() {

    /**
     * 搜索店铺
     * @param plazaCode String
     * @param searchValue String
     * @param data StateLiveData<SearchShopBean>
     */
    suspend fun getShop(plazaCode: String, searchValue: String, data: StateLiveData<SearchShopBean>) {
        executeResp(
            { service.getShop(plazaCode, searchValue) }, data
        )
    }

    /**
     * 获取搜索分类排行
     * @param plazaCode String
     * @param data StateLiveData<List<SearchRankBean>>
     */
    suspend fun getSearchCategoryRank(plazaCode: String, data: StateLiveData<List<SearchRankBean>>) {
        Log.e("搜索",plazaCode)
        executeResp(
            { service.getSearchCategoryRank(plazaCode) }, data
        )
    }

    /**
     * 获取推荐搜索
     * @param plazaCode String
     * @param data StateLiveData<List<SearchRecommendBean>>
     */
    suspend fun getRecommendSearch(
        plazaCode: String,
        data: StateLiveData<List<SearchRecommendBean>>
    ) {
        executeResp(
            { service.getRecommendSearch(plazaCode) }, data
        )
    }

    suspend fun getAssociateSearch(
        plazaCode: String,
        searchValue: String,
        data: StateLiveData<List<AssociateBean>>
    ) {
        executeResp(
            { service.getAssociateSearch(plazaCode, searchValue) }, data
        )
    }

    suspend fun getShopGoodList(
        plazaCode: String,
        searchValue: String,
        page: Int,
        url: String = "",
        categoryIds: String = "",
        goodsLiveData: StateLiveData<PageBean<CommodityBean>>
    ) {
        val baseURLNew: StringBuilder = StringBuilder()

        // Page size is fixed at 25. The url argument is appended verbatim after plazaCode, so it
        // must already begin with "&" and be encoded; the empty default adds nothing.
        baseURLNew.append("app/goods/wx/shop/list-goods?page=${page}&size=25&plazaCode=${plazaCode}$url")
        // 分类优先，其次才按关键字搜索
        if (categoryIds.isNotEmpty()) {
            // categoryIds is not encoded. When both filters are given, searchValue is dropped:
            // categoryIds "12" with searchValue "tea" yields only "&categoryIds=12", and with both
            // empty neither filter is sent.
            baseURLNew.append("&categoryIds=$categoryIds")
        } else if (searchValue.isNotEmpty()) {
            // URLEncoder applies form encoding, so "red tea" becomes "red+tea" and non-ASCII text
            // becomes percent-encoded UTF-8 bytes.
            baseURLNew.append("&searchValue=${URLEncoder.encode(searchValue, "UTF-8")}")
        }

        Log.e("viewModel-baseURL", baseURLNew.toString())
        executeResp(
            { service.getShopGoodList(baseURLNew.toString()) }, goodsLiveData
        )
    }

    suspend fun getOrderList(
        page: Int,
        searchText: String,
        data: StateLiveData<PageBean<OrderItemPaidBean>>
    ) {
        // Page size is fixed at 10, and the third argument is always the constant "0" whatever the
        // caller passes.
        executeResp(
            { service.getOrderList(page, 10, "0", searchText) }, data
        )
    }


    /**
     * 确认收货
     * @param id IdBody
     * @param data StateLiveData<String>
     */
    suspend fun confirmOrder(id: IdBody, data: StateLiveData<String>) {
        executeResp(
            { service.confirmOrder(id) }, data
        )
    }
}

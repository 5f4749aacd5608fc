/*
 * Wraps home-screen and plaza network calls of HomeService in suspend functions that pass each
 * request, as a lambda, together with a caller-supplied StateLiveData to executeResp from
 * BaseRepository. The repository keeps no state of its own. Results reach callers only through the
 * StateLiveData they pass in, so callers observe that object instead of reading a return value.
 */
package com.tortalio.repo

import com.vallalix.lib_net.BaseRepository
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.ListLiveBean
import com.vallalix.lib_net.bean.OrganizationBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.ScrollAdItem
import com.vallalix.lib_net.bean.goods.PlazaSubBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.service.HomeService

/**
 * The service is injected through the constructor, and each method delegates to exactly one of its
 * calls.
 */
class HomeRepo(private val service: HomeService) : BaseRepository() {


    suspend fun getIndexMain(data: StateLiveData<List<HomeBean>>){
        // The service call is handed over as an unexecuted lambda, so the request runs inside
        // executeResp, not before it.
        executeResp({
            service.getIndexMain()
        }, data)
    }

    suspend fun appUpdate(data: StateLiveData<AppUpdateBean>){
        executeResp({
            service.appUpdate()
        }, data)
    }

    /**
     * Because plazaCode has a default but data, which follows it, does not, a caller using the
     * default must name the argument, as in getHomeIndex(data = live).
     */
    suspend fun getHomeIndex(plazaCode: String = "0000", data: StateLiveData<List<HomeBean>>){
        executeResp({
            service.getHomeIndex(plazaCode)
        }, data)
    }

    suspend fun getScrollAd(plazaCode: String = "0000", data: StateLiveData<List<ScrollAdItem>>){
        executeResp({
            service.getScrollAd(plazaCode)
        }, data)
    }

    /**
     * The first argument is always the literal 1, so across calls only plazaCode and size vary.
     */
    suspend fun getBrandMajor(plazaCode: String, data: StateLiveData<PageBean<ContentInfoBean>>, size: Int){
        executeResp({
            service.getBrandMajor(1, plazaCode, size)
        }, data)
    }

    /**
     * The parameters are reordered for the service, which receives plazaCode first, then type,
     * then pageNum.
     */
    suspend fun getRecommend(type: String, pageNum: Int, plazaCode: String, data: StateLiveData<PageBean<CommodityBean>>){
        executeResp({
            service.getRecommendGoods(plazaCode, type, pageNum)
        }, data)
    }

    suspend fun getNewGoods(pageNum: Int , plazaCode: String = "0000" , data: StateLiveData<PageBean<CommodityBean>>){
        executeResp({
            service.getNewGoods(pageNum, plazaCode = plazaCode)
        }, data)
    }

    suspend fun getCategoryRank(pageNum: Int , plazaCode: String = "0000" , data: StateLiveData<PageBean<CategoryRankBean>>){
        executeResp({
            service.getCategoryRank(pageNum, plazaCode = plazaCode)
        }, data)
    }

    suspend fun getPlazaOrganization(plazaCode: String, data: StateLiveData<OrganizationBean>){
        executeResp({
            service.getOrganization(plazaCode)
        }, data)
    }

    suspend fun getPlazaListLive(plazaCode: String, data: StateLiveData<ListLiveBean>){
        executeResp({
            service.getListLive(plazaCode)
        }, data)
    }

    suspend fun getPlazaInfo(plazaCode: String, data: StateLiveData<List<HomeBean>>){
        executeResp({
            service.getPlazaInfo(plazaCode)
        }, data)
    }

    /**
     * The url is forwarded unchanged to the service call.
     */
    suspend fun getPlazaCategoryInfo(url: String, data: StateLiveData<PageBean<PlazaSubBean>>){
        executeResp({
            service.getPlazaCategoryInfo(url)
        }, data)
    }


    /**
     * Here the StateLiveData is named couponCount and carries a plain Int.
     */
    suspend fun getCouponCount(couponCount: StateLiveData<Int>){
        executeResp({
            service.getCouponCount()
        }, couponCount)
    }

}

/*
 * Holds the state of a shop page and sends each request to GoodsRepo on an IO coroutine. Results
 * come back through the StateLiveData fields that the UI observes. Before any load call,
 * plazaCode, shopId and the URL fragments must be set. Goods load in two steps: the first request
 * returns the top items, and their first three ids become an excludedIds fragment for a second
 * request. Tab index and layout mode are plain UI state.
 */
package com.vallalix.goods.shop.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.bean.BrandCouponBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.ShopDetailBean
import com.vallalix.lib_net.bean.goods.PublishedPlanBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopMainViewModel(private val repo: GoodsRepo) : BaseViewModel() {

    var templateId = ""
    var planId = ""
    val detailLiveData = StateLiveData<ShopDetailBean>()
    private val couponLiveData = StateLiveData<PageBean<BrandCouponBean>>()
    val queryGoodsList = StateLiveData<PageBean<CommodityBean>>()
    var publishBean = StateLiveData<PublishedPlanBean>()
    val goodsLiveData = StateLiveData<PageBean<CommodityBean>>()
    val excludedIdsGoods = StateLiveData<PageBean<CommodityBean>>()

    val follow = StateLiveData<String>()

    var genderUrl = ""
    var filterUrl = ""
    var sortUrl = ""
    var excludedIds = ""

    var plazaCode = ""
    var shopName = ""
    var shopId = ""

    var tabIndex: MutableLiveData<Int> = MutableLiveData()
    fun setIndex(index:Int){
        tabIndex.value = index
    }

    fun getQueryGoodsList(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.queryGoodsList(templateId,planId, page,queryGoodsList)
        }
    }

    /**
     * An empty argument keeps the previous fragment, so a caller can change only the gender,
     * filter or sort. The fragments are joined in that order and the list reloads from page 1.
     */
    fun setURL(gender:String = "",filter:String = "",sort:String = "") {

        if (gender.isNotEmpty()) genderUrl = gender
        if (filter.isNotEmpty()) filterUrl = filter
        if (sort.isNotEmpty()) sortUrl = sort
        Log.e("finalURL--sortUrl", "sortUrl:$sortUrl---filterUrl:$filterUrl---genderUrl:$genderUrl")
        getShopGoodList(1)
    }

    fun getShopDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getShopDetail(plazaCode,shopId, detailLiveData)
        }
    }

    fun queryPublishedPlanShop() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.queryPublishedPlanShop(shopId, publishBean)
        }
    }

    fun getShopGoodList(pageNum:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Default){
                repo.getShopGoodList(plazaCode, shopId, pageNum,goodsLiveData,genderUrl+filterUrl+sortUrl,3)
            }.apply {
                // Reads the result of the first request. With at least three items, for example
                // ids 5, 8 and 9, excludedIds becomes "&excludedIds=5,8,9". With fewer items it
                // becomes empty.
                data?.data.let {
                        excludedIds = if(!it.isNullOrEmpty() && it.size >= 3){
                            "&excludedIds="+it[0].id+","+ it[1].id+","+it[2].id
                        }else{
                            ""
                        }
                }
            }
            // withContext suspends until the first request returns, so this call runs after
            // excludedIds is updated and sends the new value.
            getExcludedIdsGoods(1)
        }

    }

    /**
     * Sends the current fragments plus excludedIds. If this is called before getShopGoodList, it
     * sends an empty or earlier exclusion.
     */
    fun getExcludedIdsGoods(pageNum: Int){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getShopGoodList(plazaCode, shopId, pageNum, excludedIdsGoods,genderUrl+filterUrl+sortUrl+excludedIds)
        }

        println("GlobalScope-2.5")
    }

    fun getShopCouponList(id: String,pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getShopCouponList(id,pageNum,couponLiveData)
        }
    }


    /**
     * Starts as true when it is first read.
     */
    val isStaggered by lazy {
        MutableLiveData<Boolean>().apply { value = true }
    }

    fun setStaggered(b:Boolean){
        isStaggered.value = b
    }

    fun setFollow() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.followShop(shopId,follow)
        }
    }
}

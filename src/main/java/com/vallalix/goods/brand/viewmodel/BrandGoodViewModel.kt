/*
 * Holds the state of a brand page and asks GoodsRepo, on the IO dispatcher, to load goods, pinned
 * goods, brand detail, published plans, coupons and shops. Each load writes into its own
 * StateLiveData, which the view observes. The brand id and plaza code are plain vars that must be
 * set before loading. The goods query joins gender, filter and sort fragments into one url string,
 * and setURL reloads the first page whenever the options change.
 */
package com.vallalix.goods.brand.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.BrandCouponBean
import com.vallalix.lib_net.bean.BrandDetailBean
import com.vallalix.lib_net.bean.BrandShopBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.PublishedPlanBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandGoodViewModel(private val goodsRepo: GoodsRepo) : BaseViewModel() {
    /**
     * Each lazy holder starts with an empty BaseResp, so observers get a non-null value before any
     * load finishes.
     */
    val queryGoodsList by lazy { StateLiveData<PageBean<CommodityBean>>().apply { value = BaseResp() } }
    val publishedPlanBean = StateLiveData<PublishedPlanBean>()
    val brandDetailBean = StateLiveData<BrandDetailBean>()
    val goodsLiveData by lazy { StateLiveData<PageBean<CommodityBean>>().apply { value = BaseResp() } }
    val topGoodsLiveData by lazy { StateLiveData<PageBean<CommodityBean>>().apply { value = BaseResp() } }
    val brandCouponLiveData by lazy { StateLiveData<PageBean<BrandCouponBean>>().apply { value = BaseResp() } }
    val shopLiveData by lazy { StateLiveData<PageBean<BrandShopBean>>().apply { value = BaseResp() } }

    /**
     * These three fragments are joined in gender, filter, sort order, so "a", "b" and "c" give the
     * url "abc".
     */
    var genderUrl = ""
    var filterUrl = ""
    var sortUrl = ""
    /**
     * Every load call reads brandIds; if it is still empty, the repo receives an empty id.
     */
    var brandIds = ""
    var plazaCode = "0000"

    val isStaggered by lazy { MutableLiveData<Boolean>().apply { value = true } }

    // Empty arguments keep the previously set part of the options string
    fun setURL(gender: String = "", filter: String = "", sort: String = "") {
        if (gender.isNotEmpty()) this.genderUrl = gender
        if (filter.isNotEmpty()) this.filterUrl = filter
        if (sort.isNotEmpty()) this.sortUrl = sort
        // Restarts at page 1 so the list reloads under the new options.
        getBrandGoodList(1)
    }

    fun setStaggered(staggered: Boolean) {
        isStaggered.value = staggered
    }

    fun getQueryGoodsList(templateId: String, planId: String, page: Int) {
        // Each call launches a new coroutine in viewModelScope, which ends when the ViewModel is
        // cleared; nothing here cancels an earlier load of the same list.
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.queryGoodsList(
                templateId = templateId,
                planId = planId,
                page = page,
                data = queryGoodsList
            )
        }
    }

    /**
     * Pages are requested with a fixed size of 25, and pageNum is passed through unchanged.
     */
    fun getBrandGoodList(pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getBrandListGoods(
                plazaCode = plazaCode, id = brandIds, page = pageNum,
                url = genderUrl + filterUrl + sortUrl, size = 25,
                data = goodsLiveData
            )
        }
    }

    /**
     * Takes no page argument, so the pinned goods are fetched in a single request.
     */
    fun getBrandGoodListTop() {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getBrandListGoodsTop(
                plazaCode = plazaCode, id = brandIds,
                data = topGoodsLiveData
            )
        }
    }

    fun getBrandDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getBrandDetail(
                id = brandIds,
                brandDetail = brandDetailBean
            )
        }
    }

    fun queryPublishedPlan() {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.queryPublishedPlan(
                brandId = brandIds,
                data = publishedPlanBean
            )
        }
    }

    fun getBrandListCoupon(pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getBrandListCoupon(
                brandId = brandIds, pageNum = pageNum,
                data = brandCouponLiveData
            )
        }
    }

    fun getBrandListShop(pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getBrandListShop(
                brandId = brandIds, pageNum = pageNum,
                data = shopLiveData
            )
        }
    }
}

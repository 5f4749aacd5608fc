/*
 * Backs a brand session screen with a grid-or-list flag and three StateLiveData holders for the
 * activity details, the top seckill items and the category list. Each fetch launches a GoodsRepo
 * call on the IO dispatcher in viewModelScope, and the repo fills the holder it is given. The
 * fetches read id, so it has to be set first.
 */
package com.vallalix.goods.brand.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.ListShopCategoryBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.promotion.ReadActBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandSessionViewModel(private val goodsRepo: GoodsRepo) : BaseViewModel() {
    /**
     * Starts as true, so the grid layout is used until setLayout changes it.
     */
    val gird by lazy {
        MutableLiveData<Boolean>().apply {
            value = true
        }
    }
    val outLetTopBean by lazy {
        StateLiveData<PageBean<CommodityBean>>().apply {
            // Seeding with an empty BaseResp means value is never null, even before the first
            // fetch.
            value = BaseResp()
        }
    }
    val readActBean by lazy {
        StateLiveData<ReadActBean>().apply {
            value = BaseResp()
        }
    }
    val listShopCategoryBean by lazy {
        StateLiveData<ListShopCategoryBean>().apply {
            value = BaseResp()
        }
    }
    var id: String = ""
    var excludedIds: String = ""
    var index = 0


    fun getReadActBean_2() {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getReadActBean(id, readActBean)
        }
    }

    fun getOutLetTopBean_2() {
        viewModelScope.launch(Dispatchers.IO) {
            // Always asks for page 1 with a size of 3, so at most three top items are requested
            // for the activity id.
            goodsRepo.getSecKillList(
                "app/promotion/wx/seckill/list?actId=$id" +
                        "&page=1&size=3",
                outLetTopBean
            )

        }
    }

    fun getActCategoryList() {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getActCategoryList(
                id,
                listShopCategoryBean
            )
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setLayout(isGrid: Boolean) {
        gird.value = isGrid
    }
}

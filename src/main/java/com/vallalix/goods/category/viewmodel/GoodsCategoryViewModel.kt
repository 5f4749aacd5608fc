/*
 * Holds the observable results for a goods category screen and starts the network fetches that
 * fill them. Each fetch method launches a coroutine on the IO dispatcher within viewModelScope and
 * hands its matching StateLiveData to GoodsRepo. Callers therefore observe that holder instead of
 * receiving a return value. Pending requests end when the ViewModel is cleared.
 */
package com.vallalix.goods.category.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoodsCategoryViewModel(private val goodsRepo: GoodsRepo) : BaseViewModel() {

    val brandLogoBean = StateLiveData<List<BrandLogoBean>>()

    val recommendShopBean = StateLiveData<PageBean<RecommendShopBean>>()

    val homeBean = StateLiveData<List<HomeBean>>()

    /**
     * Starting plaza code; the fetch methods take plazaCode as an argument rather than reading
     * this field.
     */
    var plazaCode: String = "0000"

    var categoryId: String = ""

    fun getRecommendBrandLogo(categoryId: String, plazaCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getRecommendBrandLogo(categoryId, plazaCode, brandLogoBean)
        }
    }

    /**
     * pageNum is passed through unchanged, so the caller tracks which page to ask for next.
     */
    fun getRecommendShop(categoryId: String, plazaCode: String, pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getRecommendShop(categoryId, plazaCode, pageNum, recommendShopBean)
        }
    }

    fun getListCategory(categoryId: String, plazaCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getListCategory(categoryId, plazaCode, homeBean)
        }
    }
}

/*
 * Holds the category id and plaza code that scope brand queries, and starts repository calls on
 * the IO dispatcher. Each call hands the repository one of the StateLiveData fields, and the
 * repository fills that field for observing views.
 */
package com.vallalix.module_video.brand.viewmodel

import androidx.lifecycle.viewModelScope

import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.module_video.CrossRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandClassifyViewModel(private val repo: CrossRepo) : BaseViewModel() {

    val brandLogoBean = StateLiveData<List<BrandLogoBean>>()
    val recommendShopBean = StateLiveData<PageBean<RecommendShopBean>>()
    /**
     * All three loaders read categoryId and plazaCode at call time, so set them before calling;
     * getRecommendShop uses only categoryId.
     */
    var categoryId = ""
    var plazaCode = "5001"
    val categoryBean=StateLiveData<List<HomeBean>>()

    fun getListCategory(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getListCategory(categoryId,plazaCode,categoryBean)
        }
    }

    fun getRecommendBrandLogo() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRecommendBrandLogo(categoryId, plazaCode, brandLogoBean)
        }
    }

    fun getRecommendShop(pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRecommendShopByCategoryId(categoryId, pageNum, recommendShopBean)
        }
    }
}

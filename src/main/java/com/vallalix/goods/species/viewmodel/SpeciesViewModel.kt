/*
 * Holds the brand list state for a screen and asks GoodsRepo to fill it, running the request on
 * the IO dispatcher in viewModelScope so it ends when the view model is cleared.
 */
package com.vallalix.goods.species.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.BrandBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeciesViewModel(private val repo: GoodsRepo) : BaseViewModel() {


    val brandSpeciesLiveData by lazy {
        StateLiveData<BrandBean>().apply {
            value = BaseResp()
        }
    }

    fun getBrandList(searchValue: String = "") {
        // Reading the lazy property before launching makes its first creation, which assigns an
        // empty BaseResp, run on the calling thread rather than on an IO thread.
        val liveData = brandSpeciesLiveData
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBrandList(searchValue,liveData)
        }
    }


}

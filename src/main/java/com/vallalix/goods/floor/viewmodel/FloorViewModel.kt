/*
 * Holds the floor screen's state: a location list and a category list as StateLiveData, which the
 * repository fills on the IO dispatcher, plus the selected location index and the plaza code sent
 * with requests. getLocationBean_2 must have filled locationBean before getCategory runs.
 */
package com.vallalix.goods.floor.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.goods.CategoryBean
import com.vallalix.lib_net.bean.goods.LocationBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FloorViewModel(private val repo: GoodsRepo) : BaseViewModel() {

    val locationBean: StateLiveData<List<LocationBean>> by lazy {
        StateLiveData<List<LocationBean>>().apply {  setValue(BaseResp()) }
    }

    val categoryBean: StateLiveData<List<CategoryBean>> by lazy {
        StateLiveData<List<CategoryBean>>().apply {  setValue(BaseResp()) }
    }

    var locationIndex = 0
    var plazaCode = "0000"

    fun getLocationBean_2(){
        viewModelScope.launch(Dispatchers.IO){
            repo.getLocationBean(plazaCode,locationBean)
        }
    }

    fun getCategory(categoryId: String){
        viewModelScope.launch(Dispatchers.IO){
            // Throws inside the coroutine if the value or its data is null, and
            // list[locationIndex] throws when the index is outside the list.
            val list = locationBean.value!!.data!!
            val locationBean = list[locationIndex]
            repo.getFloorCategoryList(plazaCode, locationBean.phaseCode,locationBean.locationCode,categoryId,categoryBean)
        }
    }

    /**
     * Opens the shop page for the tapped item, passing its id converted to a string.
     */
    fun pushShopMain(locationBean: CategoryBean){
        RouterUtil.pushShopMain(locationBean.plazaCode, locationBean.id.toString(),locationBean.name)
    }
}

/*
 * Holds the query parameters for a plan screen and starts two repository loads on the IO
 * dispatcher, with results delivered through the StateLiveData fields that the screen observes.
 * Callers set plazaCode and id before querySpecPublishedPlan, and templateId and planId before
 * getQueryGoodsList, because each launch reads these fields only when it runs.
 */
package com.vallalix.goods.plan.viewmodel

import androidx.lifecycle.viewModelScope

import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.SpecPublishedPlanBean
import com.vallalix.lib_net.net.StateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description    专属方案
 */
class PlanViewModel(private val repo: GoodsRepo) : BaseViewModel() {

    var plazaCode: String = ""
    var id: String = ""
    var templateId: String = ""
    var planId: String = ""

    val publishedPlanBean = StateLiveData<SpecPublishedPlanBean>()
    val queryGoodsList = StateLiveData<PageBean<CommodityBean>>()
    fun querySpecPublishedPlan(){
        viewModelScope.launch (Dispatchers.IO){
            repo.querySpecPublishedPlan(plazaCode,id,publishedPlanBean)
        }
    }
    fun getQueryGoodsList(page:Int){
        viewModelScope.launch (Dispatchers.IO){
            repo.queryGoodsList(templateId,planId,page,queryGoodsList)
        }
    }

}

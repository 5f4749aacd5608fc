/*
 * Starts two GoodsRepo requests on the IO dispatcher inside viewModelScope, so they are cancelled
 * with the view model. Each request gets the StateLiveData the screen observes: listAct for the
 * activity list, and secKill for a page of items.
 */
package com.vallalix.goods.seckill.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.ListActBean
import com.vallalix.lib_net.bean.goods.SecKillBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecKillViewModel(private val repo: GoodsRepo) : BaseViewModel() {

    /**
     * Both values are read when a request launches, so set them before calling; only
     * getSecKillList uses actId.
     */
    var plazaCode = ""
    var actId = ""

    val listAct = StateLiveData<ListActBean>()
    val secKill = StateLiveData<PageBean<SecKillBean>>()

    fun getListAct_2() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getListAct(plazaCode, listAct)
        }
    }

    fun getSecKillList(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getSecKill(plazaCode, actId, page, secKill)
        }
    }

}

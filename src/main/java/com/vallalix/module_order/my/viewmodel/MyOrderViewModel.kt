/*
 * Holds the tab definitions for the order list screen and starts order requests on the IO
 * dispatcher. Each repository call reports its outcome into a StateLiveData field instead of
 * returning a value, so callers observe orderPager for list pages and success for confirmations.
 */
package com.vallalix.module_order.my.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyOrderViewModel(private val repo: OrderRepo) : BaseViewModel() {
    /**
     * Each tab pairs a showType code, which getOrderList passes on to the repository, with its
     * display name. The codes are not sequential (99 and 11 follow 3).
     */
    var tabs = listOf(
        mapOf("showType" to "0", "name" to "全部"),
        mapOf("showType" to "1", "name" to "待付款"),
        mapOf("showType" to "2", "name" to "待发货"),
        mapOf("showType" to "3", "name" to "待收货"),
        mapOf("showType" to "99", "name" to "售后"),
        mapOf("showType" to "11", "name" to "线下订单")
    )

    var orderPager = StateLiveData<PageBean<OrderItemPaidBean>>()
    var success = StateLiveData<String>()


    //获取订单列表
    fun getOrderList(
        page: Int,
        showType: String,
        name: String = "") {
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared, and results reach the UI only through orderPager.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getOrderList(page, showType, name, orderPager)
        }
    }

    fun confirmOrder(id : IdBody){
        viewModelScope.launch(Dispatchers.IO) {
            // The confirmation outcome is written into success, not returned.
            repo.confirmOrder(id, success)

        }
    }
}

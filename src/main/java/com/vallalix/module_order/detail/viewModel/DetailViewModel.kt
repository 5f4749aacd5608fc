/*
 * Runs the order detail requests in viewModelScope on the IO dispatcher and lets OrderRepo post
 * the results into two StateLiveData fields that OrderDetailActivity observes. orderDetail carries
 * the fetched order. Confirm, cancel, refund and ship change all post into success, so one
 * observer reloads after any of them.
 */
package com.vallalix.module_order.detail.viewModel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.order.ShipChangeBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel(private val repo: OrderRepo) : BaseViewModel() {

    var orderDetail: StateLiveData<OrderDetailBean> = StateLiveData()
    /**
     * Four actions share this field; its observer learns only that one finished, not which one.
     */
    var success: StateLiveData<String> = StateLiveData()

    fun getOrderDetail(id: String, orderSource: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getOrderDetail(id, orderSource, orderDetail)
        }
    }

    fun confirmOrder(id: IdBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.confirmOrder(id, success)
        }
    }

    fun cancelOrder(id: IdBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cancelOrder(id, success)
        }
    }

    fun refund(id: IdBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refund(id, success)
        }
    }

    fun orderShipChange(shipChangeBody: ShipChangeBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderShipChange(shipChangeBody, success)
        }
    }

}

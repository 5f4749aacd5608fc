/*
 * Loads order detail for the express screen. getOrderDetail runs repo.getExpress on the IO
 * dispatcher and passes it orderDetail, so the result reaches the activity only through that live
 * data.
 */
package com.vallalix.module_order.express.viewModel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpressViewModel(private val repo: OrderRepo) :
    BaseViewModel() {
    var orderDetail = StateLiveData<OrderDetailBean>()
    var success = StateLiveData<String>()

    fun getOrderDetail(id: String, orderSource: String) {
        // viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getExpress(id, orderSource, orderDetail)
        }
    }

}

/*
 * Tracks the selected payment type and starts pre-payment requests on the IO dispatcher. The
 * repository writes each result into prePayBean.
 */
package com.vallalix.module_order.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.order.PrePayBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.order.PrePayBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderPayViewModel(private val repo: OrderRepo) : BaseViewModel() {
    var isPay = false
    /**
     * Starts at 0, so observers get a selection as soon as they subscribe.
     */
    val index: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val prePayBean = StateLiveData<PrePayBean>()


    fun setPayType(type: Int){
        // This uses the setValue setter, so it must be called from the main thread.
        index.value = type
    }

    fun orderPrePay(body: PrePayBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderPrePay(body, prePayBean)
        }
    }

}

/*
 * Runs each request of the confirm screen in viewModelScope on the IO dispatcher and gives
 * OrderRepo the StateLiveData to post its result into. ConfirmOrderActivity observes the three
 * fields. The methods return at once, so results arrive only through the observers.
 */
package com.vallalix.module_order.confirm.viewModel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.order.CheckoutSubmitBean
import com.vallalix.lib_net.bean.order.OrderCheckoutBean
import com.vallalix.lib_net.bean.order.PrePayBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.checkout.CheckoutBody
import com.vallalix.lib_net.request.order.PrePayBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmViewModel(private val repo: OrderRepo) : BaseViewModel() {

    /**
     * Both checkout variants post here, so the screen's one observer handles either.
     */
    var checkoutBean: StateLiveData<OrderCheckoutBean> = StateLiveData()
    var checkoutSubmitBean: StateLiveData<CheckoutSubmitBean> = StateLiveData()
    var prepayBean: StateLiveData<PrePayBean> = StateLiveData()

    fun cartCommunityCheckout(checkoutBody: CheckoutBody) {
        // Work still running when the ViewModel is cleared is cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            repo.cartCommunityCheckout(checkoutBody, checkoutBean)
        }
    }

    fun cartCheckout(checkoutBody: CheckoutBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cartCheckout(checkoutBody, checkoutBean)
        }
    }

    /**
     * Its result posts to checkoutSubmitBean, whose observer chains into prepay.
     */
    fun submit(submitBody: CheckoutBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.submit(submitBody, checkoutSubmitBean)
        }
    }

    fun prepay(prePayBody: PrePayBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.prepay(prePayBody, prepayBean)
        }
    }

}

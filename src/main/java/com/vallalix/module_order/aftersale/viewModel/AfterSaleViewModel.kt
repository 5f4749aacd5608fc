/*
 * Runs the after-sale requests (submit, cancel, detail lookup and image upload) for the UI. Each
 * method starts a coroutine on the IO dispatcher in viewModelScope. It passes the request and the
 * matching StateLiveData field to OrderRepo, and observers read results from these fields. No
 * order is enforced between the calls, and concurrent calls can write to the same field.
 */
package com.vallalix.module_order.aftersale.viewModel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.order.AfterSaleDetailBean
import com.vallalix.lib_net.bean.order.OrderIdBean
import com.vallalix.lib_net.bean.order.URLBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.order.AfterSaleBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AfterSaleViewModel(private val repo: OrderRepo) : BaseViewModel() {

    var success = StateLiveData<OrderIdBean>()
    var imgUrl = StateLiveData<URLBean>()
    /**
     * Holds the cancel outcome from aftersaleCancel; it is typed String because no order object
     * comes back.
     */
    var emptySuccess = StateLiveData<String>()
    var afterSaleDetail = StateLiveData<AfterSaleDetailBean>()

    /**
     * 售后申请
     */
    fun aftersaleSubmit(aftersaleBody: AfterSaleBody) {
        // Dispatchers.IO keeps the repo call off the main thread, and viewModelScope cancels it
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.aftersaleSubmit(aftersaleBody, success)
        }
    }

    /**
     * 售后取消
     */
    fun aftersaleCancel(id: IdBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.aftersaleCancel(id, emptySuccess)
        }
    }

    fun afterSaleDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.afterSaleDetail(id,afterSaleDetail)
        }
    }

    fun storageUpload(file: MultipartBody.Part) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.storageUpload(file, imgUrl)
        }
    }

}

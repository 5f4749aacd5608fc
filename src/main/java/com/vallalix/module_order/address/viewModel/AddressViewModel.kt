/*
 * Lets address screens load addresses, regions and one address's details, save, delete or default
 * an address, and check a mobile number. Each method launches a coroutine in viewModelScope on
 * Dispatchers.IO and hands OrderRepo the request plus one StateLiveData field; the repository
 * fills that field and the screen observes it. No method returns a result directly. removeAddress,
 * saveAddress and setAddressDefault all report into success, so an observer of that field alone
 * cannot tell which call finished. Launched work is cancelled when the ViewModel is cleared.
 */
package com.vallalix.module_order.address.viewModel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.RegionBean
import com.vallalix.lib_net.bean.order.AddressDetailBean
import com.vallalix.lib_net.bean.order.AddressItemBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.order.AddressBody
import com.vallalix.lib_net.request.order.MobileBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel(private val repo: OrderRepo) : BaseViewModel() {
    /**
     * The repository is handed these instances, so reassigning a field would leave existing
     * observers on the old object.
     */
    var addressList = StateLiveData<List<AddressItemBean>>()
    var success = StateLiveData<String>()
    var addressDetail = StateLiveData<AddressDetailBean>()
    var regionList = StateLiveData<ArrayList<RegionBean>>()
    var valid = StateLiveData<Boolean>()

    fun getAddressList() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getAddressList(addressList)
        }
    }

    /**
     * 获取地址详情
     *
     * @param id 地址ID
     */
    fun getAddressDetail(id: Int) {
        viewModelScope.launch(Dispatchers.IO){
            repo.getAddressDetail(id,addressDetail)
        }
    }

    /**
     * 删除地址
     *
     * @param id 地址ID
     */
    fun removeAddress(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The Int id is sent as text, so 42 becomes IdBody("42").
            val body = IdBody(id.toString())
            repo.removeAddress(body,success)
        }
    }

    /**
     * 添加 / 编辑地址
     *
     * @param addressBody 地址信息
     */
    fun saveAddress(addressBody: AddressBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.saveAddress(addressBody,success)
        }
    }

    fun checkUserMobile(mobileBody: MobileBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.checkUserMobile(mobileBody,valid)
        }
    }

    /**
     * 设置默认地址
     *
     * @param id 地址ID
     */
    fun setAddressDefault(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = IdBody(id.toString())
            repo.setAddressDefault(body,success)
        }
    }

    /**
     * 获取所有地区
     *
     */
    fun getRegionList() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRegionList(regionList)
        }
    }


}

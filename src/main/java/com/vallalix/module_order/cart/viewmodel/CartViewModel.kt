/*
 * Holds the cart and recommended-goods state for a screen and sends cart actions through
 * OrderRepo. Each load or write launches a coroutine on viewModelScope and passes the matching
 * StateLiveData to the repository call. Delete, update and check calls all pass cartIndexLiveData.
 * Read helpers use the latest cart value to collect goods ids or group carts by plazaCode, and
 * return empty lists before any data is present.
 */
package com.vallalix.module_order.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.CartIndexBean
import com.vallalix.lib_net.bean.order.CartSectionBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.cart.CartCheckBody
import com.vallalix.lib_net.request.cart.CartDeleteBody
import com.vallalix.lib_net.request.cart.CartUpdateBody
import com.vallalix.module_order.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartViewModel(private val repo: OrderRepo) : BaseViewModel() {
    var cartIndexLiveData: StateLiveData<CartIndexBean> = StateLiveData()
    var recommendGoods: StateLiveData<PageBean<CommodityBean>> = StateLiveData()

    /**
     * Unlike the other requests, this one runs on viewModelScope's default dispatcher, not
     * Dispatchers.IO.
     */
    fun getCartIndexBean() {
        viewModelScope.launch {
            repo.getCartIndex(cartIndexLiveData)
        }
    }

    fun loadRecommend(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRecommendGoods(page, recommendGoods)
        }
    }

    fun postDelete(ids: ArrayList<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = CartDeleteBody(ids)
            repo.postDeleteCart(body, cartIndexLiveData)
        }
    }

    fun postUpdate(number: Int, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = CartUpdateBody(number = number, id = id)
            repo.postUpdateCart(body, cartIndexLiveData)
        }
    }

    /**
     * Gathers the goods ids of every cart in cartList order; returns an empty list when the value
     * or its data is null.
     */
    fun getAllIds(): ArrayList<Int> {
        val list = ArrayList<Int>()
        cartIndexLiveData.value?.data?.cartList?.map { cart ->
            list.addAll(cart.goodsList.map { it.id })
        }
        return list
    }

    /**
     * Same walk as getAllIds, but keeps only goods whose checked flag is true.
     */
    fun getAllSelectedIds(): ArrayList<Int> {
        val list = ArrayList<Int>()
        cartIndexLiveData.value?.data?.cartList?.map { cart ->
            val goodsChecked = cart.goodsList.filter { it.checked }
            list.addAll(goodsChecked.map { it.id })
        }
        return list
    }

    fun postCartChecked(check: Boolean, ids: ArrayList<Int> = ArrayList()) {
        viewModelScope.launch(Dispatchers.IO) {
            // The Boolean is sent as 1 or 0, and ids defaults to an empty list.
            val body = CartCheckBody(cartIds = ids, isChecked = if (check) 1 else 0)
            repo.postCartChecked(body, cartIndexLiveData)
        }
    }

    //按plazaCode分组
    fun setCartListData(): ArrayList<CartSectionBean> {
        // The set keeps one entry per plazaCode, so each code yields one section; HashSet
        // iteration means section order need not follow cartList.
        val set = HashSet<String>()
        val list = ArrayList<CartSectionBean>()
        cartIndexLiveData.value?.data?.let {
            val plazas = it.cartList.map { cartList -> cartList.plazaCode }
            set.addAll(plazas) //不存在相同的plazaCode

            set.forEach { plazaCode ->
                val bean = CartSectionBean()
                val beans = ArrayList<CartIndexBean.Cart>()
                // For carts coded A, B, A, this gives section A with two carts and section B with
                // one.
                it.cartList.forEach { cart ->
                    if (cart.plazaCode == plazaCode) {
                        beans.add(cart)
                        bean.plazaCode = cart.plazaCode
                        // If matching carts differ, the name comes from the last one.
                        bean.plazaName = cart.plazaName
                    }
                }
                bean.cartList = beans
                list.add(bean)
            }
        }
        return list
    }
}

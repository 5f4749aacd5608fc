/*
 * Holds one StateLiveData for brand details, built with a GoodsRepo that no shown method uses.
 */
package com.vallalix.goods.brand.viewmodel

import com.tortalio.common.base.BaseViewModel
import com.vallalix.goods.GoodsRepo
import com.vallalix.lib_net.bean.BrandDetailBean
import com.vallalix.lib_net.net.StateLiveData

class BrandIndexActivityViewModel(private val goodsRepo: GoodsRepo) :
    BaseViewModel() {

    val brandDetailBean = StateLiveData<BrandDetailBean>()
}

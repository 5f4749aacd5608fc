/*
 * Custom LinearLayout that inflates the shop_goods_list layout into itself and keeps the result in
 * mBinding, typed as ShopHeatAreaBinding.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.ShopHeatAreaBinding
import com.vallalix.lib_net.bean.HomeBean

class ShopGoodsList : LinearLayout {
    private val layoutInflater: LayoutInflater
    private val mBinding: ShopHeatAreaBinding

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(context)

        // With attach set to true, the layout becomes a child of this view, and the returned
        // binding gives access to its views.
        mBinding = DataBindingUtil.inflate<ShopHeatAreaBinding>(
            layoutInflater,
            R.layout.shop_goods_list,
            this,
            true
        )
    }

    fun setShopGoodsList(homeBean: HomeBean) {
        homeBean.componentData
    }
}

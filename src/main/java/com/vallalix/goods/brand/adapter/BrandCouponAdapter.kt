/*
 * Adapter for the brand coupon list. It uses the adapter_brand_coupon_item row layout and takes on
 * LoadMoreModule so the list can page.
 */
package com.vallalix.goods.brand.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.BrandCouponBean

class BrandCouponAdapter : BaseQuickAdapter<BrandCouponBean, BaseViewHolder>(R.layout.adapter_brand_coupon_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BrandCouponBean) {

    }
}

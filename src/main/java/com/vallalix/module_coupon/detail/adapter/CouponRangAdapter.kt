/*
 * Binds each `CouponRangBean` to one row: plaza name, shop name, floor with shop code, and an
 * image loaded from `picUrl` with Coil; `LoadMoreModule` supplies the paging footer that the
 * activity drives.
 */
package com.vallalix.module_coupon.detail.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.coupon.CouponRangBean
import com.vallalix.module_coupon.R

class CouponRangAdapter :
    BaseQuickAdapter<CouponRangBean, BaseViewHolder>(R.layout.adapter_coupon_rang_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CouponRangBean) {
        holder.setText(R.id.plazaName, item.plazaName)
            .setText(R.id.shopName, item.shopName)
            .setText(R.id.floor, item.floor + " (${item.shopCode})")
            .getView<ImageView>(R.id.imageView)
            .load(item.picUrl)
    }
}

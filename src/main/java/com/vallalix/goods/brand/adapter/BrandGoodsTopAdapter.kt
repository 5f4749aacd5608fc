/*
 * Binds brand top-goods rows. Each CommodityBean shows its goods picture, name and minimum current
 * price in adapter_brand_top_goods_item, and LoadMoreModule lets the list page.
 */
package com.vallalix.goods.brand.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean

class BrandGoodsTopAdapter :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_brand_top_goods_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        // All three shown fields come from the nested goods object, not from CommodityBean itself.
        holder.getView<ImageView>(R.id.picUrl).load(item.goods.picUrl)
        holder.setText(R.id.name, item.goods.name)
        // The price gets a yuan sign in front, and its digits are formatted by
        // NumberUtil.getNoMoreThanTwoDigits.
        holder.setText(R.id.minCurPrice, "¥${NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)}")
    }
}

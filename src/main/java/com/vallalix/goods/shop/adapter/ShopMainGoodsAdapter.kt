/*
 * Fills one list row per CommodityBean. Coil loads the picture, and both prices get a ¥ prefix
 * after NumberUtil formatting. The brand label shows the shop name only when showBrand is set, and
 * LoadMoreModule lets the adapter page in more rows.
 */
package com.vallalix.goods.shop.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean

class ShopMainGoodsAdapter(layoutIds: Int, var showBrand: Boolean = false) :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutIds), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        val picUrl = holder.getView<ImageView>(R.id.picUrl)
        picUrl.load(item.goods.picUrl)
        holder.setText(
            R.id.minOriPrice,
            "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice)
        )
        holder.setText(
            R.id.discount,
            "奥莱价¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
        )
        if (showBrand) {
            holder.setVisible(R.id.top_goods_brand, true)
            holder.setText(R.id.top_goods_brand, item.goods.shop.name)
        } else {
            // Hiding the label here matters because rows are recycled and could still show a brand
            // from an earlier bind.
            holder.setVisible(R.id.top_goods_brand, false)
        }
    }
}

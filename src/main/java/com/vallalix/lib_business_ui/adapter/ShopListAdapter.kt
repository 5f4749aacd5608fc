/*
 * Binds CommodityBean items into the shop goods list card, with load-more paging. Only HOT and
 * GOODS scene types are filled in. The card shows the shop name, a sold count in the plazaName
 * slot, a cover sized from its URL and the current price. A struck-through original price and a
 * discount appear only when the two prices differ.
 */
package com.vallalix.lib_business_ui.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.ImageHeightCal
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_net.bean.CommodityBean

class ShopListAdapter : BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_shop_goods_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommodityBean) {

        Log.e("RecommendEnum",item.sceneType.toString())
        if(item.sceneType==RecommendEnum.HOT.sceneType||item.sceneType==RecommendEnum.GOODS.sceneType){
            holder.setText(R.id.shopName, item.goods.shop.name)
            // The sold count reuses the plazaName view. It is hidden at zero so that a recycled
            // row drops the count from a previous item.
            if(item.goods.sold>0){
                holder.setVisible(R.id.plazaName, true)
                holder.setText(R.id.plazaName, "已售${item.goods.sold}件")
            }else{
                holder.setVisible(R.id.plazaName, false)
            }
            val ivCover: ImageView = holder.getView(R.id.picUrl)
            ivCover.load(item.goods.picUrl)
            // The cover height comes from ImageHeightCal for this URL, so cards in the list can
            // differ in height.
            holder.getView<ImageView>(R.id.picUrl).layoutParams.height= ImageHeightCal.getImageHeightWithUrl(item.goods.picUrl)
            holder.setText(R.id.authorName, item.goods.name)
            holder.setText(R.id.minCurPrice, "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice))
            var builder: SpannableString
            builder = SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice))
            builder.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.getView<TextView>(R.id.minOriPrice).text = builder
            builder = SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice))
            builder.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.getView<TextView>(R.id.minOriPrice).apply {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }.text = builder
            holder.getView<TextView>(R.id.disCount).apply {
                // discountRate is scaled by ten before formatting, so a rate of 0.8 gives 8 ahead
                // of 折.
                text="${NumberUtil.getNoMoreThanOneDigits(item.goods.discountRate*10)}折"
                // When the current and original prices match, the discount label and the
                // crossed-out price are both gone, leaving only the current price.
                visibility=if(item.goods.minCurPrice!=item.goods.minOriPrice)View.VISIBLE else View.GONE
            }
            holder.getView<TextView>(R.id.minOriPrice).visibility=if(item.goods.minCurPrice!=item.goods.minOriPrice)View.VISIBLE else View.GONE

        }
    }
}

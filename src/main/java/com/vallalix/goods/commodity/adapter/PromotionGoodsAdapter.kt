/*
 * Binds promotion goods to rows laid out from this module's layout, using view ids from the
 * lib_business_ui R class. Each row shows shop, plaza, picture and name, a current price with a
 * shrunken yuan sign, and a struck-through original price. Implementing LoadMoreModule enables the
 * adapter library's load-more support for this list.
 */
package com.vallalix.goods.commodity.adapter

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean

class PromotionGoodsAdapter
    :BaseQuickAdapter<CommodityBean,BaseViewHolder>(R.layout.adapter_promotion_goods_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        holder.setText(com.vallalix.lib_business_ui.R.id.shopName,item.goods.shop.name)
        holder.setText(com.vallalix.lib_business_ui.R.id.plazaName,item.goods.simplePlazaName)
        val imageView = holder.getView<ImageView>(com.vallalix.lib_business_ui.R.id.picUrl)
        val url = item.goods.picUrl
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(url).target(imageView)
                .build()
        )

        holder.setText(com.vallalix.lib_business_ui.R.id.authorName, item.goods.name)
        // The plain text set here is replaced a few lines later by the spannable version on the
        // same TextView.
        holder.setText(com.vallalix.lib_business_ui.R.id.discount,"¥" + NumberUtil.getNoMoreThanOneDigits(item.goods.minCurPrice))
        //        discount
        val discount ="¥" + NumberUtil.getNoMoreThanOneDigits(item.goods.minCurPrice)
        val discountTextString =  SpannableString(discount)
        val discountSpan =  RelativeSizeSpan(0.7f)
        // The 0.7 scale applies only to index 0, the yuan sign, so "¥12.5" keeps the digits at
        // full size.
        discountTextString.setSpan(discountSpan,  0,1, SPAN_EXCLUSIVE_EXCLUSIVE)
        val discountTextView = holder.getView<TextView>(com.vallalix.lib_business_ui.R.id.discount)
        discountTextView.text = discountTextString
        val  minOriPricet ="¥" + NumberUtil.getNoMoreThanOneDigits(item.goods.minOriPrice)
        val minOriPriceString =  SpannableString(minOriPricet)
        // A 1.0 scale leaves the sign the same size as the digits, so this original price is drawn
        // unscaled.
        val minOriPriceSpan =  RelativeSizeSpan(1f)
        minOriPriceString.setSpan(minOriPriceSpan,  0,1, SPAN_EXCLUSIVE_EXCLUSIVE)
        val textview = holder.getView<TextView>(com.vallalix.lib_business_ui.R.id.minOriPrice)
        // This assignment replaces the view's existing paint flags, which leaves strike-through as
        // the only flag set.
        textview.paintFlags = STRIKE_THRU_TEXT_FLAG;
        textview.text = minOriPriceString
    }
}

/*
 * Fills each shop goods tile with a Coil-loaded picture, the current price and a struck-through
 * original price. The two prices are formatted differently: the current price keeps at most one
 * decimal and the original price at most two.
 */
package com.vallalix.goods.commodity.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean

class ShopGoodAdapter :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_commmodity_shop_item) {

    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        val img = holder.getView<ImageView>(R.id.shop_image)
        val url = item.goods.picUrl
        img.context.imageLoader.enqueue(
            ImageRequest.Builder(img.context).data(url).target(img).build()
        )
        holder.setText(R.id.minCurPrice,"¥" + NumberUtil.getNoMoreThanOneDigits(item.goods.minCurPrice))
        val minOriPrice = holder.getView<TextView>(R.id.minOriPrice)
        // Assigning the flag directly replaces the TextView's other paint flags and draws a line
        // through the original price.
        minOriPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        val discount ="¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice)
        val discountTextString =  SpannableString(discount)
        // With a scale of 1.0 the span leaves the yuan sign at its normal size, so the text looks
        // the same as plain text.
        val discountSpan =  RelativeSizeSpan(1f)
        discountTextString.setSpan(discountSpan,  0,1, SPAN_EXCLUSIVE_EXCLUSIVE)
        minOriPrice.text = discountTextString

    }

}

/*
 * Binds each goods entry of a video into a row. It loads the picture into the image view with Coil
 * and shows the name and the current price after a "¥" sign. It also shows the original price
 * struck through and a discount label ending in "折", built from both prices by NumberUtil.
 */
package com.vallalix.module_video.viedo.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.module_video.R

class VideoGoodsAdapter  :
    BaseQuickAdapter<VideoDetailBean.Goods, BaseViewHolder>(R.layout.adapter_video_goods_item),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: VideoDetailBean.Goods
    ) {
        holder.getView<ImageView>(R.id.picUrl).let {
            val data = item.goods.picUrl
            it.context.imageLoader.enqueue(ImageRequest.Builder(it.context).data(data).target(it).build())
        }
        holder.setText(R.id.authorName, item.goods.name)

        holder.setText(
            R.id.discount, "¥"+ NumberUtil.getNoMoreThanOneDigits(item.goods.minCurPrice))
        val text = "¥"+ NumberUtil.getNoMoreThanOneDigits(item.goods.minOriPrice)
        val spannableString = SpannableString(text)
        // The span covers only the leading "¥" sign, from index 0 to 1, and a scale of 1 keeps it
        // at the text size.
        spannableString.setSpan(RelativeSizeSpan(1f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.getView<TextView>(R.id.minOriPrice).apply {
            // The original price is drawn struck through; this assignment makes strike-through the
            // view's only paint flag.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            this.text = spannableString
        }
        holder.setText(
            R.id.disCount, NumberUtil.getDiscount(item.goods.minCurPrice, item.goods.minOriPrice)+"折")
    }
}

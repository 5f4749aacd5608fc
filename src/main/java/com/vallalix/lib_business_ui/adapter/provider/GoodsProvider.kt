/*
 * Binds a goods card for view type 1, which RecommendEnum gives to GOODS, HOT and HOT_NEW alike.
 * convert reads the nested goods object for the shop, plaza and title text, sizes the image view
 * from the picture URL and loads the picture with Coil. It then builds spanned current and
 * original price strings and wires a button that opens related goods by id.
 */
package com.vallalix.lib_business_ui.adapter.provider

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.ImageHeightCal
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_router.RouterUtil

class GoodsProvider : BaseItemProvider<CommodityBean?>() {
    override val layoutId: Int
        get() = R.layout.adapter_goods

    override val itemViewType: Int
        get() = RecommendEnum.GOODS.index

    override fun convert(helper: BaseViewHolder, item: CommodityBean?) {
        item?.apply {
            helper.setText(R.id.shopName, goods.shop.name)
            helper.setText(R.id.plazaName, goods.simplePlazaName)
            helper.getView<ImageView>(R.id.picUrl).let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(goods.picUrl)
                        .target(it)
                        .build()
                )
                // The height comes from the URL alone, so it is set at bind time before the image
                // arrives, and every rebind of a recycled view resets it.
                it.layoutParams.height = ImageHeightCal.getImageHeightWithUrl(goods.picUrl)
            }
            helper.setText(R.id.authorName, goods.name)
            helper.setText(R.id.discount, "¥" + NumberUtil.getNoMoreThanOneDigits(goods.minCurPrice))

            // Shrink the currency sign relative to the price digits
            var minCurPrice = "¥" + NumberUtil.getNoMoreThanOneDigits(goods.minCurPrice)
            val minCurSpan = SpannableString(minCurPrice);
            // The span covers index 0 to 1 only, which is the ¥ prepended above, whatever digits
            // the formatter returns.
            minCurSpan.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            helper.getView<TextView>(R.id.discount).text = minCurSpan


            var minOriPrice = "¥" + NumberUtil.getNoMoreThanOneDigits(goods.minOriPrice)
            val minOriSpan = SpannableString(minOriPrice);
            minOriSpan.setSpan(
                RelativeSizeSpan(1.0f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            helper.getView<TextView>(R.id.minOriPrice).apply {
                // Assigning paintFlags replaces any flags already on the paint with strike-through
                // alone.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                text = minOriSpan
            }

            // The listener is replaced on each bind, so a recycled view always routes to the id of
            // the goods it currently shows.
            helper.getView<TextView>(R.id.find).setOnClickListener {
                Log.e("tag", "12312312")
                RouterUtil.pushRelateGoodsActivity(goods.id)
            }
        }

    }
}

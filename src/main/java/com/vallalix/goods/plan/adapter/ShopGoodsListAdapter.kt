/*
 * Binds one shop commodity row in a list: the shop name, a sold count, the picture, the goods
 * name, its prices and its discount. BaseQuickAdapter calls convert for each visible row with a
 * recycled holder. Every value shown is read from the nested goods object of the CommodityBean,
 * and Coil loads the picture asynchronously straight into the ImageView.
 */
package com.vallalix.goods.plan.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_net.bean.CommodityBean

/**
 * @Description   店铺商品列表item
 */
class ShopGoodsListAdapter :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_shop_goods_list_item) {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        Log.e("RecommendEnum", item.sceneType.toString())
        // Only HOT and GOODS scene types are bound; for any other type convert returns before any
        // view is set.
        if (item.sceneType != RecommendEnum.HOT.sceneType &&
            item.sceneType != RecommendEnum.GOODS.sceneType
        )
            return

        holder.setText(R.id.shopName, item.goods.shop.name)
        // The sold label appears only for a positive count, so 12 shows 已售12件, while zero or less
        // hides the label.
        if (item.goods.sold > 0) {
            holder.setVisible(R.id.plazaName, true)
            holder.setText(R.id.plazaName, "已售${item.goods.sold}件")
        } else {
            holder.setVisible(R.id.plazaName, false)
        }
        val bean = item.goods
        val view = holder.getView<ImageView>(R.id.picUrl)
        val context = view.context
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(bean.picUrl).target(view).build()
        )
        holder.setText(R.id.authorName, item.goods.name)
        holder.setText(
            R.id.minCurPrice,
            "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
        )
        val string = "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
        val spString = SpannableString(string)
        spString.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.minOriPrice, spString)

        val string1 = "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice)
        val spString1 = SpannableString(string1)
        spString1.setSpan(RelativeSizeSpan(1f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The minOriPrice view ends up showing the original price with a strike-through, because
        // this assignment replaces the text set on it above.
        val textView = holder.getView<TextView>(R.id.minOriPrice)
        textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        textView.text = spString1


        // The rate is scaled by ten for the 折 label, so a rate of 0.85 becomes 8.5 before
        // formatting.
        holder.setText(R.id.disCount, "${NumberUtil.getNoMoreThanOneDigits(item.goods.discountRate * 10)}折")
        // When the current and original prices are equal, both the struck-through price and the
        // discount label are hidden.
        val visibility =
            if (item.goods.minCurPrice != item.goods.minOriPrice) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.minOriPrice).visibility = visibility
        holder.getView<TextView>(R.id.disCount).visibility = visibility

    }
}

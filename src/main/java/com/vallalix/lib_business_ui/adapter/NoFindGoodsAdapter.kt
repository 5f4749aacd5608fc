/*
 * Binds commodity rows for a BaseQuickAdapter list in either adapter_no_find_goods or
 * adapter_goods_list, chosen by the constructor's layout id. convert runs the block for that
 * layout and fills the shop, image, name, price and sold views from item.goods. Prices are
 * formatted through NumberUtil, and the original price is shown struck through.
 */
package com.vallalix.lib_business_ui.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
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

/**
 * The layoutIds value is private and fixed, and decides which block of convert runs. Any other id
 * binds nothing.
 */
class NoFindGoodsAdapter(private val layoutIds: Int = R.layout.adapter_no_find_goods) :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutIds), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        if (layoutIds == R.layout.adapter_no_find_goods) {
            Log.e("RecommendEnum", item.sceneType.toString())
            // Only the HOT and GOODS scene types are filled in. Other scene types write nothing
            // here, so on a recycled holder their views keep what they showed before.
            if (item.sceneType == RecommendEnum.HOT.sceneType || item.sceneType == RecommendEnum.GOODS.sceneType) {
                Log.e("RecommendEnum", "测试")
                holder.setText(R.id.shopName, item.goods.shop.name)
                holder.setText(R.id.plazaName, item.goods.simplePlazaName)
                val textView: ImageView = holder.getView(R.id.picUrl)
                //加载商品图片
                textView.load(item.goods.picUrl)
                // The image height is computed by ImageHeightCal from the picture URL alone.
                holder.getView<ImageView>(R.id.picUrl).layoutParams.height =
                    ImageHeightCal.getImageHeightWithUrl(item.goods.picUrl)
                holder.setText(R.id.authorName, item.goods.name)
                holder.setText(
                    R.id.discount,
                    "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
                )
                // This overwrites the plain discount text with a spannable version. In "¥8.8", the
                // span [0,1) shrinks only the "¥" to 70%.
                val discountprice =
                    SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice))
                discountprice.setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //0-1是¥符号所在位置
                holder.getView<TextView>(R.id.discount).text = discountprice

                val minOriPrice: TextView = holder.getView(R.id.minOriPrice)
                val price =
                    SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice))
                price.setSpan(
                    RelativeSizeSpan(1f),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //0-1是¥符号所在位置
                // This sets strike-through as the only paint flag on the original-price view.
                minOriPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                minOriPrice.text = price
            }

        }

        // This is a separate if, not an else-if, but the two layout ids differ, so at most one
        // block runs per bind.
        if (layoutIds == R.layout.adapter_goods_list) {
            val textView: ImageView = holder.getView(R.id.picUrl)
            //加载商品图片
            textView.load(item.goods.picUrl)
            holder.setText(R.id.authorName, item.goods.name)
            holder.setText(
                R.id.discount,
                "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
            )
            // The sold count is wrapped in "已售" and "件". A sold value of 35 gives "已售35件".
            holder.setText(
                R.id.sold,
                "已售" + item.goods.sold + "件"
            )

            val minOriPrice: TextView = holder.getView(R.id.minOriPrice)
            val price =
                SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice))
            price.setSpan(
                RelativeSizeSpan(1f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //0-1是¥符号所在位置
            minOriPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            minOriPrice.text = price
            // The discount label is NumberUtil.getDiscount's result followed by "折", written to
            // R.id.disCount.
            holder.setText(
                R.id.disCount,
                NumberUtil.getDiscount(
                    item.goods.minCurPrice,
                    item.goods.minOriPrice
                ) + "折"
            )

        }

    }
}

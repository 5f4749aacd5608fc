/*
 * Binds commodity rows for a BaseQuickAdapter list in one of three layouts, chosen once by the
 * layout id passed to the constructor. On each bind, convert picks the branch for that layout. It
 * fills the shop, image, name and price views from item.goods, and the outlet layout also fills
 * the promotion text. Prices are run through NumberUtil and shown as spannable strings, with the
 * original price struck through. Row holders are recycled, so any view a branch writes on one bind
 * has to be written again or cleared on the next.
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
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.ImageHeightCal
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_router.RouterUtil

/**
 * The layoutIds value is fixed for the adapter's lifetime and picks which convert branch runs. It
 * defaults to adapter_goods. LoadMoreModule adds the library's load-more support to this adapter.
 */
class GoodsAdapter(val layoutIds: Int = R.layout.adapter_goods) :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutIds), LoadMoreModule {

    /**
     * Called for each row being bound. A layoutIds value other than the three compared here binds
     * nothing at all.
     */
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        if (layoutIds == R.layout.adapter_goods) {
            Log.e("RecommendEnum", item.sceneType.toString())
            // Shop, plaza, image and prices are set only for HOT, GOODS and HOT_NEW scene types;
            // for other items these views are cleared.
            if (item.sceneType == RecommendEnum.HOT.sceneType || item.sceneType == RecommendEnum.GOODS.sceneType || item.sceneType == RecommendEnum.HOT_NEW.sceneType) {
                Log.e("RecommendEnum", "测试")
                holder.setText(R.id.shopName, item.goods.shop.name)
                holder.setText(R.id.plazaName, item.goods.simplePlazaName)
                val textView: ImageView = holder.getView(R.id.picUrl)
                //加载商品图片
                textView.load(item.goods.picUrl)
                // The picture's height is taken from ImageHeightCal using only the URL. Rows in
                // this layout can therefore differ in height before the image has loaded.
                holder.getView<ImageView>(R.id.picUrl).layoutParams.height =
                    ImageHeightCal.getImageHeightWithUrl(item.goods.picUrl)
                holder.setText(R.id.authorName, item.goods.name)
                holder.setText(
                    R.id.discount,
                    "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
                )
                // This replaces the plain text set just above with a spannable copy of the same
                // string. For a string like "¥12.5", span [0,1) covers only the "¥", which is
                // drawn at 70% size.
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
                // RelativeSizeSpan(1f) keeps the "¥" at normal size, so only the strike-through
                // sets this price apart.
                price.setSpan(
                    RelativeSizeSpan(1f),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //0-1是¥符号所在位置
                // Assigning the flag replaces the view's paint flags with strike-through alone.
                minOriPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                minOriPrice.text = price
            } else {
                // Recycled holders keep the last item's text. Clearing every field stops a
                // non-matching scene type from showing another product's data.
                holder.setText(R.id.shopName, "")
                holder.setText(R.id.plazaName, "")
                // A null load, so the recycled ImageView does not keep the previous item's
                // picture.
                holder.getView<ImageView>(R.id.picUrl).load(null as String?)
                holder.setText(R.id.authorName, "")
                holder.setText(R.id.discount, "")
                holder.setText(R.id.minOriPrice, "")
            }

            // This is set for every item in this layout, including the cleared ones. The listener
            // is rebound on each convert, so it always captures the current item's goods id.
            holder.getView<TextView>(R.id.find).setOnClickListener {
                Log.e("tag", "12312312")
                RouterUtil.pushRelateGoodsActivity(item.goods.id)
            }

        } else if (layoutIds == R.layout.adapter_goods_list) {
            // The list layout has no scene-type check and leaves the image height as the layout
            // defines it.
            val textView: ImageView = holder.getView(R.id.picUrl)
            //加载商品图片
            textView.load(item.goods.picUrl)
            holder.setText(R.id.authorName, item.goods.name)
            holder.setText(
                R.id.discount,
                "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)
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
            // The discount label goes to R.id.disCount, with a capital C, and is
            // NumberUtil.getDiscount's text followed by "折".
            holder.setText(
                R.id.disCount,
                NumberUtil.getDiscount(
                    item.goods.minCurPrice,
                    item.goods.minOriPrice
                ) + "折"
            )
        } else if (layoutIds == R.layout.adapter_goods_list_outlet) {
            // An empty promotionBrief hides the view, and a non-empty one shows it with the text.
            if (item.promotionBrief.isNotEmpty()) {
                holder.setVisible(R.id.promotionBrief, true)
                holder.setText(R.id.promotionBrief, item.promotionBrief)
            } else {
                holder.setVisible(R.id.promotionBrief, false)
            }
            val textView: ImageView = holder.getView(R.id.picUrl)
            //加载商品图片
            textView.load(item.goods.picUrl) {
                // The corners are rounded by 6dp converted to pixels. On a density-3.0 screen,
                // that is a radius of 18px.
                transformations(RoundedCornersTransformation(ConvertUtils.dp2px(6f).toFloat()))
            }
            holder.setText(R.id.authorName, item.goods.name)
            // The current price goes to R.id.price without a "¥" prefix and with no spans.
            val dicount = SpannableString(
                NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice).toString()
            )
            holder.setText(
                R.id.price,
                dicount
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
            // In this layout the "折" label is written to R.id.discount, not to R.id.disCount as in
            // the list layout.
            holder.setText(
                R.id.discount,
                NumberUtil.getDiscount(
                    item.goods.minCurPrice,
                    item.goods.minOriPrice
                ) + "折"
            )


        }
    }
}

/*
 * Binds a CommodityBean into one of two goods-card layouts, chosen by the constructor's layout id,
 * with load-more paging from LoadMoreModule. convert branches on that id. The grid card shows
 * shop, plaza, sold count and prices only for HOT or GOODS scene types. The list card always shows
 * cover, name, both prices and a 折 discount. Any other layout id binds nothing.
 */
package com.vallalix.lib_business_ui.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_router.RouterUtil

/**
 * layoutIds is both the layout that gets inflated and the value convert switches on, so passing a
 * third layout yields rows whose fields are never written.
 */
class SearchGoodsAdapter(val layoutIds:Int = R.layout.adapter_goods)  : BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutIds),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        if(layoutIds==R.layout.adapter_goods){
            Log.e("RecommendEnum",item.sceneType.toString())
            if(item.sceneType==RecommendEnum.HOT.sceneType||item.sceneType==RecommendEnum.GOODS.sceneType){
                Log.e("RecommendEnum","测试")
                holder.setText(R.id.shopName, item.goods.shop.name)
                holder.setText(R.id.plazaName, item.goods.simplePlazaName)
                val ivCover: ImageView = holder.getView(R.id.picUrl)
                ivCover.load(item.goods.picUrl)

                holder.setText(R.id.authorName, item.goods.name)
                holder.setText(R.id.discount, "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice))
                // Visibility is set in both branches because holders are recycled, so a row with
                // zero sold must clear a count left behind by an earlier row.
                if (item.goods.sold > 0) {
                    holder.setVisible(R.id.sold, true)
                    //已售0件则隐藏，否则显示具体数量
                    holder.setText(R.id.sold, "已售${item.goods.sold}件")
                } else holder.setVisible(R.id.sold, false)
                holder.setGone(R.id.find, true)
                if (item.goods.sold > 0) holder.setGone(R.id.sold, false)
                var builder: SpannableString
                // 缩小价格前的“¥”符号
                builder = SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice))
                // The span covers index 0 to 1, which is only the leading ¥, and scales it to 70%.
                // This styled text replaces the plain price text set just above.
                builder.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.getView<TextView>(R.id.discount).text = builder
                builder = SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice))
                builder.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.getView<TextView>(R.id.minOriPrice).apply {
                    // The assignment sets the flags to strike-through alone, so the original price
                    // is drawn crossed out.
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }.text = builder
            }
            // The listener is attached on every adapter_goods row, whatever its scene type, and
            // opens the related-goods screen for the item's goods id.
            holder.getView<TextView>(R.id.find).setOnClickListener {
                Log.e("tag","12312312")
                RouterUtil.pushRelateGoodsActivity(item.goods.id)
            }
        }
        if(layoutIds==R.layout.adapter_goods_list){
            val ivCover: ImageView = holder.getView(R.id.picUrl)
            ivCover.load(item.goods.picUrl)
            holder.setText(R.id.authorName, item.goods.name)
            holder.setText(R.id.discount, "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice))
            var builder: SpannableString
            builder = SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice))
            builder.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.getView<TextView>(R.id.minOriPrice).apply {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }.text = builder
            // The 折 label comes from NumberUtil.getDiscount, which is given the current price and
            // then the original price.
            holder.setText(R.id.disCount, "${NumberUtil.getDiscount(item.goods.minCurPrice, item.goods.minOriPrice)}折")
        }

    }
}

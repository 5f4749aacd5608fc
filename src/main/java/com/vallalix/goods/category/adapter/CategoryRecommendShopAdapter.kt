/*
 * Binds RecommendShopBean items into brand cards for a list that can load more pages. Each card
 * shows a background image, the brand's minimum discount and its name, then three fixed goods
 * slots filled from goodsList indices 0 to 2. Images load asynchronously through Coil's
 * imageLoader, each request aimed at its own view, while prices and rates are formatted by
 * NumberUtil. Slots with no matching goods are reset through clearSlot.
 */
package com.vallalix.goods.category.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.RecommendShopBean

//推荐专场
class CategoryRecommendShopAdapter :
    BaseQuickAdapter<RecommendShopBean, BaseViewHolder>(R.layout.adapter_recommend_shop),
    LoadMoreModule {
    /**
     * Fills one brand card with up to three goods; slots beyond goodsList size are cleared, so
     * a recycled view does not keep the previous item's images and prices there.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendShopBean) {
        val bgImage = holder.getView<ImageView>(R.id.bgImage)
        val bgPicUrl = item.bgPicUrl
        // The load runs asynchronously, so the image appears once Coil finishes; a later request
        // on the same view supersedes this one.
        bgImage.context.imageLoader.enqueue(
            ImageRequest.Builder(bgImage.context)
                .data(bgPicUrl)
                .target(bgImage)
                .build()
        )
        // The rate is scaled by ten before formatting, so 0.75 becomes 7.5; unlike the per-goods
        // rates below, no 折 suffix is appended here.
        holder.setText(
            R.id.minDiscountRate,
            NumberUtil.getNoMoreThanOneDigits(item.minDiscountRate * 10).toString()
        )
        holder.setText(R.id.name, item.name + "品牌专场")
        // Slot 0 needs a non-empty list; the size checks for slots 1 and 2 follow the same
        // pattern, so goodsList[n] is read only when index n exists.
        if (item.goodsList.isNotEmpty()) {
            val goodsImage0 = holder.getView<ImageView>(R.id.goodsPicUrl0)
            val goodsPicUrl0 = item.goodsList[0].goodsPicUrl
            goodsImage0.context.imageLoader.enqueue(
                ImageRequest.Builder(goodsImage0.context)
                    .data(goodsPicUrl0)
                    .target(goodsImage0)
                    .build()
            )
            //销售价格
            holder.setText(
                R.id.minCurPrice0,
                "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goodsList[0].goods.minCurPrice).toString()
            )
            // Uses the same tenfold scaling as the brand rate, e.g. 0.85 is shown as 8.5 followed
            // by 折.
            holder.setText(
                R.id.discountRate0,
                NumberUtil.getNoMoreThanOneDigits(item.goodsList[0].goods.discountRate * 10).toString()+"折"
            )
            //划线价格
            val minOriPrice0 = holder.getView<TextView>(R.id.minOriPrice0)
            // The original price gets no ¥ prefix, unlike the current price above.
            minOriPrice0.text = NumberUtil.getNoMoreThanTwoDigits(item.goodsList[0].goods.minOriPrice).toString()
            // Strike-through is set on every bind, so it is in place whatever the recycled view
            // showed before.
            minOriPrice0.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            clearSlot(holder, R.id.goodsPicUrl0, R.id.minCurPrice0, R.id.minOriPrice0, R.id.discountRate0)
        }
        // Slot 1 needs at least two goods; with exactly one, slot 0 is filled and this slot is
        // cleared.
        if (item.goodsList.size > 1) {
            val goodsImage1 = holder.getView<ImageView>(R.id.goodsPicUrl1)
            val goodsPicUrl1 = item.goodsList[1].goodsPicUrl
            goodsImage1.context.imageLoader.enqueue(
                ImageRequest.Builder(goodsImage1.context)
                    .data(goodsPicUrl1)
                    .target(goodsImage1)
                    .build()
            )
            holder.setText(
                R.id.minCurPrice1,
                "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goodsList[1].goods.minCurPrice).toString()
            )
            val minOriPrice1 = holder.getView<TextView>(R.id.minOriPrice1)
            minOriPrice1.text = NumberUtil.getNoMoreThanTwoDigits(item.goodsList[1].goods.minOriPrice).toString()
            minOriPrice1.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.setText(
                R.id.discountRate1,
                NumberUtil.getNoMoreThanOneDigits(item.goodsList[1].goods.discountRate * 10).toString()+"折"
            )
        } else {
            clearSlot(holder, R.id.goodsPicUrl1, R.id.minCurPrice1, R.id.minOriPrice1, R.id.discountRate1)
        }

        // Goods past index 2 are never shown; a list of five still fills only these three slots.
        if (item.goodsList.size > 2) {
            val goodsImage2 = holder.getView<ImageView>(R.id.goodsPicUrl2)
            val goodsPicUrl2 = item.goodsList[2].goodsPicUrl
            goodsImage2.context.imageLoader.enqueue(
                ImageRequest.Builder(goodsImage2.context)
                    .data(goodsPicUrl2)
                    .target(goodsImage2)
                    .build()
            )
            holder.setText(
                R.id.minCurPrice2,
                "¥" + NumberUtil.getNoMoreThanTwoDigits(item.goodsList[2].goods.minCurPrice).toString()
            )
            val minOriPrice2 = holder.getView<TextView>(R.id.minOriPrice2)
            minOriPrice2.text = NumberUtil.getNoMoreThanTwoDigits(item.goodsList[2].goods.minOriPrice).toString()
            minOriPrice2.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.setText(
                R.id.discountRate2,
                NumberUtil.getNoMoreThanOneDigits(item.goodsList[2].goods.discountRate * 10).toString()+"折"
            )
        } else {
            clearSlot(holder, R.id.goodsPicUrl2, R.id.minCurPrice2, R.id.minOriPrice2, R.id.discountRate2)
        }
    }

    /**
     * Resets one goods slot to an empty state. It takes the four view ids of that slot, so the
     * same helper serves slots 0, 1 and 2.
     */
    private fun clearSlot(holder: BaseViewHolder, picId: Int, curPriceId: Int, oriPriceId: Int, discountId: Int) {
        val image = holder.getView<ImageView>(picId)
        // Enqueuing a request on this view makes Coil drop any load still running from a previous
        // binding, so a late image cannot land in the emptied slot.
        image.context.imageLoader.enqueue(
            ImageRequest.Builder(image.context)
                .data(null)
                .target(image)
                .build()
        )
        // Only the texts are blanked. The strike-through flag stays on the original-price view and
        // is reapplied whenever the slot is filled again.
        holder.setText(curPriceId, "")
        holder.setText(oriPriceId, "")
        holder.setText(discountId, "")
    }
}

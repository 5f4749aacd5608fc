/*
 * Binds one recommended shop per row: a background picture loaded through Coil, the shop's lowest
 * discount, a title built from its name, and up to three goods slots filled from goodsList by
 * index. Each slot shows a picture, a current price prefixed with ¥, a struck-through original
 * price and a discount rate with the 折 suffix. The adapter also takes LoadMoreModule, so the list
 * that owns it can drive paging through loadMoreModule.
 */
package com.vallalix.module_video.cross.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.module_video.R

/**
 * Each row shows one shop card with up to three goods slots; the second and third slots beyond
 * the size of goodsList are cleared.
 */
class RecommendShopAdapter() :
    BaseQuickAdapter<RecommendShopBean, BaseViewHolder>(R.layout.adapter_cross_recommend_shop),
    LoadMoreModule {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecommendShopBean) {

        val bgImage = holder.getView<ImageView>(R.id.bgImage)
        // enqueue loads the picture asynchronously into bgImage as its target, so convert returns
        // before the image appears.
        bgImage.context.imageLoader.enqueue(
            ImageRequest.Builder(bgImage.context).data(
                item.bgPicUrl
            ).target(bgImage).build()
        )

        // The rate is scaled by ten before formatting, so 0.75 goes in as 7.5; unlike the
        // per-goods rates below, this text gets no 折 suffix.
        holder.setText(R.id.minDiscountRate, NumberUtil.getNoMoreThanOneDigits(item.minDiscountRate * 10).toString())
        holder.setText(R.id.name, "${item.name}品牌专场")

        // Slot 0 is written only when the list has at least one entry; this branch has no else
        // that clears it.
        if (item.goodsList.isNotEmpty()) {

            val goodsPicUrl0 = holder.getView<ImageView>(R.id.goodsPicUrl0)
            goodsPicUrl0.context.imageLoader.enqueue(
                ImageRequest.Builder(goodsPicUrl0.context).data(
                    item.goodsList[0].goodsPicUrl
                ).target(goodsPicUrl0).build()
            )

            holder.setText(R.id.minCurPrice0, "¥" + item.goodsList[0].goods.minCurPrice)
            val minOriPrice0 = holder.getView<TextView>(R.id.minOriPrice0)
            // Only slot 0 passes the original price through getNoMoreThanTwoDigits; slots 1 and 2
            // use the raw toString of the value.
            minOriPrice0.text =  NumberUtil.getNoMoreThanTwoDigits(item.goodsList[0].goods.minOriPrice).toString()
            // Assigning instead of OR-ing replaces every other paint flag on this TextView with
            // strike-through alone.
            minOriPrice0.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // A rate of 0.8 becomes 8 before formatting, then 折 is appended.
            holder.setText(R.id.discountRate0, NumberUtil.getNoMoreThanOneDigits(item.goodsList[0].goods.discountRate * 10) + "折")
        }

        // The size check keeps goodsList[1] in range; a list of one entry takes the else branch
        // and clears the slot.
        if (item.goodsList.size > 1) {
            val goodsPicUrl1 = holder.getView<ImageView>(R.id.goodsPicUrl1)
            goodsPicUrl1.context.imageLoader.enqueue(
                ImageRequest.Builder(goodsPicUrl1.context).data(
                    item.goodsList[1].goodsPicUrl
                ).target(goodsPicUrl1).build()
            )

            holder.setText(R.id.minCurPrice1, "¥" + item.goodsList[1].goods.minCurPrice)
            val minOriPrice1 = holder.getView<TextView>(R.id.minOriPrice1)

            minOriPrice1.text = item.goodsList[1].goods.minOriPrice.toString()
            minOriPrice1.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.setText(R.id.discountRate1, NumberUtil.getNoMoreThanOneDigits(item.goodsList[1].goods.discountRate * 10) + "折")
        } else {
            clearSlot(holder, R.id.goodsPicUrl1, R.id.minCurPrice1, R.id.minOriPrice1, R.id.discountRate1)
        }

        // Index 2 is read only when the list holds three or more entries; any entries past index 2
        // are never shown.
        if (item.goodsList.size > 2) {
            val goodsPicUrl2 = holder.getView<ImageView>(R.id.goodsPicUrl2)
            goodsPicUrl2.context.imageLoader.enqueue(
                ImageRequest.Builder(goodsPicUrl2.context).data(
                    item.goodsList[2].goodsPicUrl
                ).target(goodsPicUrl2).build()
            )

            holder.setText(R.id.minCurPrice2, "¥" + item.goodsList[2].goods.minCurPrice)
            val minOriPrice2 = holder.getView<TextView>(R.id.minOriPrice2)
            minOriPrice2.text = item.goodsList[2].goods.minOriPrice.toString()
            minOriPrice2.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            holder.setText(R.id.discountRate2, NumberUtil.getNoMoreThanOneDigits(item.goodsList[2].goods.discountRate * 10) + "折")
        } else {
            clearSlot(holder, R.id.goodsPicUrl2, R.id.minCurPrice2, R.id.minOriPrice2, R.id.discountRate2)
        }


    }

    /**
     * Empties one goods slot so a reused holder stops showing the previous row's picture and
     * texts.
     */
    private fun clearSlot(holder: BaseViewHolder, picId: Int, curPriceId: Int, oriPriceId: Int, discountId: Int) {
        val image = holder.getView<ImageView>(picId)
        // Sends a request with null data to the same ImageView, so it replaces that view's earlier
        // image instead of leaving it.
        image.context.imageLoader.enqueue(ImageRequest.Builder(image.context).data(null).target(image).build())
        holder.setText(curPriceId, "")
        holder.setText(oriPriceId, "")
        holder.setText(discountId, "")
    }


}

/*
 * Binds each SecKillBean to a flash-sale list row. The goods picture loads asynchronously through
 * Coil. The original and current prices are shown with a ¥ prefix, and the kill label is styled by
 * the constructor flag. LoadMoreModule lets the owning fragment page in more rows.
 */
package com.vallalix.goods.seckill.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.goods.SecKillBean

class FlashSaleAdapter(val isKill: Boolean) : BaseQuickAdapter<SecKillBean, BaseViewHolder>(
    R.layout.adapter_flash_sec_kill_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SecKillBean) {
        val imageView = holder.getView<ImageView>(R.id.picUrl)
        val coilUrl = item.goods.picUrl
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(coilUrl)
                .target(imageView)
                .build()
        )
        // Both prices go through NumberUtil.getNoMoreThanTwoDigits before the ¥ prefix is added,
        // so the two are formatted the same way.
        holder.setText(R.id.minOriPrice,"¥${NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice)}")
        holder.setText(R.id.minCurPrice,"¥${NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)}")
        holder.setText(R.id.name, item.goods.name)
        val killStr = holder.getView<TextView>(R.id.kill)
        // isKill is fixed for the adapter, so every row in one list gets the same style: white
        // text on the kill background when true, and black text on the other background when
        // false.
        if (isKill){
            killStr.setBackgroundResource(R.drawable.shape_kill_selector)
            killStr.setTextColor(Color.WHITE)
        }else{
            killStr.setBackgroundResource(R.drawable.shape_kill_no_selector)
            killStr.setTextColor(Color.BLACK)
        }

    }
}

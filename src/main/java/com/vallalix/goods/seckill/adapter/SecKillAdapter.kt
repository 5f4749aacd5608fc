/*
 * Binds each SecKillBean to a seckill list row. The goods picture loads asynchronously through
 * Coil, and the original price is struck through next to the current price. The kill label is
 * styled by the constructor flag, and LoadMoreModule adds the load-more support used when the list
 * pages.
 */
package com.vallalix.goods.seckill.adapter

import android.graphics.Color
import android.graphics.Paint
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

class SecKillAdapter(val isKill: Boolean) : BaseQuickAdapter<SecKillBean, BaseViewHolder>(
    R.layout.adapter_sec_kill_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SecKillBean) {
        val imageView = holder.getView<ImageView>(R.id.picUrl)
        val orPrice = holder.getView<TextView>(R.id.minOriPrice)
        val killStr = holder.getView<TextView>(R.id.kill)
        val coilUrl = item.goods.picUrl
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(coilUrl)
                .target(imageView)
                .build()
        )
        //中划线
        orPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
        // The paintFlags assignment above replaces whatever flags the view had with the
        // strikethrough flag alone. After that, the ¥-prefixed original price is set directly on
        // the view.
        orPrice.text = "¥${NumberUtil.getNoMoreThanTwoDigits(item.goods.minOriPrice)}"
        holder.setText(R.id.minCurPrice,"¥${NumberUtil.getNoMoreThanTwoDigits(item.goods.minCurPrice)}")
        holder.setText(R.id.name, item.goods.name)
        // The style depends only on the adapter-wide flag, not on the item, so all rows in one
        // list look the same.
        if (isKill){
            killStr.setBackgroundResource(R.drawable.shape_home_kill_selector)
            killStr.setTextColor(Color.WHITE)
        }else{
            killStr.setBackgroundResource(R.drawable.shape_home_kill_no_selector)
            // When isKill is false the label text uses a fixed ARGB red, which is parsed from the
            // string on every bind.
            killStr.setTextColor(Color.parseColor("#fff3313b"))
        }


    }
}

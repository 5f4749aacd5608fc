/*
 * Fills each combo recommendation row with a picture loaded by Coil, a combo label, the goods name
 * and the current price. The price is formatted to at most one decimal and prefixed with a yuan
 * sign.
 */
package com.vallalix.goods.commodity.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean

class ComboRecommendRvAdapter :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_combo_recommend_item) {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        val img = holder.getView<ImageView>(R.id.goodImage)
        val url = item.goods.picUrl
        img.context.imageLoader.enqueue(
            ImageRequest.Builder(img.context).data(url)
                .target(img).build()
        )

        // The label number comes from getItemPosition(item), so it follows where the item sits in
        // the adapter's data, not a field of the bean.
        holder.setText(R.id.index, "套餐:${getItemPosition(item)}")
        holder.setText(R.id.authorName, item.goods.name)
        holder.setText(R.id.size, "¥" + NumberUtil.getNoMoreThanOneDigits(item.goods.minCurPrice))
    }


}

/*
 * Binds each commodity in a combo to one row: a thumbnail with 6dp rounded corners, the name and
 * the current price. It also sets a specification label and a button whose text and look depend on
 * whether the commodity's SKU has any attributes chosen.
 */
package com.vallalix.goods.commodity.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean

class ComboDetailAdapter :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_combo_detail_item) {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        // Coil loads the picture asynchronously into the row's ImageView. The rounding radius is
        // converted from 6dp to pixels, so the corners look the same on every screen density.
        val img = holder.getView<ImageView>(R.id.goodImage)
        val url = item.goods.picUrl
        img.context.imageLoader.enqueue(
            ImageRequest.Builder(img.context).data(url)
                .target(img).transformations(RoundedCornersTransformation(ConvertUtils.dp2px(6F).toFloat())).build()
        )
        holder.setText(R.id.authorName, item.goods.name)
        holder.setText(R.id.price, "¥" + NumberUtil.getNoMoreThanOneDigits(item.goods.minCurPrice))
        val selectIv = holder.getView<TextView>(R.id.sizeBtn)
        // A null or empty attribute list takes the first branch, which shows a prompt to pick a
        // specification and a white-text button styled by shape_specification.
        if (item.sku.attributes.isNullOrEmpty()) {
            holder.setText(R.id.specification, "选择规格")
            selectIv.text = "选择"
            selectIv.background =
                selectIv.context.getDrawable(R.drawable.shape_specification)
            selectIv.setTextColor(Color.WHITE)
        } else {
            // Attribute values are joined with no separator, so the values "Red" and "L" display
            // as "RedL".
            var str = ""
            item.sku.attributes.map {
                str += it.value
            }
            holder.setText(R.id.specification, str)
            selectIv.text = "修改"
            selectIv.background =
                selectIv.context.getDrawable(R.drawable.shape_gray_border)
            // Once attributes exist, the button changes to an edit label with a gray border and
            // gray text, which marks the specification as already chosen.
            selectIv.setTextColor("#ff999999".toColorInt())
        }


    }
}

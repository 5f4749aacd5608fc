/*
 * Lists related goods as rows with a plaza name and a check icon. The icon marks the single row
 * whose sceneId matches the adapter's selected sceneId.
 */
package com.vallalix.goods.commodity.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.goods.RelatedGoodsBean

class PlazaPopAdapter :
    BaseQuickAdapter<RelatedGoodsBean.RelatedGood, BaseViewHolder>(R.layout.adapter_plaza_pop_item) {
    /**
     * Assigning a new value rebinds every row through notifyDataSetChanged, so the check moves
     * without the caller refreshing the list.
     */
    var sceneId: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: RelatedGoodsBean.RelatedGood) {
        val text = holder.getView<TextView>(R.id.plazaName)
        val checkIv = holder.getView<ImageView>(R.id.check_view)
        Log.e("PlazaPopAdapter", "sceneId:${sceneId},item:${item.sceneId}")
        // The item's sceneId is compared in string form, so a selected "12" checks the row whose
        // sceneId is 12.
        checkIv.setImageResource( if (sceneId.equals(item.sceneId.toString())) R.drawable.cart_check else R.drawable.cart_uncheck)
        text.text = item.plazaName
    }
}

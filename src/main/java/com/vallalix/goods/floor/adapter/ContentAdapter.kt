/*
 * Binds each CategoryBean to one list row in BaseQuickAdapter's convert callback. It loads the
 * item's picture URL into the image view with Coil and copies its name, floor, shop code and
 * promotion name into the row's text views.
 */
package com.vallalix.goods.floor.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.goods.CategoryBean

class ContentAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.adapter_location_conent_item) {

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val picIv: ImageView = holder.getView(R.id.picUrl)
        val picMap: String? = item.picUrl

        picIv.load(picMap)

        holder.setText(R.id.name, item.name)
        holder.setText(R.id.floor, item.floor)
        holder.setText(R.id.shopCode, item.shopCode)
        holder.setText(R.id.promName, item.promName)
    }
}

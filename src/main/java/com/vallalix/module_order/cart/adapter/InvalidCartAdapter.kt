/*
 * Binds each unavailable cart goods line to a display-only row showing its image, price, name and
 * joined specifications. Unlike the main cart adapter, it sets no click handlers and reads price
 * and name straight from the goods line.
 */
package com.vallalix.module_order.cart.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.order.CartIndexBean
import com.vallalix.module_order.R

class InvalidCartAdapter : BaseQuickAdapter<CartIndexBean.Goods, BaseViewHolder>(R.layout.adapter_invalid_cart_item) {

    override fun convert(holder: BaseViewHolder, item: CartIndexBean.Goods) {
        val picUrl = item.picUrl
        holder.getView<ImageView>(R.id.picUrl).apply {
            // Loads the picture asynchronously, without rounded corners.
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(picUrl)
                .target(this)
                .build()
            loader.enqueue(request)
        }
        holder.setText(R.id.price, "¥" + item.price)
        holder.setText(R.id.name, item.goodsName)
        // Joins the spec strings with no separator, so ["Red", "L"] shows as "RedL".
        var specifications = ""
        item.specifications.forEach {
            specifications += it
        }
        holder.setText(R.id.specifications, specifications)
    }
}

/*
 * Binds a live-stream card. convert enqueues three asynchronous Coil requests, for a background
 * picture, a circle-cropped shop logo and a circle-cropped heart icon, and sets the goods and shop
 * names. Clicks on the item reach onClick, which defers to the base provider and then writes a log
 * line.
 */
package com.vallalix.lib_business_ui.adapter.provider

import android.util.Log
import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.CommodityBean

class LiveProvider : BaseItemProvider<CommodityBean?>() {

    override val layoutId: Int
        get() = R.layout.adapter_live

    override val itemViewType: Int
        get() = RecommendEnum.LIVE.index

    override fun convert(helper: BaseViewHolder, item: CommodityBean?) {
        item?.apply {
            helper.getView<ImageView>(R.id.bgImage).let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(goodsPicUrl)
                        .target(it)
                        .build()
                )
            }

            // The shop logo comes from the nested goods.shop object, not from the item's own
            // picture field used for the background.
            helper.getView<ImageView>(R.id.shopImage).let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(goods.shop.picUrl)
                        .target(it)
                        .transformations(CircleCropTransformation())
                        .build()
                )
            }
            helper.setText(R.id.goodsName, goodsName)
            helper.setText(R.id.textView4, goods.shop.name)
            // The heart picture has a fixed address, so every live card shows the same icon
            // regardless of the item.
            helper.getView<ImageView>(R.id.heart).let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data("https://assets.example/rnppqu95ebxn9mz21qvo.png")
                        .target(it)
                        .transformations(CircleCropTransformation())
                        .build()
                )
            }
        }
    }

    /**
     * The adapter invokes this when the item view of this provider is clicked; the super call
     * keeps the base behaviour before logging.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: CommodityBean?, position: Int) {
        super.onClick(helper, view, data, position)
        Log.e("LiveProvider", "LiveProvider")
    }
}

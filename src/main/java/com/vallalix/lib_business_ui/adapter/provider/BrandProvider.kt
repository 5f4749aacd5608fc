/*
 * Binds one brand entry of a multi-type list. The adapter uses this provider for items whose view
 * type is the BRAND index, and convert fills the adapter_brand layout with the item's picture,
 * which Coil loads asynchronously, plus two text fields.
 */
package com.vallalix.lib_business_ui.adapter.provider

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.CommodityBean

class BrandProvider : BaseItemProvider<CommodityBean?>() {
    override val layoutId: Int
        get() = R.layout.adapter_brand

    override val itemViewType: Int
        get() = RecommendEnum.BRAND.index

    override fun convert(helper: BaseViewHolder, item: CommodityBean?) {
        // A null item leaves the recycled view showing whatever it last held.
        item?.apply {
            helper.getView<ImageView>(R.id.livePicUrl).let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(goodsPicUrl)
                        .target(it)
                        .build()
                )
            }
            helper.setText(R.id.promName, categoryName)
            helper.setText(R.id.name, goodsName)
        }
    }
}

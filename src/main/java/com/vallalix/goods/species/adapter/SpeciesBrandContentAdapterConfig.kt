/*
 * Configures the secondary list of brand entries for a linkage view. It supplies the layout and
 * view IDs for items, group headers and footers. Each brand item is bound by loading
 * item.info.content as an image and opening a route on tap. The host passes in a context and calls
 * the layout getters and bind methods, while plazaCode, fixed at construction, decides which route
 * every click takes.
 */
package com.vallalix.goods.species.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.vallalix.goods.R
import com.vallalix.goods.species.bean.SpeciesBrandBean
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem
import com.vallalix.lib_business_ui.linkage.contract.ILinkageSecondaryAdapterConfig
import com.vallalix.lib_router.RouterUtil

/**
 * 品牌内容adapter配置
 * */
class SpeciesBrandContentAdapterConfig(val plazaCode: String) :
    ILinkageSecondaryAdapterConfig<SpeciesBrandBean.ItemInfo> {

    private var mContext: Context? = null

    override fun setContext(context: Context) {
        mContext = context
    }

    /**
     * Grid and linear modes inflate the same item layout, so onBindViewHolder finds brand_image in
     * either mode.
     */
    override fun getGridLayoutId(): Int {
        return R.layout.adapter_species_brand_content_item
    }

    override fun getLinearLayoutId(): Int {
        return R.layout.adapter_species_brand_content_item
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.adapter_species_brand_content_item_header
    }

    override fun getFooterLayoutId(): Int {
        return R.layout.adapter_species_footer
    }

    /**
     * Names the same nav_title view that onBindHeaderViewHolder fills with item.header.
     */
    override fun getHeaderTextViewId(): Int {
        return R.id.nav_title
    }

    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder,
        item: BaseGroupedItem<SpeciesBrandBean.ItemInfo>
    ) {
        val pic: ImageView = holder.getView(R.id.brand_image)
        val url = item.info.content
        // The request is queued on Coil's shared loader for this context and returns at once; the
        // image is set into pic when loading completes.
        pic.context.imageLoader.enqueue(
            ImageRequest
                .Builder(pic.context)
                .data(url)
                .target(pic)
                .build()
        )

        // setOnClickListener replaces any earlier listener on pic, so after a rebind a tap uses
        // only the item captured by this bind.
        pic.setOnClickListener {
            // The branch depends only on plazaCode, not on the item. For "5001" a tap calls
            // pushShopMain with the code, id and title, e.g. id "7" gives pushShopMain("5001",
            // "7", title). Any other code calls pushBrandActivity with the id first and the code
            // second.
            if (plazaCode == "5001") {
                RouterUtil.pushShopMain(
                    plazaCode,
                    item.info.id,
                    item.info.title
                )
            } else {
                RouterUtil.pushBrandActivity(
                    item.info.id,
                    plazaCode
                )
            }
        }
    }

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder,
        item: BaseGroupedItem<SpeciesBrandBean.ItemInfo>
    ) {
        holder.getView<TextView>(R.id.nav_title).text = item.header
    }

    /**
     * Grid mode uses two spans, one fewer than the goods content list.
     */
    override fun getSpanCountOfGridMode(): Int {
        return 2
    }

    /**
     * Binds nothing, so footers keep their layout exactly as inflated.
     */
    override fun onBindFooterViewHolder(
        holder: LinkageSecondaryFooterViewHolder,
        item: BaseGroupedItem<SpeciesBrandBean.ItemInfo>
    ) {
    }

}

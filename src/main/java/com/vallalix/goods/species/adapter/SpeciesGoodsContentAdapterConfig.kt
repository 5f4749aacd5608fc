/*
 * Configures the secondary list of goods categories for a linkage view. Each item shows
 * item.info.content as an image and item.info.title as text, headers show item.header, and footers
 * are left as inflated. Tapping an item opens a goods search through RouterUtil with plazaCode and
 * the item's id. The host passes in a context and calls the layout getters and bind methods.
 * plazaCode is set once at construction.
 */
package com.vallalix.goods.species.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.flexbox.FlexboxLayout
import com.vallalix.goods.R
import com.vallalix.goods.species.bean.SpeciesBrandBean
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem
import com.vallalix.lib_business_ui.linkage.contract.ILinkageSecondaryAdapterConfig
import com.vallalix.lib_router.RouterUtil

class SpeciesGoodsContentAdapterConfig(val plazaCode: String) :
    ILinkageSecondaryAdapterConfig<SpeciesBrandBean.ItemInfo> {

    private var mContext: Context? = null

    override fun setContext(context: Context) {
        mContext = context
    }

    /**
     * Grid mode uses the goods item layout, while linear mode uses the brand item layout.
     * onBindViewHolder looks up good_image, good_layout and good_title in whichever one is
     * inflated.
     */
    override fun getGridLayoutId(): Int {
        return R.layout.adapter_species_good_content_item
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

    override fun getHeaderTextViewId(): Int {
        return R.id.nav_title
    }

    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder,
        item: BaseGroupedItem<SpeciesBrandBean.ItemInfo>
    ) {
        val pic: ImageView = holder.getView(R.id.good_image)
        val url = item.info.content  //图片对应的地址
        // Queued on Coil's shared loader and returns at once; pic receives the image when loading
        // completes.
        pic.context.imageLoader.enqueue(
            ImageRequest
                .Builder(pic.context)
                .data(url)
                .target(pic)
                .build()
        )

        // The click is attached to the good_layout container rather than the image, and it is
        // replaced on each bind so it always carries this item's id.
        val theLayout = holder.getView<FlexboxLayout>(R.id.good_layout)
        theLayout.setOnClickListener {
            Log.e("item", item.info.id)
            // The item's id goes as the third argument after plazaCode, e.g. id "12" yields
            // pushSearchGoodsActivity(plazaCode, "", "12").
            RouterUtil.pushSearchGoodsActivity(plazaCode, "", item.info.id)
        }

        val goodTitle: TextView = holder.getView<TextView>(R.id.good_title)
        goodTitle.text = item.info.title
    }

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder,
        item: BaseGroupedItem<SpeciesBrandBean.ItemInfo>
    ) {
        // Writes into the nav_title view that getHeaderTextViewId reports.
        holder.getView<TextView>(R.id.nav_title).text = item.header
    }

    /**
     * Grid mode uses three spans, one more than the brand content list.
     */
    override fun getSpanCountOfGridMode(): Int {
        return 3
    }

    /**
     * Binds nothing, so footers show their layout as inflated.
     */
    override fun onBindFooterViewHolder(
        holder: LinkageSecondaryFooterViewHolder,
        item: BaseGroupedItem<SpeciesBrandBean.ItemInfo>
    ) {
    }

}

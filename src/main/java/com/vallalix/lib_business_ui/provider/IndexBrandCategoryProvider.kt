/*
 * Lays out a HomeBean's content entries as a wrapping grid of cells, four to a row, inside the
 * index_brand_category FlexboxLayout. Each cell is inflated from adapter_index_brand_category_item
 * and shows the entry's picture and title. Tapping a cell opens the entry's jumpLink through
 * RouterUtil.pushIndex. A single inflater is made from the application context when the provider
 * is constructed.
 */
package com.vallalix.lib_business_ui.provider

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexBrandCategoryProvider : BaseItemProvider<HomeBean>() {
    /**
     * BaseApplication.context must already be set when this provider is created, because the !!
     * throws if it is null.
     */
    private val layoutInflater: LayoutInflater =
        LayoutInflater.from(BaseApplication.context!!)

    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_BRAND_CATEGORY.index

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val flexboxLayout: FlexboxLayout = helper.getView(R.id.index_brand_category)
        flexboxLayout.flexDirection = FlexDirection.ROW
        flexboxLayout.justifyContent = JustifyContent.FLEX_START
        flexboxLayout.flexWrap = FlexWrap.WRAP
        if (item == null || item.contentInfo.isEmpty()) return
        // Old cells are cleared before new ones are added, because the holder is reused for other
        // items.
        flexboxLayout.removeAllViews()
        item.contentInfo.onEach { contentInfo ->
            val view = layoutInflater.inflate(R.layout.adapter_index_brand_category_item,null)
            // The root of the item layout must be a LinearLayout, or this cast fails.
            val linearLayout = view as LinearLayout
            val title = linearLayout.findViewById<TextView>(R.id.brand_category_title)
            val image = linearLayout.findViewById<ImageView>(R.id.brand_category_image)
            flexboxLayout.addView(linearLayout)
            val params = linearLayout.layoutParams as FlexboxLayout.LayoutParams
            // Each cell takes 1/4 = 0.25 of the row, so the fifth entry wraps onto a second row.
            params.flexBasisPercent = 1 / 4f
            linearLayout.layoutParams = params
            image.load(contentInfo.data.picUrl)
            title.text = contentInfo.data.title
            linearLayout.setOnClickListener {
                RouterUtil.pushIndex(contentInfo.jumpLink)
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.adapter_index_brand_category
}

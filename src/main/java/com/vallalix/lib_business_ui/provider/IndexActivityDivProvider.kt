/*
 * Shows a HomeBean's content entries as a wrapping row of images, one per entry, inside the
 * index_div FlexboxLayout. Each image takes a share of the row width given by its entry, and
 * tapping it opens the entry's jumpLink through RouterUtil.pushIndex.
 */
package com.vallalix.lib_business_ui.provider

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexActivityDivProvider : BaseItemProvider<HomeBean>() {
    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_ACTIVITY_DIY.index

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val flexboxLayout : FlexboxLayout = helper.getView(R.id.index_div)
        flexboxLayout.flexDirection = FlexDirection.ROW
        flexboxLayout.justifyContent = JustifyContent.FLEX_START
        flexboxLayout.flexWrap = FlexWrap.WRAP
        if (item == null || item.contentInfo.isEmpty()) return
        // The holder is recycled, so old images are removed first; without this each bind would
        // add to the images from earlier items.
        flexboxLayout.removeAllViews()
        item.contentInfo.onEach { contentInfo ->
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setOnClickListener {
                RouterUtil.pushIndex(contentInfo.jumpLink)
            }
            flexboxLayout.addView(imageView)
            // The cast works only after addView, because FlexboxLayout gives a child with no
            // layout params its own FlexboxLayout.LayoutParams when it is added.
            val params = imageView.layoutParams as FlexboxLayout.LayoutParams
            // The width is read as a percent of the row: a width of 25 becomes 0.25, so four such
            // images fit on a line, and any image that does not fit wraps to the next line.
            params.flexBasisPercent = contentInfo.data.width.toFloat() / 100
            imageView.layoutParams = params
            imageView.load(contentInfo.data.picUrl)
        }
    }

    override val layoutId: Int
        get() = R.layout.adapter_index_activity_div
}

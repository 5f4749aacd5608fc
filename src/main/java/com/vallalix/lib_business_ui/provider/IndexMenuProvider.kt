/*
 * Lays out the home menu as a wrapping row of icon-and-title items, one per item.contentInfo
 * entry, inside a FlexboxLayout. convert clears the container, then for each entry inflates an
 * item, adds it, sizes it through flexBasisPercent and wires its tap to RouterUtil.pushIndex. The
 * shared layoutInflater is built from BaseApplication.context when the provider is created.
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
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexMenuProvider : BaseItemProvider<HomeBean>() {
    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_MENUS.index
    override val layoutId: Int
        get() = R.layout.adapter_index_menu

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val mView = helper.getView<FlexboxLayout>(R.id.index_menu)
        mView.flexDirection = FlexDirection.ROW
        mView.justifyContent = JustifyContent.FLEX_START
        mView.flexWrap = FlexWrap.WRAP
        item?.let { homeData ->
            if (homeData.contentInfo.isNotEmpty()) {
                // Recycled holders still hold the old children, so these are removed before the
                // new entries are added.
                mView.removeAllViews()
                homeData.contentInfo.forEach { contentInfo: ContentInfoBean ->
                    val menuItem = layoutInflater.inflate(R.layout.adapter_index_menu_item, null)
                    val linearLayout = menuItem as LinearLayout
                    val mTitle = linearLayout.findViewById<TextView>(R.id.menu_title)
                    val mImage = linearLayout.findViewById<ImageView>(R.id.menu_image)

                    // The view is added before its layoutParams are cast to
                    // FlexboxLayout.LayoutParams below, and the cast relies on this order.
                    mView.addView(linearLayout)

                    // fewer than five items share the row evenly, otherwise each takes a fifth
                    var percent: Float = if (homeData.contentInfo.size < 5) {
                        // For example, 3 entries give 1/3 each and fill one row. 7 entries get 0.2
                        // each, so 5 fit on the first row and the other 2 wrap onto a second row.
                        1f / (homeData.contentInfo.size)
                    } else {
                        0.2f
                    }

                    val layoutParams = linearLayout.layoutParams as FlexboxLayout.LayoutParams
                    layoutParams.flexBasisPercent = percent
                    linearLayout.layoutParams = layoutParams

                    mImage.load(contentInfo.data.picUrl)
                    mTitle.text = contentInfo.data.title
                    linearLayout.setOnClickListener() {
                        RouterUtil.pushIndex(contentInfo.jumpLink)
                    }
                }
            }
        }
    }

    /**
     * Built when the provider is created, so BaseApplication.context must be non-null by then or
     * the !! throws.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(BaseApplication.context!!)
}

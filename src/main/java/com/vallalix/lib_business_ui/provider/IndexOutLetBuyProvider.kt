/*
 * Renders the INDEX_OUTLET_BUY home-feed section: a header from titleInfo that can be hidden,
 * above a horizontal RecyclerView fed with the section's contentInfo. On each bind, convert builds
 * an IndexOutLetBuyItemAdapter and gives it the list. The child adapter's convert is where each
 * ContentInfoBean cell is filled. This file sets no click listeners.
 */
package com.vallalix.lib_business_ui.provider

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean

class IndexOutLetBuyProvider : BaseItemProvider<HomeBean>() {

    override val itemViewType: Int get() {
        return TemplateStyleEnum.INDEX_OUTLET_BUY.index
    }

    override val layoutId: Int get() {
        return R.layout.adapter_index_out_let
    }

    /**
     * Called for every bind of this view type, so header visibility and texts are reassigned each
     * time and a recycled holder shows only the current item's values.
     */
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
        val subTitle = helper.getView<TextView>(R.id.room_subTitle)
        val title = helper.getView<TextView>(R.id.room_title)
        val private = helper.getView<Button>(R.id.more)
        val header = helper.getView<ConstraintLayout>(R.id.template_header)
        item?.let {
            // GONE drops the header's space entirely, so the horizontal list sits at the top of
            // the cell.
            if (item.titleInfo.show) {
                header.visibility = View.VISIBLE
            } else {
                header.visibility = View.GONE
            }
            title.text = item.titleInfo.title
            subTitle.text = item.titleInfo.subTitle
            // A fresh adapter and horizontal layout manager replace whatever a recycled holder had
            // attached, and setList then uses item.contentInfo as the adapter's backing list.
            val indexAdapter = IndexOutLetBuyItemAdapter(R.layout.adapter_index_out_let_item)
            recyclerView.adapter = indexAdapter
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            indexAdapter.setList(item.contentInfo)
        }
    }

    inner class IndexOutLetBuyItemAdapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
        }
    }
}

/*
 * Renders the INDEX_OUTLET_BUY1 home-feed section: a header with title, orange subtitle and a more
 * button, above a horizontal row of products. convert fills the header from the HomeBean's
 * titleInfo and passes its contentInfo list to a new IndexOutLetBuy1ItemAdapter. That adapter's
 * convert fills each product cell with image, shop name and price. The more button and each
 * product tap both go through RouterUtil.pushIndex, using titleInfo.moreJumpLink or the tapped
 * ContentInfoBean's jumpLink.
 */
package com.vallalix.lib_business_ui.provider

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexOutLetBuy1Provider : BaseItemProvider<HomeBean>() {

    /**
     * The multi-type adapter matches an item's type against this value to pick this provider, so
     * it has to differ from every other provider's index.
     */
    override val itemViewType: Int get() {
        return TemplateStyleEnum.INDEX_OUTLET_BUY1.index
    }

    override val layoutId: Int get() {
        return R.layout.adapter_index_out_let_1
    }

    /**
     * Runs on every bind, including rebinds of a recycled holder, so each view it touches is reset
     * from the current item.
     */
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
        val subTitle = helper.getView<TextView>(R.id.room_subTitle)
        val title = helper.getView<TextView>(R.id.room_title)
        val private = helper.getView<Button>(R.id.more)
        val header = helper.getView<ConstraintLayout>(R.id.template_header)
        // Applied on every bind, whatever the item data holds.
        subTitle.setTextColor(Color.parseColor("#F9AC5F"))
        item?.let {
            // Replaced on each bind, so a recycled holder opens the current section's link, not an
            // earlier one.
            private.setOnClickListener {
                RouterUtil.pushIndex(item.titleInfo.moreJumpLink)
            }
            // GONE rather than INVISIBLE frees the header's space, so the product row moves up
            // when the header is hidden.
            if (item.titleInfo.show) {
                header.visibility = View.VISIBLE
            } else {
                header.visibility = View.GONE
            }
            title.text = item.titleInfo.title
            subTitle.text = item.titleInfo.subTitle
            // A new child adapter and layout manager replace whatever a recycled holder had
            // attached.
            val indexAdapter = IndexOutLetBuy1ItemAdapter(R.layout.adapter_index_out_let_item1)
            // adapter.data is the list given to setList below, so position indexes straight into
            // item.contentInfo, and the cast relies on that list holding ContentInfoBean.
            indexAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as ContentInfoBean
                RouterUtil.pushIndex(data.jumpLink)
            }
            recyclerView.adapter = indexAdapter
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            indexAdapter.setList(item.contentInfo)
        }
    }

    inner class IndexOutLetBuy1ItemAdapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(layoutResId) {
        /**
         * enqueue does not block the bind, and Coil sets the drawable on the ImageView once the
         * load finishes.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            val picUrl = holder.getView<ImageView>(R.id.picUrl)
            val data = item.data.picUrl
            picUrl.context.imageLoader.enqueue(
                ImageRequest.Builder(picUrl.context)
                    .data(data)
                    .target(picUrl)
                    .build()
            )
            holder.setText(R.id.authorName, item.data.shopName)
            // The ¥ sign is joined to curPrice as text, so a curPrice of 12.5 shows as ¥12.5.
            holder.setText(R.id.pirce, "¥" + item.data.curPrice)
        }
    }

}

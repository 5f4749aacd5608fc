/*
 * Renders the INDEX_VIDEO home-feed section: a header from titleInfo that can be hidden, and a
 * horizontal row of images with one per contentInfo entry. convert sets the header, then attaches
 * a new IndexBrandPavilionAdapter with a horizontal LinearLayoutManager to index_video_recycler.
 * It then passes the adapter the list. The inner adapter loads each entry's data.picUrl into its
 * cell through Coil. This file sets no tap handling on the header or the images.
 */
package com.vallalix.lib_business_ui.provider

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

class IndexVideoProvider : BaseItemProvider<HomeBean>() {

    override val itemViewType: Int get() {
        return TemplateStyleEnum.INDEX_VIDEO.index
    }

    override val layoutId: Int get() {
        return R.layout.adapter_index_video
    }

    /**
     * Runs on every bind of this type, so header visibility, texts and the child adapter are all
     * reset from the current item rather than kept from a recycled holder.
     */
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.index_video_recycler)
        val subTitle = helper.getView<TextView>(R.id.room_subTitle)
        val title = helper.getView<TextView>(R.id.room_title)
        val private = helper.getView<Button>(R.id.more)
        val header = helper.getView<ConstraintLayout>(R.id.template_header)
        item?.let {
            // GONE rather than INVISIBLE, so a hidden header frees its height for the image row.
            if (item.titleInfo.show) {
                header.visibility = View.VISIBLE
            } else {
                header.visibility = View.GONE
            }
            title.text = item.titleInfo.title
            subTitle.text = item.titleInfo.subTitle
            // The child adapter is built anew on each bind, and setList gives it item.contentInfo
            // as its backing list.
            val indexAdapter = IndexBrandPavilionAdapter(R.layout.adapter_index_video_item)
            recyclerView.adapter = indexAdapter
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            indexAdapter.setList(item.contentInfo)
        }
    }

    inner class IndexBrandPavilionAdapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(layoutResId) {
        /**
         * Only the image is bound. enqueue returns at once, and Coil sets the drawable on the
         * ImageView when loading finishes.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            val picUrl = holder.getView<ImageView>(R.id.index_video_item)
            val data = item.data.picUrl
            picUrl.context.imageLoader.enqueue(
                ImageRequest.Builder(picUrl.context)
                    .data(data)
                    .target(picUrl)
                    .build()
            )
        }
    }
}

/*
 * Renders the live home block: a header with title and subtitle, above a horizontal list of live
 * pictures. convert reads the header from item.titleInfo and hands item.contentInfo to a nested
 * IndexLiveAdapter, which loads one picture per entry.
 */
package com.vallalix.lib_business_ui.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean

class IndexLiveProvider : BaseItemProvider<HomeBean>() {

    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_LIVE.index

    override val layoutId: Int
        get() = R.layout.adapter_index_live

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val indexLiveRecycler = helper.getView<RecyclerView>(R.id.index_live_recycler)
        val roomSubTitle = helper.getView<TextView>(R.id.room_subTitle)
        val roomTitle = helper.getView<TextView>(R.id.room_title)
        val moreButton = helper.getView<Button>(R.id.more)
        val templateHeader = helper.getView<ConstraintLayout>(R.id.template_header)

        item?.let {
            // titleInfo.show decides whether the header is shown. Both branches set the visibility
            // explicitly because the holder may be reused from a row with the other setting.
            if (it.titleInfo.show) {
                templateHeader.visibility = View.VISIBLE
            } else {
                templateHeader.visibility = View.GONE
            }
            roomTitle.text = it.titleInfo.title
            roomSubTitle.text = it.titleInfo.subTitle

            // A new adapter and a new layout manager are attached on each bind, so a recycled
            // holder never keeps the previous row's list.
            val indexLiveAdapter =
                IndexLiveAdapter(R.layout.adapter_index_live_item)
            indexLiveRecycler.adapter = indexLiveAdapter
            // context is the provider's own context from BaseItemProvider. HORIZONTAL makes the
            // pictures scroll sideways.
            indexLiveRecycler.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            indexLiveAdapter.setList(it.contentInfo)
        }
    }

    /**
     * Inflates one layout per ContentInfoBean and loads data.picUrl into its live_item image, with
     * no click handling.
     */
    inner class IndexLiveAdapter(layoutResId: Int) :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            val liveItem = holder.getView<ImageView>(R.id.live_item)
            liveItem.load(item.data.picUrl)
        }
    }
}

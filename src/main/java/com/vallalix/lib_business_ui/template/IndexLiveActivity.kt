/*
 * Shows a titled list of live events from a HomeBean. Construction inflates the layout and
 * attaches IndexLiveActivityAdapter with an item-click handler, and setHomeBeam then fills the
 * title row and hands the content list to the adapter. Each row is labelled by comparing the
 * current time with the event's start and end times, and tapping a row routes to that item's
 * jumpLink.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexLiveActivityBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

import java.text.SimpleDateFormat
import java.util.Date

class IndexLiveActivity constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)
    val adapter = IndexLiveActivityAdapter()

    private val mBinding: IndexLiveActivityBinding

    init {
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.index_live_activity, this, true)
        // The click reads adapter.data at click time, so it follows whichever list setHomeBeam set
        // last.
        adapter.setOnItemClickListener { _, _, position ->
            RouterUtil.pushIndex(adapter.data[position].jumpLink)
        }
        mBinding.recyclerView.adapter = adapter
    }

    fun setHomeBeam(homeBean: HomeBean){

        kotlin.with(mBinding){

            // Only the title row is hidden when show is false; the list is still filled.
            titleInfo.visibility = if (homeBean.titleInfo.show) View.VISIBLE else View.GONE

            title.text = homeBean.titleInfo.title

            subTitle.text = homeBean.titleInfo.subTitle

            more.text = homeBean.titleInfo.more

            more.setOnClickListener {
                RouterUtil.pushIndex(homeBean.titleInfo.moreJumpLink)
            }

            // setList replaces the items, so calling setHomeBeam again shows the new list once.
            adapter.setList(homeBean.contentInfo)
        }


    }

    inner class IndexLiveActivityAdapter :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(R.layout.adpater_index_live_activity_item){

        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            // Times are in seconds: the item's currentTime is used when present, otherwise the
            // device clock divided by 1000.
            val current = item.data.currentTime?:System.currentTimeMillis() / 1000L
            // The three checks pick the label for before the start, for start to end inclusive,
            // and for after the end; e.g. with start 1000 and end 2000, a current time of 2000
            // still falls in the middle range.
            if (current < item.data.startTime){
                holder.setText(R.id.liveTv,"预告")
            }

            if (current in item.data.startTime..item.data.endTime){
                holder.setText(R.id.liveTv,"直播中")
            }

            if (current > item.data.endTime){
                holder.setText(R.id.liveTv,"已结束")
            }

            holder.getView<ImageView>(R.id.picUrl).load(item.data.picUrl)
            holder.setText(R.id.time,item.data.title)
            // Builds "MM-dd HH:mm-HH:mm" from the start and end times, multiplying the seconds by
            // 1000 because Date takes milliseconds; formatting uses the device's default time zone
            // and locale.
            holder.setText(R.id.title,
                SimpleDateFormat("MM-dd").format(Date(item.data.startTime * 1000)).toString() + " "
                        + SimpleDateFormat("HH:mm").format(Date(item.data.startTime * 1000)).toString()
                        + "-" + SimpleDateFormat("HH:mm").format(Date(item.data.endTime * 1000)).toString())
        }
    }
}

/*
 * Shows a timed-sale section: title, "more" link and countdown above a RecyclerView backed by an
 * inner BaseQuickAdapter. init wires the adapter, the item-click routing and the binding.
 * setHomeBeam fills the title bar, sets up and starts the countdown, and replaces the list with
 * contentInfo. The countdown display depends on how much time remains, and the rows show prices
 * formatted by NumberUtil with the original price struck through.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexSecKill1Binding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexSeckill1 @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexSecKill1Binding
    val adapter: IndexSecKillAdapter

    init {
        layoutInflater = LayoutInflater.from(context)
        adapter = IndexSecKillAdapter()
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_sec_kill_1, this, true)
        // position indexes adapter.data, which setList replaces on each setHomeBeam, so a tap
        // follows the current list.
        adapter.setOnItemClickListener { _, _, position ->
            RouterUtil.pushIndex(adapter.data[position].jumpLink)
        }
        mBinding.recyclerview.adapter = adapter
    }

    fun setHomeBeam(homeBean: HomeBean) {
        mBinding.apply {
            more.setOnClickListener {
                RouterUtil.pushIndex(homeBean.titleInfo.moreJumpLink)
            }
            setCountDown(homeBean.titleInfo)
            title.text = homeBean.titleInfo.title
            more.text = homeBean.titleInfo.more
            more.setOnClickListener {
                RouterUtil.pushIndex(homeBean.titleInfo.moreJumpLink)
            }
            // setList replaces the items, so repeated calls do not duplicate them.
            adapter.setList(homeBean.contentInfo)
        }
    }

    /**
     * The label and span are chosen as in IndexSecKillActivity: up to startTime the span counts
     * down to the start, and after it to endTime.
     */
    private fun setCountDown(data: HomeBean.TitleInfo) {
        var tv = ""
        var time: Long = 0
        if (data.currentTime > data.startTime) {
            tv = "距结束"
            time = data.endTime - data.currentTime
        } else {
            tv = "距开始"
            time = data.startTime - data.currentTime
        }
        mBinding.countTv.text = tv
        // 1000 * 60 * 60 * 24 is 86,400,000, which is one day if the times are in milliseconds. A
        // span of 90,000,000 passes this check and turns the first display flag on, while
        // 3,600,000 leaves it off. The display is set before start is called.
        if (time > 1000 * 60 * 60 * 24) {
            mBinding.countDown.customTimeShow(true, true, true, true, false)
        } else {
            mBinding.countDown.customTimeShow(false, true, true, true, false)
        }
        mBinding.countDown.start(time)
    }

    inner class IndexSecKillAdapter :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(R.layout.adapter_index_sec_kill_1_item) {
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            holder.getView<ImageView>(R.id.picUrl).load(item.data.picUrl)
            holder.setText(R.id.name, item.data.title)
            // Both prices pass through NumberUtil.getNoMoreThanTwoDigits. Assigning paintFlags
            // replaces any other flags on the original-price text, leaving only strike-through.
            holder.setText(R.id.curPrice, "¥${NumberUtil.getNoMoreThanTwoDigits(item.data.curPrice)}")
            holder.getView<TextView>(R.id.oriPrice).apply {
                text = "¥${NumberUtil.getNoMoreThanTwoDigits(item.data.oriPrice)}"
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

    }


}

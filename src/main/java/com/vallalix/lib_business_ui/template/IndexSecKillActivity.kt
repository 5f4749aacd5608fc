/*
 * Shows a timed-sale section: a title bar with a "more" link and a countdown, above a RecyclerView
 * filled by an inner BaseQuickAdapter. init wires the adapter and its click routing once.
 * setHomeBeam then sets the title data, starts the countdown from the bean's times and replaces
 * the adapter's items with contentInfo.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexSecKillActivityBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexSecKillActivity @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexSecKillActivityBinding
    /**
     * Public, and the same instance that init attaches to recyclerView.
     */
    val adapter: IndexSecKillActivityAdapter

    init {
        layoutInflater = LayoutInflater.from(context)
        adapter = IndexSecKillActivityAdapter()
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_sec_kill_activity, this, true)
        // position indexes the adapter's current data, so a tap routes the item from the list set
        // by the latest setHomeBeam.
        adapter.setOnItemClickListener { _, _, position ->
            RouterUtil.pushIndex(adapter.data[position].jumpLink)
        }
        mBinding.recyclerView.adapter = adapter
    }

    fun setHomeBeam(homeBean: HomeBean) {
        mBinding.apply {
            titleInfo.visibility = if (homeBean.titleInfo.show) VISIBLE else GONE
            more.setOnClickListener {
                RouterUtil.pushIndex(homeBean.titleInfo.moreJumpLink)
            }
            setCountDown(homeBean.titleInfo)
            title.text = homeBean.titleInfo.title
            more.text = homeBean.titleInfo.more
            more.setOnClickListener {
                RouterUtil.pushIndex(homeBean.titleInfo.moreJumpLink)
            }
            // setList replaces the items, so calling setHomeBeam again shows the new list once.
            adapter.setList(homeBean.contentInfo)
        }
    }

    /**
     * Picks a label and a time span from the bean's times and starts countDown with it. Up to
     * startTime, the span runs to the start: current 1,000 and start 5,000 give 4,000. After
     * startTime it runs to endTime, and it is negative once currentTime passes endTime.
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
        mBinding.countDown.start(time)
    }

    inner class IndexSecKillActivityAdapter :  BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(
        R.layout.adapter_index_sec_kill_activity
    ) {

       /**
        * Here curPrice appears after the currency sign without any NumberUtil formatting.
        */
       override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            holder.getView<ImageView>(R.id.picUrl).load(item.data.picUrl)
            holder.setText(R.id.title, item.data.title)
            holder.setText(R.id.curPrice, "¥${item.data.curPrice}")
        }

    }


}

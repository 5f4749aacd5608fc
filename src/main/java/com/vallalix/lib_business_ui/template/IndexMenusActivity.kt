/*
 * Shows a HomeBean's content entries as a wrapping grid of icon-and-title items in a RecyclerView.
 * The constructor inflates the layout, builds a flexbox layout manager and attaches the inner
 * adapter, whose click handler routes to the tapped entry's jumpLink. setHomeBeam hands the
 * entries to that adapter, and convert binds each entry's picture and title as rows are drawn.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexMenusActivityBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

/**
 * «菜单列表（图标+文字）»
 */
class IndexMenusActivity constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexMenusActivityBinding
    private val adapter = IndexMenusActivityAdapter()

    init {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_menus_activity, this, true)

        // Looks up the clicked item by position in the adapter's current data, so it follows
        // whatever list setHomeBeam has set.
        adapter.setOnItemClickListener { _, view, position ->
            RouterUtil.pushIndex(adapter.data[position].jumpLink)
        }

        // Items flow left to right and wrap onto new rows, spaced evenly along each row and
        // centred across it, so the number per row depends on the view's width.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.justifyContent = JustifyContent.SPACE_EVENLY
        layoutManager.flexWrap = FlexWrap.WRAP //设置自动换行
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.flexDirection = FlexDirection.ROW //如果宽度足够的话，子View的会被放在同一行，当没有横轴空间的时候子View放在不同行
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Returns the same instance the RecyclerView uses, so items or listeners changed through it
     * show up in this view.
     */
    fun getAdapter(): IndexMenusActivityAdapter {
        return adapter
    }

    /**
     * setList replaces the items, so calling this again for the same view shows the new list
     * once.
     */
    fun setHomeBeam(homeBean: HomeBean) {

        // Logs the entry count at error level on every call.
        Log.e("我自啊", homeBean.contentInfo.size.toString())

        adapter.setList(homeBean.contentInfo)

    }

    inner class IndexMenusActivityAdapter : BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(R.layout.adpater_index_menu_item) {
        /**
         * Runs for each row as it is bound; coil loads the picture asynchronously into the
         * recycled ImageView.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {

            holder.getView<ImageView>(R.id.picUrl).load(item.data.picUrl)

            holder.setText(R.id.title, item.data.title)
        }
    }


}

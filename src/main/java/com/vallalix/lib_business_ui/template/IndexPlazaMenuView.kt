/*
 * Shows a HomeBean's content entries as a menu list in a RecyclerView, each item a title with an
 * icon image and a background image. The constructor attaches the adapter, whose click handler
 * routes to the tapped entry's jumpLink. setHomeBeam hands over the entries, and convert binds
 * each row.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexPlazaMenuViewBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexPlazaMenuView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexPlazaMenuViewBinding
    private val menuAdapter = IndexPlazaMenuAdapter()


    init {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_plaza_menu_view, this, true)

        // The adapter parameter is untyped, so the item is cast to ContentInfoBean. position
        // indexes the current list that setHomeBeam set.
        menuAdapter.setOnItemClickListener { adapter, _, position ->
            RouterUtil.pushIndex((adapter.data[position] as ContentInfoBean).jumpLink)

        }

        mBinding.recyclerView.adapter = menuAdapter
    }


    fun setHomeBeam(homeBean: HomeBean) {
        // Replaces the existing items, so binding the same view again shows only the new menu.
        menuAdapter.setList(homeBean.contentInfo)
    }

    inner class IndexPlazaMenuAdapter : BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(R.layout.adapter_plaza_index_menu_item) {
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {

            holder.getView<ImageView>(R.id.menu_image).load(item.data.picUrl)
            // The background comes from secondPicUrl, separate from the icon's picUrl.
            holder.getView<ImageView>(R.id.menu_background).load(item.data.secondPicUrl)

            holder.getView<TextView>(R.id.menu_title).text = item.data.title
        }
    }


}

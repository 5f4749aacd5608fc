/*
 * Shows a mixed recommendation feed in which each row's scene type picks one of four item
 * providers that lay it out. addData and setList remove VIDEO scene items before handing the rest
 * to the base adapter. getItemType then maps each remaining item's sceneType to a provider index.
 * onCreateViewHolder also tints the load-more progress bar for one view type.
 */
package com.vallalix.lib_business_ui.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.Log
import android.view.ViewGroup
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.provider.BrandProvider
import com.vallalix.lib_business_ui.adapter.provider.GoodsProvider
import com.vallalix.lib_business_ui.adapter.provider.LiveProvider
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.adapter.provider.VideoProvider
import com.vallalix.lib_net.bean.CommodityBean

/**
 * The element type is nullable. addData and setList still dereference every element with !!, so
 * items passed through them must be non-null.
 */
class RecommendAdapter : BaseProviderMultiAdapter<CommodityBean?>(), LoadMoreModule {

    /**
     * The providers are registered at construction. The base adapter sends each row to the
     * provider whose item type matches getItemType's result.
     */
    init {
        addItemProvider(BrandProvider())
        addItemProvider(GoodsProvider())
        addItemProvider(VideoProvider())
        addItemProvider(LiveProvider())
    }

    // 过滤掉视频类型的条目
    override fun addData(newData: Collection<CommodityBean?>) {
        // A filtered copy is built and passed on, so the caller's collection is left unchanged. An
        // empty input adds an empty list.
        val newlist = ArrayList<CommodityBean?>()
        newData.forEach {
            if (it!!.sceneType != RecommendEnum.VIDEO.sceneType) {
                newlist.add(it)
            }
        }
        super.addData(newlist)
    }

    /**
     * A null list throws at the !! instead of clearing the adapter.
     */
    override fun setList(list: Collection<CommodityBean?>?) {
        val newlist = ArrayList<CommodityBean?>()
        list!!.forEach {
            if (it!!.sceneType != RecommendEnum.VIDEO.sceneType) {
                newlist.add(it)
            }
        }
        super.setList(newlist)
    }

    /**
     * Scene types with no case of their own, including HOT and HOT_NEW, fall through to HOT.index.
     */
    override fun getItemType(data: List<CommodityBean?>, position: Int): Int {
        data[position]?.let {
            Log.e("commodityBean.sceneType", it.sceneType.toString())
            return when (it.sceneType) {
                RecommendEnum.GOODS.sceneType -> RecommendEnum.GOODS.index
                RecommendEnum.BRAND.sceneType -> RecommendEnum.BRAND.index
                RecommendEnum.BRAND_PLAZA.sceneType -> RecommendEnum.BRAND_PLAZA.index
                RecommendEnum.VIDEO.sceneType -> RecommendEnum.VIDEO.index
                RecommendEnum.LIVE.sceneType -> RecommendEnum.LIVE.index
                else -> RecommendEnum.HOT.index
            }
        }
        // A null item at this position yields -1, which no registered provider is set up for here.
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 如果viewType为268436002，我们将改变加载ProgressBar的颜色
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // The holder is created by the superclass first, so the progress bar view already exists
        // when it is looked up.
        if (viewType == 268436002) {
            val progressBar = viewHolder.getView<ProgressBar>(R.id.loading_progress)
            progressBar.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            // The tint is a fixed colour given as a packed ARGB int. SRC_ATOP applies it over the
            // bar's indeterminate drawable.
            progressBar.indeterminateTintList = ColorStateList.valueOf(-5855552)
        }
        return viewHolder
    }
}

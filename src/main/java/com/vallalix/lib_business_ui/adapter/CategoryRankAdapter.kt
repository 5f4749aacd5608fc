/*
 * Shows category rankings in a multi-type list built on BaseRecyclerViewAdapterHelper's provider
 * adapter, with load-more support. Positions 0 to 2 are type 0, which the grid provider draws as
 * one ranking picture. Every later position is type 1, which the list provider draws as a
 * background plus up to three goods, each with its current price, a struck-through original price
 * and a discount. Under a StaggeredGridLayoutManager, type-1 rows are set to span the full width
 * when attached, while type-0 rows keep one span each.
 */
package com.vallalix.lib_business_ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import coil.load

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.CategoryRankBean

class CategoryRankAdapter : BaseProviderMultiAdapter<CategoryRankBean>(), LoadMoreModule {

    /**
     * Each provider is matched to rows by its itemViewType, so these need to be the 0 and 1 values
     * that getItemType returns.
     */
    init {
        addItemProvider(CategoryRankGridProvider())
        addItemProvider(CategoryRankListProvider())
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The type is read from layoutPosition at attach time. For position 4 it is 1, so that row
        // spans the full width.
        val type = getItemViewType(holder.layoutPosition)
        if (type != 0) {
            val lp = holder.itemView.layoutParams
            // The type check skips other layout managers, whose LayoutParams have no isFullSpan.
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    /**
     * Positions 0, 1 and 2 give 0, the grid, and position 3 onward gives 1, the list. The data
     * argument is not consulted.
     */
    override fun getItemType(data: List<CategoryRankBean>, position: Int): Int {
        return if (position > 2) 1 else 0
    }

    /**
     * Binds only the ranking picture for type-0 rows, and taps fall through to the base provider's
     * onClick.
     */
    class CategoryRankGridProvider : BaseItemProvider<CategoryRankBean>() {
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.adapter_category_rank_grid

        override fun convert(helper: BaseViewHolder, item: CategoryRankBean) {
            val view = helper.getView<ImageView>(R.id.image)
            view.load(item?.rankPicUrl)
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: CategoryRankBean,
            position: Int,
        ) {
            super.onClick(helper, view, data, position)
        }
    }

    /**
     * Handles type-1 rows with a background image and three fixed goods slots.
     */
    class CategoryRankListProvider : BaseItemProvider<CategoryRankBean>() {
        override val layoutId: Int
            get() = R.layout.adapter_category_rank

        override fun convert(helper: BaseViewHolder, item: CategoryRankBean) {
            if (item != null) {
                // 背景
                val bgView = helper.getView<ImageView>(R.id.bgImage)
                bgView.load(item.rankBgPicUrl)
                // 排名商品
                if (item.items.isNotEmpty()) {
                    // A ranking may hold fewer than three goods; the slots left over are cleared.
                    val goods1 = item.items.getOrNull(1)
                    val goods2 = item.items.getOrNull(2)
                    val image0 = helper.getView<ImageView>(R.id.image0)
                    image0.load(item.items[0].goodsPicUrl)
                    val image1 = helper.getView<ImageView>(R.id.image1)
                    image1.load(goods1?.goodsPicUrl)
                    val image2 = helper.getView<ImageView>(R.id.image2)
                    image2.load(goods2?.goodsPicUrl)
                    // For a missing goods slot, let yields null and that TextView is given null
                    // text. Otherwise the price from NumberUtil gets a ¥ prefix.
                    helper.setText(R.id.textCur0, "¥"+NumberUtil.getNoMoreThanOneDigits(item.items[0].minCurPrice))
                    helper.setText(R.id.textCur1, goods1?.let { "¥"+NumberUtil.getNoMoreThanOneDigits(it.minCurPrice) })
                    helper.setText(R.id.textCur2, goods2?.let { "¥"+NumberUtil.getNoMoreThanOneDigits(it.minCurPrice) })
                    helper.setText(R.id.textOri0,"¥"+ NumberUtil.getNoMoreThanOneDigits(item.items[0].minOriPrice))
                    helper.setText(R.id.textOri1, goods1?.let { "¥"+NumberUtil.getNoMoreThanOneDigits(it.minOriPrice) })
                    helper.setText(R.id.textOri2, goods2?.let { "¥"+NumberUtil.getNoMoreThanOneDigits(it.minOriPrice) })
                    // Assigning flags replaces every paint flag with strike-through alone instead
                    // of adding it to the existing flags.
                    helper.getView<TextView>(R.id.textOri0).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    helper.getView<TextView>(R.id.textOri1).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    helper.getView<TextView>(R.id.textOri2).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    // The discount comes from NumberUtil.getDiscount, using the current and
                    // original price, and has 折 appended.
                    helper.setText(R.id.textDis0, "${NumberUtil.getDiscount(item.items[0].minCurPrice, item.items[0].minOriPrice)}折")
                    helper.setText(R.id.textDis1, goods1?.let { "${NumberUtil.getDiscount(it.minCurPrice, it.minOriPrice)}折" })
                    helper.setText(R.id.textDis2, goods2?.let { "${NumberUtil.getDiscount(it.minCurPrice, it.minOriPrice)}折" })
                }
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: CategoryRankBean,
            position: Int,
        ) {
            super.onClick(helper, view, data, position)
        }

        /**
         * Has to equal the 1 that getItemType returns for positions after 2.
         */
        override val itemViewType: Int
            get() = 1

    }
}

/*
 * Shows a home-page activity block: an optional title plus a row of tappable images whose widths
 * come from each content entry as a percentage. setHomeBeam rebuilds the image row from the bean
 * on each call, and an empty contentInfo list hides the row.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import coil.load

import com.google.android.flexbox.FlexboxLayout
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexActivityDivViewBinding
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexActivityDivView(context: Context,attrs: AttributeSet?) : LinearLayout(context,attrs) {
    private val mBinding : IndexActivityDivViewBinding
    private val layoutInflater : LayoutInflater = LayoutInflater.from(context)
    init {
        // Inflating with attachToRoot true adds the layout's views under this LinearLayout.
        mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.index_activity_div_view,this,true)
    }

    fun setHomeBeam(homeBean: HomeBean) {
        if (homeBean.titleInfo.show) {
            mBinding.divTitle.visibility = VISIBLE
            mBinding.divTitle.text = homeBean.titleInfo.title
        } else {
            mBinding.divTitle.visibility = GONE
        }
        if (homeBean.contentInfo.isNotEmpty()) {
            mBinding.flex.visibility = VISIBLE
            // 清除之前添加的视图，避免重复添加
            mBinding.flex.removeAllViews()
            homeBean.contentInfo.forEach { contentInfo ->
                val img = ImageView(context)
                // FIT_XY stretches the picture to whatever box the flex basis gives it.
                img.scaleType = ImageView.ScaleType.FIT_XY
                img.adjustViewBounds = true
                img.setOnClickListener { RouterUtil.pushIndex(contentInfo.jumpLink) }
                mBinding.flex.addView(img)
                // The cast holds because FlexboxLayout supplies its own LayoutParams when the view
                // is added.
                val layoutParams = img.layoutParams as FlexboxLayout.LayoutParams
                // Width is a percentage of the flexbox line: a width of 50 gives a basis of 0.5,
                // half the row.
                layoutParams.setFlexBasisPercent(contentInfo.data.width.toFloat() / 100)
                img.layoutParams = layoutParams
                img.load(contentInfo.data.picUrl)
            }
        } else {
            mBinding.flex.visibility = GONE
        }
    }
}

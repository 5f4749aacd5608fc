/*
 * Shows a plaza introduction. The bean's title goes into plazaTitle, and its subtitle into fold,
 * which is set up here with the screen width, a three-line limit and no animation.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.PlazaIntroduceViewBinding
import com.vallalix.lib_net.bean.HomeBean

class PlazaIntroduceView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: PlazaIntroduceViewBinding

    init {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.plaza_introduce_view, this, true)
    }

    fun setHomeBeam(homeBean: HomeBean) {
        mBinding.apply {
            plazaTitle.text = homeBean.titleInfo.title
            // fold gets the full screen width, the three-line limit and animation turned off
            // before originalText is assigned. This way the text is set only after these settings
            // are in place.
            val screenWidth = ScreenUtils.getScreenWidth()
            fold.initWidth(screenWidth)
            fold.maxLines = 3
            fold.hasAnimation = false
            fold.originalText = homeBean.titleInfo.subTitle
        }
    }

}

/*
 * Shows a full-screen-width picture overlaid with tappable boxes, all built in one call to
 * setSpecPublishedPlanBean. It reads a height from the picture URL, scales it to the screen, gives
 * the image and the flex container the same pixel box, then loads the picture. Each componentData
 * entry adds an empty TextView placed by percentages of that box, and tapping it routes to the
 * entry's jumpLink.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import coil.load

import com.blankj.utilcode.util.ScreenUtils
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.ShopHeatAreaBinding
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

import kotlin.math.ceil

class ShopHeatArea(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)
    private val mBinding: ShopHeatAreaBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.shop_heat_area, this, true)

    fun setSpecPublishedPlanBean(homeBean: HomeBean) {
        val picUrl = homeBean.picUrl
        var startIndex = -1//最后一个@的索引
        // Only the last '@' counts; with none, startIndex stays -1 and the size string is empty.
        for (i in picUrl.length - 1 downTo 0) {
            if (picUrl[i] == '@') {
                startIndex = i
                break
            }
        }
        var endIndex = -1//最后一个.的索引
        for (i in picUrl.length - 1 downTo 0) {
            if (picUrl[i] == '.') {
                endIndex = i
                break
            }
        }
        val substring =
            if (startIndex < 0) "" else picUrl.substring(startIndex, endIndex)//取@与.之间的字符
        // The size part is taken after the last "x"; with startIndex included, "@750x400" gives
        // "750", "400" and height 400. A missing "." gives -1, so substring throws; a missing "@"
        // or a non-numeric last part, as in "@2x", gives height 0.
        val height = substring.split("x").last().toIntOrNull() ?: 0

        val layoutParams = findViewById<ImageView>(R.id.picUrl).layoutParams
        val params = layoutParams as ConstraintLayout.LayoutParams
        // 设计稿宽度为750，按屏幕宽度换算高度
        val pxHeight = ceil((height/750.0 * ScreenUtils.getScreenWidth()).toDouble()).toInt()
        val pxWidth = ScreenUtils.getScreenWidth()
        Log.e("pxHeight",pxHeight.toString())
        params.width = ScreenUtils.getScreenWidth()
        params.height = pxHeight
        mBinding.picUrl.layoutParams = params

        mBinding.picUrl.load(picUrl)
        if (homeBean.componentData.isNotEmpty()) {
            homeBean.componentData.forEach {
                // The container gets the same pxWidth by pxHeight as the image, so the percentages
                // below resolve against the picture's box.
                val linerLayoutParams = mBinding.flex.layoutParams as ConstraintLayout.LayoutParams
                linerLayoutParams.height = pxHeight
                linerLayoutParams.width = pxWidth
                mBinding.flex.layoutParams = linerLayoutParams
                val textView = TextView(context)
                mBinding.flex.addView(textView)
                // A fresh TextView has no layout params until addView, so adding comes first; the
                // cast needs flex to hand out FrameLayout.LayoutParams.
                val params = textView.layoutParams as FrameLayout.LayoutParams
                // With pxWidth 1080 and pxHeight 578, an entry at x 10, y 25, width 50, height 50
                // gets a 540 by 289 px box at margins 108 left and 144 top.
                params.height = (it.height / 100.toFloat() * pxHeight).toInt()
                params.width = (it.width / 100.toFloat() * pxWidth).toInt()
                params.setMargins(
                    (it.x / 100.toFloat() * pxWidth).toInt(),
                    (it.y / 100.toFloat() * pxHeight).toInt(), 0, 0
                )
                textView.layoutParams = params
                // The listener reads the outer it, so each box routes to its own entry's jumpLink.
                textView.setOnClickListener { _ ->
                    RouterUtil.pushIndex(it.jumpLink)
                }

            }
        }
    }
}

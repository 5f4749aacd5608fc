/*
 * A Toolbar that sits below the status bar: assigning activity reads the system status bar height
 * and the theme's actionBarSize, makes the view as tall as both together and pads its top by the
 * status bar height. Until activity is set, the heights keep their pixel defaults and the back
 * button does nothing. setArgb then fades the bar from a transparent background with a white icon
 * and title toward an opaque white background with a black icon and title.
 */
package com.vallalix.lib_business_ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Toolbar

/**
 * 适配状态栏高度的工具栏
 */
class GoodToolBar(context: Context, attrs: AttributeSet) : Toolbar(context, attrs) {
    /**
     * 状态栏下 actionBar 高度
     */
    var mActionBarHeight = 144
    /**
     * Pixel default that stays in use when the system status_bar_height resource cannot be found.
     */
    var mStateBarHeight=48;


    init {

        setTitleTextColor(Color.argb(255, 255, 255, 255))
        this.navigationIcon = resources.getDrawable(R.mipmap.navi_back)
        setNavigationOnClickListener {
            // activity is null until assigned, so taps before that are ignored.
            activity?.finish()
        }
    }

    var search: Boolean = false
    var share: Boolean = false
        set(value) {
            field = value
            addSearch()
        }

    private fun addSearch() {
        if (search)
            addView(
                LayoutInflater.from(context)
                    .inflate(R.layout.good_tool_bar_item, null, false)
            )
    }

    /**
     * Assign only once the view has layout params, as it has when inflated inside a parent,
     * because the setter reads and resizes them.
     */
    var activity: Activity? = null
        set(value) {
            field = value
            getStateBarHeight()
        }


    private fun getStateBarHeight() {
        //获取 status_bar_height 资源的ID
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, so the default of 48 is kept.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            mStateBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        //xml 中使用?attr/attrName 引用就是这样
        val value = TypedValue()
        val activity = this.activity
        if (activity != null) {
            // If the attribute does not resolve, the default of 144 is kept.
            if (activity.theme.resolveAttribute(
                    com.tortalio.common.R.attr.actionBarSize,
                    value,
                    true
                )
            ) {
                // 转换为像素值
                mActionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            }
            val layoutParams = layoutParams
            // For example, a 63 px status bar plus a 147 px action bar gives 210 px, and the 63 px
            // top padding keeps the content out from under the status bar.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            setPadding(0,mStateBarHeight,0,0)
            this.layoutParams = layoutParams

            this.navigationIcon?.setTint(Color.argb(255, 255, 255, 255))
        }


    }
    /**
     * alpha is expected to be in 0..1; at 0.5, level is 127, so the background is white at alpha
     * 127 and the icon and title are gray at 128.
     */
    fun setArgb(alpha:Float){
        val level = (alpha*255).toInt()
        navigationIcon?.setTint(Color.argb(255, 255 - level, 255 - level, 255 - level))

        setBackgroundColor(Color.argb(level, 255, 255, 255))
        setTitleTextColor(
            Color.argb(
                255, 255 - level,
                255 - level, 255 - (level)
            )
        )
    }


}

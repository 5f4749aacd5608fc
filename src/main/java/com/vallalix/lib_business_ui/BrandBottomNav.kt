/*
 * Bottom navigation bar for a brand page, with a brand image, goods and home tabs, and a plan
 * button whose visibility follows showPlan. Tab taps and setIndex share currentIndex and repaint
 * through initNavColor, which turns both tabs black before the chosen one turns red. Taps then
 * report an index to the BrandBottomNavClick listener. The index each tab maps to shifts with
 * showPlan, so showPlan should be set before setIndex, and the listener must be set before any
 * tap.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import coil.load
import com.vallalix.lib_business_ui.databinding.BrandBottomNavBinding
import android.widget.LinearLayout

class BrandBottomNav : LinearLayout {
    private var currentIndex: Int = 0
    private val mBinding: BrandBottomNavBinding
    private val layoutInflater: LayoutInflater
    /**
     * Because this is lateinit, a tap before setBottomNavViewOnClick throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomNavViewOnClick: BrandBottomNavClick

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate<BrandBottomNavBinding>(
            layoutInflater,
            R.layout.brand_bottom_nav,
            this,
            true
        )
        mBinding.brandImage.setOnClickListener {
            //首页坐标
            // No tab is current afterwards, so the next tab tap always recolours and notifies.
            currentIndex = -1
            bottomNavViewOnClick.bottomNavViewOnClick(0)
        }


        // With the plan button shown, every tab index moves up by one: goods is 1 and home is 2,
        // otherwise goods is 0 and home is 1.
        mBinding.goods.setOnClickListener {
//            商品
            val index = if (showPlan) {
                1
            } else {
                0
            }
            // Tapping the tab that is already current does nothing, so the listener hears only of
            // changes; with showPlan true, tapping goods twice notifies 1 once.
            if (currentIndex != index) {
                initNavColor()
                mBinding.goodImage.setBackgroundResource(R.mipmap.brand_goods_selector)
                mBinding.goodTitle.setTextColor(Color.RED)
                currentIndex = index
                bottomNavViewOnClick.bottomNavViewOnClick(currentIndex)
            }


        }

        mBinding.home.setOnClickListener {
//            首页
            val index = if (showPlan) {
                2
            } else {
                1
            }
            if (currentIndex != index) {
                initNavColor()
                mBinding.homeImage.setBackgroundResource(R.mipmap.brand_home_selector)
                mBinding.homeTitle.setTextColor(Color.RED)
                currentIndex = index
                bottomNavViewOnClick.bottomNavViewOnClick(currentIndex)
            }

        }


    }

    //    品牌url
    var brandImageUrl: String = ""
        set(value) {
            field = value
            // Each assignment starts a new Coil load into brandImage.
            mBinding.brandImage.load(brandImageUrl)
        }

    // 是否显示方案按钮
    var showPlan = false
        set(value) {
            field = value
            // Only the plan button's visibility changes here; currentIndex and the tab colours are
            // left as they are.
            if (showPlan) {
                mBinding.plan.visibility = View.VISIBLE

            } else {
                mBinding.plan.visibility = View.GONE

            }
        }

    /**
     * Repaints the selection for an index without notifying the listener; an index that matches no
     * tab, such as 0 with showPlan true, leaves both tabs unselected.
     */
    fun setIndex(index: Int) {
        currentIndex = index
        initNavColor()
        if (showPlan) {
            if (currentIndex == 1) {
                //            商品
                mBinding.goodImage.setBackgroundResource(R.mipmap.brand_goods_selector)
                mBinding.goodTitle.setTextColor(Color.RED)

            } else if (currentIndex == 2) {
//            首页
                mBinding.homeImage.setBackgroundResource(R.mipmap.brand_home_selector)
                mBinding.homeTitle.setTextColor(Color.RED)

            }
        } else {
            if (currentIndex == 0) {
                //            商品
                mBinding.goodImage.setBackgroundResource(R.mipmap.brand_goods_selector)
                mBinding.goodTitle.setTextColor(Color.RED)

            } else if (currentIndex == 1) {
//            首页
                mBinding.homeImage.setBackgroundResource(R.mipmap.brand_home_selector)
                mBinding.homeTitle.setTextColor(Color.RED)
            }

        }

    }


    fun setBottomNavViewOnClick(bottomNavViewOnClick: BrandBottomNavClick) {
        this.bottomNavViewOnClick = bottomNavViewOnClick
    }

    /**
     * Resets both tabs to their unselected images and black titles, and every path that selects a
     * tab calls this first.
     */
    private fun initNavColor() {
//            首页
        mBinding.homeImage.setBackgroundResource(R.mipmap.brand_home)
        mBinding.homeTitle.setTextColor(Color.BLACK)
        //            商品
        mBinding.goodImage.setBackgroundResource(R.mipmap.brand_goods)
        mBinding.goodTitle.setTextColor(Color.BLACK)
    }
}

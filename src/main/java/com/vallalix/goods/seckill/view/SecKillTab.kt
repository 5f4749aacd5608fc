/*
 * Lays out one inflated item per TabBean in a flexbox row that wraps and spaces items around. The
 * item at index gets bold title, selected colours and background, and the others get the plain
 * style. Each rebuild clears and re-adds every item view. A tap on another tab rebuilds with the
 * new selection and then calls the registered SecKillTabViewOnClick.
 */
package com.vallalix.goods.seckill.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.vallalix.goods.R
import com.vallalix.goods.databinding.SecKillTabBinding
import com.vallalix.goods.seckill.view.bean.TabBean

/**
 * 描述:  样式
 */
class SecKillTab : LinearLayout {
    private val mBinding: SecKillTabBinding
    private val data = mutableListOf<TabBean>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Position of the selected tab, 0 by default; assigning it directly, or changing the colours
     * below, takes effect only on the next rebuild.
     */
    var index = 0
    private lateinit var secKillTabViewOnClick: SecKillTabViewOnClick

    fun setIndexStyle(index: Int) {
        this.index = index
        // A copy is needed because setAdapterData clears data before adding from its argument;
        // passing data itself would leave the tabs empty.
        val mutableListOf = mutableListOf<TabBean>()
        mutableListOf.addAll(data)
        setAdapterData(mutableListOf)
    }

    //标题文本颜色
    var titleColor = Color.parseColor("#ff000000")

    //标题选中颜色
    var titleSelectorColor = Color.parseColor("#fff3313b")

    //副文本颜色
    var subTitleColor = Color.parseColor("#ff000000")

    //副标题选中颜色
    var subTitleSelector = Color.WHITE

    /**
     * The only constructor takes attributes, so the view is meant to be inflated from a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sec_kill_tab, this, true)
        mBinding.flex.flexDirection = FlexDirection.ROW
        mBinding.flex.justifyContent = JustifyContent.SPACE_AROUND
        mBinding.flex.flexWrap = FlexWrap.WRAP
    }

    fun setAdapterData(list: List<TabBean>) {
        this.data.clear()
        this.data.addAll(list)
        mBinding.flex.removeAllViews()
        this.data.map {
            val inflate = layoutInflater.inflate(
                R.layout.adapter_sec_kill_tab_item,
                null,
                false
            )
            val title = inflate.findViewById<TextView>(R.id.title)
            val subTitle = inflate.findViewById<TextView>(R.id.subTitle)
            title.text = it.title
            subTitle.text = it.subTitle
            // indexOf returns the first equal entry, so equal TabBeans share the first one's
            // position and selection.
            val i = this.data.indexOf(it)
            if (index == i) {
                title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                title.setTextColor(titleSelectorColor)
                subTitle.setTextColor(subTitleSelector)
                subTitle.background =
                    context.resources.getDrawable(R.drawable.shape_tab_seleted)
            } else {
                title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                title.setTextColor(titleColor)
                subTitle.setTextColor(subTitleColor)
                subTitle.background =
                    context.resources.getDrawable(R.drawable.shape_tab_un_selected)
            }
            // Tapping the selected tab does nothing; otherwise the tabs are rebuilt with the new
            // selection before the listener gets the bean and position, so the listener must be
            // set first or the lateinit access throws.
            inflate.setOnClickListener { _ ->
                if (index == i) {
                } else {
                    setIndexStyle(i)
                    secKillTabViewOnClick.secKillTabViewOnClick(it, i)
                }
            }
            mBinding.flex.addView(inflate)
        }
    }

    fun setSecKillTabViewOnClick(secKillTabViewOnClick: SecKillTabViewOnClick) {
        this.secKillTabViewOnClick = secKillTabViewOnClick
    }
}

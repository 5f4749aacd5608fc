/*
 * Lays out a HomeBean's content titles as wrapping, tappable chips and keeps one of them
 * highlighted as the selection. setHomeBeam rebuilds the chips from the list and reports a
 * tracking event. Tapping a chip calls onClick, which restyles every chip to move the highlight
 * and then passes the tapped item to onClickListener. data and the flex children are kept in the
 * same order, so a child's index is also its item's index, and selected holds that index.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.PlazaLiveClassifyViewBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_track.TrackUtil

class PlazaLiveClassifyView : LinearLayout {
    private val layoutInflater: LayoutInflater
    private val mBinding: PlazaLiveClassifyViewBinding
    /**
     * The default is a no-op, so before a listener is set a tap only restyles the chips.
     */
    var onClickListener: (item: ContentInfoBean) -> Unit = {}

    private var data = ArrayList<ContentInfoBean>()
    /**
     * Index of the highlighted chip. It starts at 0, so the first item is highlighted when the
     * chips are first filled.
     */
    private var selected = 0

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(context)

        mBinding = DataBindingUtil.inflate<PlazaLiveClassifyViewBinding>(
            layoutInflater,
            R.layout.plaza_live_classify_view,
            this,
            true
        )

        // Row direction with wrapping lets chips flow left to right and break onto a new line when
        // a row is full.
        mBinding.flex.justifyContent = JustifyContent.FLEX_START
        mBinding.flex.flexDirection = FlexDirection.ROW
        mBinding.flex.flexWrap = FlexWrap.WRAP

    }

    fun setHomeBeam(homeBean: HomeBean) {

        // An empty list leaves the current chips and data untouched.
        if (!homeBean.contentInfo.isEmpty()) {
            // Earlier items and their views are cleared first, so each call shows only this list.
            data.clear()
            mBinding.flex.removeAllViews()
            data.addAll(homeBean.contentInfo)
            data.forEach {
                val textview = layoutInflater.inflate(R.layout.plaza_live_classify_view_item, null)
                        as TextView
                textview.text = it.data.title
                // Only the item whose index equals selected gets the checked style; with selected
                // 0, the first title is highlighted.
                setTextColor(selected == homeBean.contentInfo.indexOf(it), textview)
                textview.setOnClickListener {
                    // Inside this lambda, it is the clicked view, so its position among the flex
                    // children gives the item's index.
                    onClick(mBinding.flex.indexOfChild(it))
                }
                mBinding.flex.addView(textview)

                // The cast only works after addView, because the inflated view has no params until
                // the flex generates FlexboxLayout.LayoutParams for it.
                var params = textview.layoutParams as FlexboxLayout.LayoutParams
                // setMargins takes pixels, so this leaves a 20 px gap to the right of and below
                // each chip.
                params.setMargins(0, 0, 20, 20);
                textview.layoutParams = params
            }

            // 园区埋点
            val map = mapOf(
                "plazaCode" to homeBean.plazaCode,
                "labelName" to homeBean.contentInfo[0].data.title.split(" ")[0]
            )
            // labelName is the first space-separated word of the first item's title; for example,
            // "Food Court" gives "Food".
            TrackUtil.reportActionData(
                "点击小图标",
                "plaza-introduce-category",
                GsonUtils.toJson(map)
            )
        }
    }


    /**
     * The default argument lets a caller reset the listener to a no-op by passing nothing.
     */
    fun setOkClickListener(listener: (item: ContentInfoBean) -> Unit = {}) {
        this.onClickListener = listener
    }

    fun onClick(viewIndex: Int) {
        // Tapping the chip that is already selected returns early, so the listener is not called
        // again.
        if (viewIndex == selected) return
        selected = viewIndex
        // Every chip is first reset to the unchecked style, and then only the tapped one is
        // checked.
        data.forEach {
            setTextColor(false, mBinding.flex.getChildAt(data.indexOf(it)) as TextView)
        }
        setTextColor(true, mBinding.flex.getChildAt(viewIndex) as TextView)

        onClickListener(data.get(viewIndex))
    }


    /**
     * When check is true the chip gets opaque red text and the checked background; when false it
     * gets black text and the unchecked background.
     */
    fun setTextColor(check: Boolean, textView: TextView) {
        if (check) {
            textView.setTextColor(Color.argb(255, 243, 49, 59));
            textView.background = context.resources.getDrawable(R.drawable.shape_plaza_classify_check)
        } else {
            textView.setTextColor(Color.argb(255, 0, 0, 0));
            textView.background = context.resources.getDrawable(R.drawable.shape_plaza_classify_un_check)
        }
    }
}

/*
 * Shows a row of tabs, each with a title and subtitle, and highlights the one at index.
 * setAdapterData stores the list and rebuilds every tab view from scratch. setIndexStyle moves the
 * selection by rebuilding from a copy of the stored list. A click on an unselected tab rebuilds
 * with the new selection, then reports the tab and its position to the listener, which must be set
 * through setHomeTabViewOnClick before the first click.
 */
package com.tortalio.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.tortalio.home.R
import com.tortalio.home.databinding.HomeTabBinding
import com.tortalio.home.view.bean.TabBean

class HomeTab : LinearLayout {
    private val layoutInflater: LayoutInflater
    private val mBinding: HomeTabBinding
    private val data = ArrayList<TabBean>()
    /**
     * Selected position; assigning it directly restyles nothing until setIndexStyle or
     * setAdapterData rebuilds the views.
     */
    var index = 0
    private lateinit var homeTabViewOnClick: HomeTabViewOnClick

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil
            .inflate<HomeTabBinding>(
                layoutInflater,
                R.layout.home_tab, this, true
            )
        // Lays the tabs out in one row with equal spacing around them, centred on the cross axis.
        with(mBinding) {
            flex.flexDirection = FlexDirection.ROW
            flex.justifyContent = JustifyContent.SPACE_EVENLY
            flex.alignItems = AlignItems.CENTER
        }
    }

    fun setIndexStyle(index: Int) {
        this.index = index
        // Copy first, since setAdapterData clears data before refilling it
        var data2 = ArrayList<TabBean>()
        data2.addAll(data)
        setAdapterData(data2)
    }

    fun setAdapterData(list: List<TabBean>) {
        data.clear()
        data.addAll(list)

        with(mBinding) {
            flex.removeAllViews()
            data.map {
                var view = layoutInflater.inflate(R.layout.adapter_home_tab_item, null, false)
                var title = view.findViewById<TextView>(R.id.title)
                var subTitle = view.findViewById<TextView>(R.id.subTitle)
                title.text = it.title
                subTitle.text = it.subTitle

                // TabBean defines no equals, so this compares by identity, and an instance listed
                // twice gets its first position.
                var index = data.indexOf(it)
                // The qualified name is needed because the local index shadows the selected
                // position.
                if (this@HomeTab.index == index) {
                    title.paint.strokeWidth = 1f
                    title.paint.style = Paint.Style.FILL_AND_STROKE
                    title.setTextColor(Color.parseColor("#fff3313b"))
                    subTitle.setTextColor(Color.WHITE)
                    subTitle.background =
                        getContext().resources.getDrawable(R.drawable.shape_tab_seleted)

                } else {
                    title.paint.strokeWidth = 0f
                    title.paint.style = Paint.Style.FILL_AND_STROKE
                    subTitle.setTextColor(Color.parseColor("#ff999999"))
                    subTitle.background = null
                }
                // Inside this lambda, it is the tab item, because the click parameter is ignored.
                // For example, with tab 0 selected, clicking tab 2 rebuilds every view with tab 2
                // highlighted, then reports (item, 2).
                view.setOnClickListener { _ ->
                    if (this@HomeTab.index != index) {
                        setIndexStyle(index)
                        homeTabViewOnClick.homeTabViewOnClick(it, index)
                    }
                }

                flex.addView(view)
            }

        }
    }

    fun setHomeTabViewOnClick(homeTabViewOnClick: HomeTabViewOnClick) {
        this.homeTabViewOnClick = homeTabViewOnClick
    }

}

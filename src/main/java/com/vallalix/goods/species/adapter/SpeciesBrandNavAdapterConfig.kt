/*
 * Configures the primary navigation list of a linkage view. It gives the item layout and the IDs
 * of its title and root views. On each bind it writes the title and colors the title and its line
 * view according to whether the entry is selected. Clicks add no behavior here.
 */
package com.vallalix.goods.species.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.vallalix.goods.R
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.vallalix.lib_business_ui.linkage.contract.ILinkagePrimaryAdapterConfig

/**
 * 品牌导航adapter配置
 * */
class SpeciesBrandNavAdapterConfig : ILinkagePrimaryAdapterConfig {

    private var mContext: Context? = null

    override fun setContext(context: Context) {
        mContext = context
    }

    override fun getLayoutId(): Int {
        return R.layout.adapter_species_nav_item
    }

    override fun getGroupTitleViewId(): Int {
        return R.id.nav_title
    }

    override fun getRootViewId(): Int {
        return R.id.layout_group
    }

    override fun onBindViewHolder(
        holder: LinkagePrimaryViewHolder,
        selected: Boolean,
        title: String
    ) {

        // The cast throws if mGroupTitle is not a TextView.
        val textView: TextView = holder.mGroupTitle as TextView
        textView.text = title
        // The line view is looked up under mLayout on every bind and used without a null check, so
        // the layout must contain R.id.line.
        val view = holder.mLayout.findViewById<View>(R.id.line)

        // When selected, the line and title share one color. When not, they take two different
        // colors, all at alpha 243. Both branches set both views, so a rebound holder never keeps
        // the other state's colors.
        if (selected) {
            view.setBackgroundColor(Color.argb(243, 255, 49, 59))
            textView.setTextColor(Color.argb(243, 255, 49, 59))
        } else {
            textView.setTextColor(Color.argb(243, 0, 0, 0))
            view.setBackgroundColor(Color.argb(243, 255, 255, 255))
        }
    }

    /**
     * Adds nothing on click, so the selected look comes only from onBindViewHolder.
     */
    override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {
    }

}

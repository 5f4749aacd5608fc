/*
 * Configures the primary navigation list for the goods linkage view. It names the item layout plus
 * its title and root view IDs, then on each bind sets the title text and colors the title and the
 * line view by selection state. Clicking an entry adds no behavior of its own.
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
 * 商品导航adapter配置
 * */
class SpeciesGoodsNavAdapterConfig : ILinkagePrimaryAdapterConfig {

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
        // Found under mLayout on each bind and used without a null check, so R.id.line must exist
        // in the item layout.
        val view = holder.mLayout.findViewById<View>(R.id.line)

        // Selected entries paint the line and title in one shared color. Unselected entries use
        // two different colors, all with alpha 243. Setting both views in each branch stops a
        // rebound holder from keeping stale colors.
        if (selected) {
            view.setBackgroundColor(Color.argb(243, 255, 49, 59))
            textView.setTextColor(Color.argb(243, 255, 49, 59))
        } else {
            textView.setTextColor(Color.argb(243, 0, 0, 0))
            view.setBackgroundColor(Color.argb(243, 255, 255, 255))
        }
    }

    /**
     * Empty: a click changes nothing here, and the selected styling is applied only in
     * onBindViewHolder.
     */
    override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {
    }

}

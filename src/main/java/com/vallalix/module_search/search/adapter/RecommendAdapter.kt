/*
 * Binds recommended search terms to rows, putting each name on the button and showing a hot icon
 * only for the entries at the top of the list.
 */
package com.vallalix.module_search.search.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.search.SearchRecommendBean
import com.vallalix.module_search.R

class RecommendAdapter :
    BaseQuickAdapter<SearchRecommendBean, BaseViewHolder>(R.layout.adapter_search_recommend_item) {
    override fun convert(holder: BaseViewHolder, item: SearchRecommendBean) {
        // Index comes from the adapter's data list: 0, 1 and 2 show the icon, while 3 and above,
        // or a negative index, set it to GONE so it takes no space.
        val index = getItemPosition(item)
        // The first three entries are marked as hot
        val isHot = index >= 0 && index <= 2
        holder.apply {
            getView<ImageView>(R.id.hot).visibility = if (isHot) View.VISIBLE else View.GONE
            setText(R.id.button, item.name)
        }
    }
}

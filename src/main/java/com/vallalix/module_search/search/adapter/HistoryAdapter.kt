/*
 * Binds each search-history string into its row layout, writing it into the history TextView and
 * showing or hiding that view depending on whether the string is empty.
 */
package com.vallalix.module_search.search.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.module_search.R

class HistoryAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_history_item) {
    /**
     * Rows are recycled, so visibility is set on every call in both branches; otherwise a reused
     * row could keep a stale visibility.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val isVisible = item.isEmpty()
        holder.getView<TextView>(R.id.history).apply {
            text = item
            // Empty entries keep their space in the layout but are not shown
            visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        }
    }
}

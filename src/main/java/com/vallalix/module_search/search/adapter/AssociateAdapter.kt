package com.vallalix.module_search.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.search.AssociateBean
import com.vallalix.module_search.R

/**
 * The suggestions (associate words) for the text being typed: one row per keyword.
 */
class AssociateAdapter :
    BaseQuickAdapter<AssociateBean, BaseViewHolder>(R.layout.adapter_search_associate_item) {
    override fun convert(holder: BaseViewHolder, item: AssociateBean) {
        // Only the keyword is shown; the row layout must contain a view with id name.
        holder.setText(R.id.name, item.keyword)
    }
}

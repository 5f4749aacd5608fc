/*
 * Binds search-ranking entries to rows, showing a rank number counted from one, the keyword, the
 * sold count and a picture that Coil loads from the entry's URL.
 */
package com.vallalix.module_search.search.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.search.SearchRankBean
import com.vallalix.module_search.R

class RankAdapter :
    BaseQuickAdapter<SearchRankBean, BaseViewHolder>(R.layout.adapter_search_rank_item) {
    override fun convert(holder: BaseViewHolder, item: SearchRankBean) {
        holder.apply {
            // getItemPosition gives the item's index in the adapter's data list, so index 0 shows
            // "1" and index 4 shows "5".
            setText(R.id.index, (getItemPosition(item) + 1).toString())
            setText(R.id.name, item.keywords)
            setText(R.id.goodsSold, item.goodsSold)
            getView<ImageView>(R.id.imageView).apply {
                val url = item.rankPicUrl
                // Coil loads asynchronously into this ImageView, so a recycled row gets the new
                // entry's picture.
                this.load(url)
            }
        }
    }
}

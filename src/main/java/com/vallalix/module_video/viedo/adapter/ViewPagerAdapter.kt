/*
 * Feeds the video pager: every position inflates the same item layout into a
 * RecyclerItemNormalHolder and binds the entry at that position from the shared list.
 */
package com.vallalix.module_video.viedo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.module_video.R

class ViewPagerAdapter(
    private var context: Context?,
    private var itemDataList: List<VideoDetailBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.adapter_note_video_item, parent, false)
        return RecyclerItemNormalHolder(
            context!!,
            v
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerItemNormalHolder).onBind(position, itemDataList!![position])
    }

    override fun getItemCount(): Int {
        // Reads the list on each call, so items the activity appends show once it notifies; a null
        // list throws.
        return itemDataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so every holder is recycled as the same kind.
        return 1
    }
}

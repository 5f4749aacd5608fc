/*
 * Binds each live-stream entry into an adapter_list_live_item row. The cover image is fetched with
 * Coil from livePicUrl, and the name and promName strings fill their two text views.
 */
package com.tortalio.plaza.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.home.R
import com.vallalix.lib_net.bean.ListLiveBean

class ListLiveAdapter : BaseQuickAdapter<ListLiveBean.Data.ChildData, BaseViewHolder>(R.layout.adapter_list_live_item){
    override fun convert(holder: BaseViewHolder, item: ListLiveBean.Data.ChildData) {
        val imageView = holder.getView<ImageView>(R.id.livePicUrl)
        imageView.apply {
            val Url = item.livePicUrl
            // load runs as a Coil extension on this ImageView, so the image request targets the
            // holder's own view.
            load(Url)
        }
        holder.setText(R.id.name,item.name)
        holder.setText(R.id.promName,item.promName)
    }
}

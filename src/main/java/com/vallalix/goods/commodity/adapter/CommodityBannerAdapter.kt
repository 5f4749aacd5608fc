/*
 * Feeds a banner with image URLs. Each page is a plain ImageView created in code, and Coil loads
 * the URL into it when the page is bound.
 */
package com.vallalix.goods.commodity.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.youth.banner.adapter.BannerAdapter

class CommodityBannerAdapter(data: List<String>) :
    BannerAdapter<String, CommodityBannerAdapter.BannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder? {
        // The view fills the page in both directions, and CENTER_CROP scales the picture to cover
        // it, cropping any overflow instead of leaving blank bars.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // A null holder skips binding entirely. A null URL is still passed to Coil as the request
        // data.
        holder?.run{
            val img = holder.imageView
            img.context.imageLoader.enqueue(
                ImageRequest.Builder(img.context).data(data).target(img ).build()
            )
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter and exposes the
     * page's ImageView for binding.
     */
    inner class BannerViewHolder(var imageView: ImageView): RecyclerView.ViewHolder(imageView)
}

/*
 * Shows a list of image URL strings as full-size banner pages. Each page is a plain ImageView
 * built in code, stretched to the banner and center-cropped, and Coil fills it from the page's URL
 * when the banner binds that position.
 */
package com.vallalix.module_video.detail.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.youth.banner.adapter.BannerAdapter

class RoomDetailAdapter(data: List<String>) :
    BannerAdapter<String, RoomDetailAdapter.BannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        holder?.run {
            // Coil ties the request to the view, so a recycled holder switches to this page's URL
            // instead of keeping the earlier image.
            imageView.load(data)
        }
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}

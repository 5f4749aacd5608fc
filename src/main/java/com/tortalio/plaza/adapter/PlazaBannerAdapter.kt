/*
 * Feeds a Banner with pages built in code, one per OrganizationBean.ContentItem. Each page is a
 * full-size, center-cropped ImageView. On bind, the item's picUrl is loaded unless transparent is
 * set, and a click routes to the item's jumpLink through RouterUtil.pushIndex.
 */
package com.tortalio.plaza.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.vallalix.lib_net.bean.OrganizationBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.adapter.BannerAdapter

class PlazaBannerAdapter(data:List<OrganizationBean.ContentItem>, var transparent: Boolean = false) : BannerAdapter<OrganizationBean.ContentItem,PlazaBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var imageView:ImageView = ImageView(parent!!.context)
        imageView.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: OrganizationBean.ContentItem?, position: Int, size: Int) {
        val imageView = holder!!.imageView
        // When transparent is true, no image is requested for the page, but the click routing
        // below is still attached.
        if(data != null && !transparent) {
            imageView.load(data.data.picUrl)
        }
        // The listener is attached even when data is null. In that case it does nothing, because
        // both steps check data first.
        imageView.setOnClickListener {
            if (data != null) {
                System.out.println(data.jumpLink)
            }
            if (data != null) {
                RouterUtil.pushIndex(data.jumpLink)
            }
        }
    }



    /**
     * The ImageView is the entire item view, so the holder needs no layout inflation.
     */
    inner class BannerViewHolder(var imageView: ImageView): RecyclerView.ViewHolder(imageView)
}

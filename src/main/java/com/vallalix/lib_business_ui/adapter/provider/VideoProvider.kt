/*
 * Binds a video card. When the item is non-null, convert hands its video URL to the MyVideoPlayer
 * in the layout and uses Coil to load the item's goods picture into the player's thumbnail view.
 */
package com.vallalix.lib_business_ui.adapter.provider

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_net.bean.CommodityBean

class VideoProvider : BaseItemProvider<CommodityBean?>() {
    override val layoutId: Int
        get() = R.layout.adapter_video
    override val itemViewType: Int
        get() = RecommendEnum.VIDEO.index

    override fun convert(helper: BaseViewHolder, item: CommodityBean?) {
        helper.getView<MyVideoPlayer>(R.id.videoPlayer).let {
            // For a null item the recycled player keeps the URL and thumbnail of the item it was
            // last bound to.
            if (item != null) {
                it.setUrl(item.videoUrl)
                it.setUp(item.videoUrl, "第", 0)
                it.thumbImageView.let { image ->
                    Coil.imageLoader(image.context).enqueue(
                        ImageRequest.Builder(image.context)
                            .data(item.goodsPicUrl)
                            .target(image)
                            .build()
                    )
                }
                // FIT_XY stretches the thumbnail to fill the view in both axes, ignoring the
                // picture's aspect ratio.
                it.thumbImageView.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

    }
}

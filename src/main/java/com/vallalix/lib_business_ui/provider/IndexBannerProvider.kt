/*
 * Shows a HomeBean's content entries as a swiping banner of rounded images, with a page
 * transformer and gallery setting applied. convert gives the banner a new IndexBannerAdapter built
 * from the item's list and sets the banner height from the screen width. The adapter creates one
 * ShapeableImageView for each page holder. On each bind it loads the entry's picture and sets a
 * click that opens the entry's jumpLink.
 */
package com.vallalix.lib_business_ui.provider

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.transformer.ScaleInTransformer

class IndexBannerProvider : BaseItemProvider<HomeBean>() {
    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_BANNER.index

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val banner: Banner<ContentInfoBean, IndexBannerAdapter> = helper.getView(R.id.banner)
        if (item == null) return
        // A new adapter is built on every bind, so the banner always shows the list of the item
        // now being bound.
        val indexBannerAdapter = IndexBannerAdapter(item.contentInfo)
        banner.setAdapter(indexBannerAdapter)
        banner.setPageTransformer(ScaleInTransformer())
        banner.setBannerGalleryMZ(20)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val addW = 40
        // The height is derived from the display width in pixels minus 40 and then scaled by 0.4.
        // On a 1080-pixel-wide screen, (1080 − 40) × 0.4 = 416 pixels.
        val w = wm.defaultDisplay.width - addW
        val scale = 0.4
        banner.layoutParams.height = (w * scale).toInt()
    }

    override val layoutId: Int
        get() = R.layout.adapter_index_banner

    inner class IndexBannerAdapter(list: List<ContentInfoBean>) :
        BannerAdapter<ContentInfoBean, IndexBannerAdapter.BannerViewHolder>(list) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            val imageView =
                ShapeableImageView(parent!!.context, null, R.style.indexBannerImageStyle)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The style's corner size is replaced by 4dp, converted to pixels for the current
            // density.
            imageView.shapeAppearanceModel = imageView.shapeAppearanceModel
                .withCornerSize(ConvertUtils.dp2px(4f).toFloat())
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: ContentInfoBean?,
            position: Int,
            size: Int
        ) {
            if (data == null) return
            // The click listener is set again on every bind, so a reused holder opens the link of
            // the page it now shows and not the link of an earlier page.
            holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
            holder?.imageView?.load(data.data.picUrl)
            holder?.imageView?.setOnClickListener {
                RouterUtil.pushIndex(data.jumpLink)
            }
        }

        /**
         * The holder keeps the image view, so onBindView can reach it without a view lookup.
         */
        inner class BannerViewHolder(var imageView: ShapeableImageView) : RecyclerView.ViewHolder(
            imageView
        )
    }
}

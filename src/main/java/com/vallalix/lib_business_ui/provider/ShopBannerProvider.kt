/*
 * Renders the SHOP_BANNER home-feed section as a Banner carousel over the bean's componentData
 * list. convert creates a ShopBannerAdapter for that list and sets it on the layout's banner view.
 * In onCreateHolder the adapter builds a full-size, center-cropped ImageView for each page. In
 * onBindView it loads each ComponentData's picUrl with Coil and makes a tap call
 * RouterUtil.pushIndex with that entry's jumpLink. ShopBannerHolder carries the ImageView between
 * those two calls.
 */
package com.vallalix.lib_business_ui.provider

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class ShopBannerProvider : BaseItemProvider<HomeBean>() {

    override val itemViewType: Int get() {
        return TemplateStyleEnum.SHOP_BANNER.index
    }

    override val layoutId: Int get() {
        return R.layout.adapter_shop_banner_item
    }

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        item?.let {
            // A new adapter is set on each bind, so the banner always pages over the current
            // item's componentData.
            val shopBannerAdapter = ShopBannerAdapter(item.componentData)
            // The Banner's type arguments match the adapter handed to setAdapter below.
            val banner = helper.getView<Banner<HomeBean.ComponentData, ShopBannerAdapter>>(R.id.banner)
            banner.setAdapter(shopBannerAdapter)
        }
    }

    inner class ShopBannerAdapter(data: List<HomeBean.ComponentData>) :
        BannerAdapter<HomeBean.ComponentData, ShopBannerAdapter.ShopBannerHolder>(data) {
        /**
         * Views are built in code, not inflated. Because parent is nullable here, the provider's
         * own context is the fallback when it is null.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ShopBannerHolder {
            val imageView = ImageView(parent?.context ?: this@ShopBannerProvider.context)
            // MATCH_PARENT in both directions makes each page fill the banner, and CENTER_CROP
            // fills it without distortion by trimming the overflow.
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return ShopBannerHolder(imageView)
        }

        /**
         * If data is null nothing happens. If only holder is null, both the image load and the
         * click listener are skipped.
         */
        override fun onBindView(
            holder: ShopBannerHolder?,
            data: HomeBean.ComponentData?,
            position: Int,
            size: Int
        ) {
            data?.let {
                holder?.let {
                    val imageView = it.imageView
                    val picUrl = data.picUrl
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(picUrl)
                            .target(imageView)
                            .build()
                    )
                }
                // Reset on each bind, so a reused page view opens the link of the page now shown.
                holder?.imageView?.setOnClickListener {
                    RouterUtil.pushIndex(data.jumpLink)
                }
            }
        }


        /**
         * imageView is also the holder's root view, passed on to RecyclerView.ViewHolder.
         */
        inner class ShopBannerHolder(var imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {

        }

    }
}

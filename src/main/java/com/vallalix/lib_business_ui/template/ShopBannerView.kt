/*
 * Shows a banner of a HomeBean's component images, where tapping a page routes to that component's
 * jumpLink. Each call to setHomeBeam builds a new inner adapter over componentData. The adapter
 * creates full-size ImageView holders. On bind, it loads picUrl with Coil and sets the tap
 * handler.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.ShopBannerBinding
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.adapter.BannerAdapter

class ShopBannerView : LinearLayout {
    private val layoutInflater: LayoutInflater
    private val mBinding: ShopBannerBinding

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(context)

        mBinding = DataBindingUtil.inflate<ShopBannerBinding>(
            layoutInflater,
            R.layout.shop_banner,
            this,
            true
        )

    }

    fun setHomeBeam(homeBean: HomeBean) {
        // The banner always gets a new adapter here, even when componentData is empty, and it is
        // never hidden.
        var adapter = ShopBannerAdapter(homeBean.componentData)
        mBinding.banner.setAdapter(adapter)
    }


    inner class ShopBannerAdapter(data: List<HomeBean.ComponentData>) :
        BannerAdapter<HomeBean.ComponentData, ShopBannerAdapter.ShopBannerHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ShopBannerHolder {
            // The !! assumes a non-null parent and throws if the banner library passes null.
            val imageView = ImageView(parent!!.context)
            imageView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // CENTER_CROP fills the page and trims what overflows, keeping the aspect ratio.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return ShopBannerHolder(imageView)
        }

        override fun onBindView(holder: ShopBannerHolder?, data: HomeBean.ComponentData?, position: Int, size: Int) {
            // A null item skips both the image load and the tap handler, so the holder keeps those
            // from its previous item.
            if (data != null) {
                if (holder != null) {
                    val imageView = holder.imageView
                    val url = data.picUrl

                    imageView.load(url)

                }
                // The listener is replaced on every bind, so a reused holder routes to the item it
                // now shows, not the one it showed before.
                holder?.imageView?.setOnClickListener {
                    RouterUtil.pushIndex(data.jumpLink)
                }


            }

        }


        inner class ShopBannerHolder(imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {
            var imageView: ImageView

            init {
                this.imageView = imageView
            }
        }
    }

}

/*
 * Shows a horizontal image banner of a HomeBean's content items, one picture per page, or hides it
 * when the list is empty. The constructor inflates the layout into this LinearLayout. setHomeBeam
 * then gives the item list to a new inner adapter. Each of that adapter's holders wraps a single
 * ImageView, which Coil fills from the item's picUrl.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.PlazaLiveBannerViewBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.youth.banner.adapter.BannerAdapter

class PlazaLiveBannerView : LinearLayout {
    private val layoutInflater: LayoutInflater
    private val mBinding: PlazaLiveBannerViewBinding

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(context)

        // Passing this as parent with attach set to true puts the inflated layout inside this
        // view, so the binding's banner is one of its children.
        mBinding = DataBindingUtil.inflate<PlazaLiveBannerViewBinding>(
            layoutInflater,
            R.layout.plaza_live_banner_view,
            this,
            true
        )

    }

    fun setHomeBeam(homeBean: HomeBean) {
        // An empty list only hides the banner, and any adapter set by an earlier call stays
        // attached.
        if (homeBean.contentInfo.isEmpty()) {
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
            // Each non-empty call builds a new adapter, so the banner shows the latest list rather
            // than adding to the old one.
            mBinding.banner.setAdapter(PlazaLiveBannerAdapter(homeBean.contentInfo))
        }
    }


    inner class PlazaLiveBannerAdapter(data: List<ContentInfoBean>) :
        BannerAdapter<ContentInfoBean, PlazaLiveBannerAdapter.PlazaLiveBannerHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PlazaLiveBannerHolder {
            // The !! assumes the banner library passes a non-null parent and throws if it does
            // not.
            val imageView = ImageView(parent!!.context)
            imageView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // CENTER_CROP fills the whole page and trims what overflows, keeping the picture's
            // aspect ratio.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return PlazaLiveBannerHolder(imageView)
        }

        override fun onBindView(
            holder: PlazaLiveBannerHolder?,
            data: ContentInfoBean?,
            position: Int,
            size: Int
        ) {
            val imageView = holder!!.imageView
            // For a null item the reused ImageView keeps whatever image it loaded before.
            if (data != null) {
                val url = data.data.picUrl

                imageView.load(url)
            }
        }


        inner class PlazaLiveBannerHolder(imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {
            var imageView: ImageView

            init {
                this.imageView = imageView
            }
        }
    }

}

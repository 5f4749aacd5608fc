/*
 * Shows a home-page carousel: setHomeBeam wraps the bean's contentInfo list in IndexBannerAdapter
 * and sets the banner's paging look. The adapter builds one full-size, center-cropped ImageView
 * per page and loads that entry's picture URL into it when the page is bound.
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

import com.blankj.utilcode.util.BarUtils
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexBannerBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.transformer.ScaleInTransformer

class IndexBanner(context: Context,attrs: AttributeSet?) : LinearLayout(context,attrs) {
    private val mBinding : IndexBannerBinding
    private val layoutInflater : LayoutInflater = LayoutInflater.from(context)
    var mStateBarHeight = 0
    var mActionBarHeight = 0
    init {
        mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.index_banner,this,true)
        // Status and action bar heights are read once here and are not refreshed afterwards.
        mStateBarHeight = BarUtils.getStatusBarHeight()
        mActionBarHeight = BarUtils.getActionBarHeight()
    }
    fun setHomeBeam(homeBean: HomeBean) {
        // Each call installs a fresh adapter, so the banner's pages are replaced wholesale by the
        // new list.
        mBinding.banner.setAdapter(IndexBannerAdapter(homeBean.contentInfo))
        mBinding.banner.setPageTransformer(ScaleInTransformer())
        mBinding.banner.setBannerGalleryMZ(20)
    }

    inner class IndexBannerAdapter(data: List<ContentInfoBean>) :
        BannerAdapter<ContentInfoBean, IndexBannerAdapter.BannerViewHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // A null parent throws here rather than returning a holder.
            val bannerImage = ImageView(parent!!.context)
            bannerImage.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(bannerImage)
        }

        /**
         * Binding is skipped when the banner passes a null holder or item, leaving the view
         * untouched.
         */
        override fun onBindView(holder: BannerViewHolder?, data: ContentInfoBean?, position: Int, size: Int) {
            if(data != null && holder != null) {
                holder.imageView.load(data.data.picUrl)
            }
        }

        /**
         * Holds the page's ImageView so onBindView can load into it without a lookup.
         */
        inner class BannerViewHolder(var imageView: ImageView): RecyclerView.ViewHolder(imageView)
    }
}

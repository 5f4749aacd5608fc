/*
 * Builds a home-page combo block from one HomeBean. The view inflates its layout once at
 * construction, then setHomeBeam walks the bean's position entries and fills whichever of three
 * sections (dressing room, live, banner) each entry's templateStyle matches. Every click in every
 * section goes through RouterUtil.pushIndex with a link taken from the bean, and dressing-room and
 * banner links get tracking query parameters appended. The banner section uses the inner
 * ComBoBannerAdapter, which shows one full-size image per content item and routes that item's
 * jumpLink on tap. setHomeBeam must be called after construction, and calling it again rebinds
 * texts, images and listeners.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.tortalio.common.base.BaseApplication
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexCombo1ViewBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class IndexCombo1View constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)
    private val mBinding: IndexCombo1ViewBinding

    init {
        // Passing attachToRoot true puts the inflated layout inside this LinearLayout, and the
        // binding is kept so setHomeBeam can reach the section views.
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.index_combo1_view, this, true)
    }

    fun setHomeBeam(homeBean: HomeBean){
        kotlin.with(mBinding){
            // The whole block is hidden when there are no position entries, and the loop below
            // then does nothing.
            if (homeBean.positionDtos.isNotEmpty()){
                combo1Container.visibility = View.VISIBLE
            }else{
                combo1Container.visibility = View.GONE
            }
            // Entries are matched by templateStyle only, so if two entries share a style the later
            // one overwrites the texts, images and click listeners set by the earlier one; entries
            // matching no style are ignored.
            for (bean in homeBean.positionDtos){
                //换装
                if (bean.templateStyle == TemplateStyleEnum.INDEX_DRESSING_ROOM.style){
                    if (bean.contentInfo.isNotEmpty()) {

                        roomSubTitle.text = bean.titleInfo.subTitle
                        roomTitle.text = bean.titleInfo.title

                        roomPicUrl1.load(bean.contentInfo[0].data.picUrl)
                        roomSubTitle.setOnClickListener {
                            RouterUtil.pushIndex(bean.titleInfo.moreJumpLink)
                        }

                        // The plazaCode query parameter of the first item's link becomes the
                        // prefix of the openSourceName tag appended to each dressing-room link
                        // below.
                        val plazaCode = Uri.parse(bean.contentInfo[0].jumpLink).getQueryParameter("plazaCode")

                        // With two or more items, all three click targets get the first two item
                        // ids in tops; e.g. ids 7 and 9 append
                        // "&tops=7,9&openSourceName=<plazaCode>_index-dressing-room" to the
                        // target's own link.
                        if (bean.contentInfo.size > 1) {
                            roomPicUrl2.load(bean.contentInfo[1].data.picUrl)

                            roomPicUrl2.setOnClickListener {
                                RouterUtil.pushIndex(bean.contentInfo[1].jumpLink + "&tops=${bean.contentInfo[0].data.id},${bean.contentInfo[1].data.id}&openSourceName=${plazaCode}_index-dressing-room")
                            }

                            roomTitle.setOnClickListener {
                                RouterUtil.pushIndex(bean.titleInfo.moreJumpLink + "&tops=${bean.contentInfo[0].data.id},${bean.contentInfo[1].data.id}&openSourceName=${plazaCode}_index-dressing-room")
                            }

                            roomPicUrl1.setOnClickListener {
                                RouterUtil.pushIndex(bean.contentInfo[0].jumpLink + "&tops=${bean.contentInfo[0].data.id},${bean.contentInfo[1].data.id}&openSourceName=${plazaCode}_index-dressing-room")
                            }
                        }else{
                            // With one item, only its id goes into tops, and roomPicUrl2 gets no
                            // new image or listener.
                            roomTitle.setOnClickListener {
                                RouterUtil.pushIndex(bean.titleInfo.moreJumpLink + "&tops=${bean.contentInfo[0].data.id}&openSourceName=${plazaCode}_index-dressing-room")
                            }

                            roomPicUrl1.setOnClickListener {
                                RouterUtil.pushIndex(bean.contentInfo[0].jumpLink + "&tops=${bean.contentInfo[0].data.id}&openSourceName=${plazaCode}_index-dressing-room")
                            }
                        }
                    }
                }

                // 直播
                if (bean.templateStyle == TemplateStyleEnum.INDEX_LIVE.style){
                    if (bean.contentInfo.isNotEmpty()) {

                        liveSubTitle.text = bean.titleInfo.subTitle
                        liveTitle.text = bean.titleInfo.title

                        // The whole live section opens the first item's link, and only the first
                        // item's two pictures are shown.
                        liveLayout.setOnClickListener {
                            RouterUtil.pushIndex(bean.contentInfo.first().jumpLink)
                        }

                        livePicUrl1.load(bean.contentInfo[0].data.picUrl)
                        livePicUrl2.load(bean.contentInfo[0].data.secondPicUrl)

                    }
                }

                // 轮播
                if (bean.templateStyle == TemplateStyleEnum.INDEX_BANNER.style){
                    if (bean.contentInfo.isNotEmpty()) {

                        // map is used only for its side effect: each item's jumpLink is changed in
                        // place to add a banner openSourceName built from the HomeBean's
                        // plazaCode, and the adapter later routes to that changed link.
                        bean.contentInfo.map {
                            it.jumpLink += "&openSourceName=${homeBean.plazaCode}_index-banner"
                        }

                        // A new adapter and indicator are created on each call, replacing whatever
                        // the banner showed before.
                        comboBanner.setAdapter(ComBoBannerAdapter(bean.contentInfo))
                            .setIndicator(CircleIndicator(BaseApplication.context))

                    }

                }
            }
        }
    }

    /**
     * Binds each ContentInfoBean to a plain ImageView page of the banner.
     */
    inner class ComBoBannerAdapter(data: List<ContentInfoBean>) :
        BannerAdapter<ContentInfoBean, ComBoBannerAdapter.BannerViewHolder>(data) {

        inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            /**
             * parent is asserted non-null. Each page is a bare ImageView that fills the banner,
             * and FIT_XY stretches the picture to that size without keeping its aspect ratio.
             */
            val imageView = ImageView(parent!!.context)
            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.layoutParams = params
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(imageView)
        }

        /**
         * A null item leaves the holder as it was. Otherwise the image is loaded and the click
         * listener is set again on every bind, so a recycled holder routes to the link of the item
         * it now shows.
         */
        override fun onBindView(holder: BannerViewHolder?, data: ContentInfoBean?, position: Int, size: Int) {
            data?.let {

                holder?.apply {
                    imageView.load(data.data.picUrl)
                }

                holder?.imageView?.setOnClickListener {
                    RouterUtil.pushIndex(data.jumpLink)
                }
            }
        }

    }
}

/*
 * Renders the combo home block, with a dressing-room section, a live section and a banner, each
 * filled from one child of item.positionDtos chosen by its templateStyle. convert looks up every
 * view first and then walks the children. A child that matches none of the three styles is
 * ignored, and a later child with the same style overwrites what an earlier one set. Taps go
 * through RouterUtil.pushIndex with the child's links. ComBoBannerAdapter turns the banner child's
 * contentInfo into full-size image pages.
 */
package com.vallalix.lib_business_ui.provider

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class IndexCombo1Provider : BaseItemProvider<HomeBean>() {
    /**
     * The multi-type adapter uses this value to send HomeBean rows of the combo style to this
     * provider.
     */
    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_COMBO_1.index

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        // An empty positionDtos hides the whole combo container instead of binding anything.
        if (item!!.positionDtos.isNotEmpty()) {
            // Holders are recycled, so visibility is set back to VISIBLE in case an earlier bind
            // hid the container.
            helper.getView<LinearLayout>(R.id.combo1_container).visibility = View.VISIBLE
            val mRoomPicUrl1 = helper.getView<ImageView>(R.id.room_picUrl1)
            val mRoomPicUrl2 = helper.getView<ImageView>(R.id.room_picUrl2)
            val mRoomTitle = helper.getView<TextView>(R.id.room_title)
            val mRoomSubTitle = helper.getView<TextView>(R.id.room_subTitle)
            val mLivePicUrl1 = helper.getView<ImageView>(R.id.live_picUrl1)
            val mLivePicUrl2 = helper.getView<ImageView>(R.id.live_picUrl2)
            val mLiveTitle = helper.getView<TextView>(R.id.live_title)
            val mLiveSubTitle = helper.getView<TextView>(R.id.live_subTitle)
            // The generic types have to match ComBoBannerAdapter so that setAdapter accepts it
            // below.
            val mComboBanner = helper.getView<Banner<ContentInfoBean, BannerAdapter<ContentInfoBean, ComBoBannerAdapter.BannerViewHolder>>>(
                R.id.combo_banner
            )
            item.positionDtos.forEach { childBean ->
                when (childBean.templateStyle) {
                    TemplateStyleEnum.INDEX_DRESSING_ROOM.style -> {
                        mRoomSubTitle.text = childBean.titleInfo.subTitle
                        mRoomTitle.text = childBean.titleInfo.title

                        // The first two contentInfo entries are read by index, so this child needs
                        // at least two entries.
                        mRoomPicUrl1.load(childBean.contentInfo[0].data.picUrl)
                        mRoomPicUrl2.load(childBean.contentInfo[1].data.picUrl)

                        // In the end the title opens the section's moreJumpLink and each picture
                        // opens its own entry's jumpLink, because the listeners set last on a view
                        // are the ones kept.
                        mRoomTitle.setOnClickListener { RouterUtil.pushIndex(childBean.titleInfo.moreJumpLink) }
                        mRoomPicUrl2.setOnClickListener { RouterUtil.pushIndex(childBean.titleInfo.moreJumpLink) }

                        mRoomPicUrl1.setOnClickListener { RouterUtil.pushIndex(childBean.contentInfo[0].jumpLink) }
                        mRoomPicUrl2.setOnClickListener { RouterUtil.pushIndex(childBean.contentInfo[1].jumpLink) }
                    }
                    TemplateStyleEnum.INDEX_LIVE.style -> {
                        mLiveSubTitle.text = childBean.titleInfo.subTitle
                        mLiveTitle.text = childBean.titleInfo.title

                        // Both live pictures come from the first entry, one from picUrl and one
                        // from secondPicUrl.
                        mLivePicUrl1.load(childBean.contentInfo[0].data.picUrl)
                        mLivePicUrl2.load(childBean.contentInfo[0].data.secondPicUrl)
                    }
                    TemplateStyleEnum.INDEX_BANNER.style -> {
                        // Each bind builds a new adapter and a new indicator from the application
                        // context. setAdapter returns the Banner, so setIndicator can be chained
                        // onto it.
                        mComboBanner.setAdapter(ComBoBannerAdapter(childBean.contentInfo))
                            .setIndicator(CircleIndicator(BaseApplication.context))
                    }
                }
            }
        } else {
            helper.getView<LinearLayout>(R.id.combo1_container).visibility = View.GONE
        }
    }

    override val layoutId: Int
        get() = R.layout.adapter_index_combo_1

    /**
     * Feeds the banner's pages from a list of ContentInfoBean. Each page is one image that opens
     * its entry's jumpLink when tapped.
     */
    inner class ComBoBannerAdapter(data: List<ContentInfoBean?>) :
        BannerAdapter<ContentInfoBean, ComBoBannerAdapter.BannerViewHolder>(data) {

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent!!.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the picture over the whole page whatever its aspect ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: ContentInfoBean?,
            position: Int,
            size: Int
        ) {
            // A null entry is left unbound and gets no image or listener.
            if (data != null) {
                holder?.let {
                    it.imageView.load(data.data.picUrl)
                }
                holder?.let {
                    it.imageView.setOnClickListener() {
                        RouterUtil.pushIndex(data.jumpLink)
                    }
                }
            }
        }

        /**
         * The holder exposes the page's ImageView so onBindView can load into it and attach the
         * click.
         */
        inner class BannerViewHolder(var imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)
    }
}

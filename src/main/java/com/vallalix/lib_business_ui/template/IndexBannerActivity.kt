/*
 * Shows a home banner as a LinearLayout: a search bar, a paged banner, and prev/next buttons, all
 * taken from a data-bound layout. The search bar is pushed below the system bars and opens search
 * when tapped. The banner has no pages until setHomeBeam builds an IndexBannerAdapter from the
 * content list. Each page shows a picture that routes to its jump link, plus a self-scrolling list
 * of shop ads. Tapping an ad opens that shop.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexBannerActivityBinding
import com.vallalix.lib_business_ui.template.view.AutoPollRecyclerView
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.ContentInfoBean.Data.ShopAdDto
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.util.BannerUtils

/**
 * **Describe**: home banner view with a search bar and prev/next controls
 *
 * @see BannerAdapter
 */
class IndexBannerActivity(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view, so the binding's
     * views live inside it.
     */
    private val mBinding: IndexBannerActivityBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.index_banner_activity, this, true)

    /**
     * Both heights are read once at construction, so later changes to either bar do not move the
     * search bar.
     */
    var mStateBarHeight = BarUtils.getStatusBarHeight()
    var mActionBarHeight = BarUtils.getActionBarHeight()

    init {

        mBinding.search.run {
            // Place the search bar below the status bar and action bar
            val layoutParams = mBinding.search.layoutParams as (FrameLayout.LayoutParams)
            // Side margins are 16dp converted to pixels, but the extra 10 on top is raw pixels.
            // For example, a 72 px status bar and a 168 px action bar give a top margin of 250 px.
            layoutParams.setMargins(
                ConvertUtils.dp2px(16F),
                mStateBarHeight + mActionBarHeight + 10,
                ConvertUtils.dp2px(16F),
                0
            )
            this.layoutParams = layoutParams

            this.setOnClickListener {
                RouterUtil.pushSearchActivity("5001")
            }
        }

        mBinding.prevBanner.setOnClickListener {
            // Moves one page back from the banner's current item; next does the same one page
            // forward.
            mBinding.banner.setCurrentItem(mBinding.banner.currentItem - 1)
        }

        mBinding.nextBanner.setOnClickListener {
            mBinding.banner.setCurrentItem(mBinding.banner.currentItem + 1)
        }
    }


    fun setHomeBeam(homeBean: HomeBean) {
        val indexBannerAdapter = IndexBannerAdapter(homeBean.contentInfo)
        // Each call replaces the banner's adapter with a new one. The bottom indicator margin is
        // 200dp in pixels, which lifts the indicator well above the banner's bottom edge.
        mBinding.banner
            .setIndicator(RoundLinesIndicator(BaseApplication.context))
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(200F).toInt()))
            .setAdapter(indexBannerAdapter)

    }


    inner class IndexBannerAdapter(data: List<ContentInfoBean>) :
        BannerAdapter<ContentInfoBean, IndexBannerAdapter.IndexBannerBannerHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): IndexBannerBannerHolder {
            val inflate =
                LayoutInflater.from(BaseApplication.context)
                    .inflate(R.layout.index_banner_activity_item, parent, false)

            return IndexBannerBannerHolder(inflate)
        }

        override fun onBindView(
            holder: IndexBannerBannerHolder?,
            data: ContentInfoBean?,
            position: Int,
            size: Int
        ) {

            // Binding is skipped when the banner passes a null holder or item.
            if (holder != null && data != null) {

                // A new ad adapter is made on every bind, so a reused holder shows only this
                // page's ads.
                val shopAdDtoAdapter = ShopAdDtoAdapter()
                shopAdDtoAdapter.apply {
                    // The route target comes from the adapter's own data at the tapped position,
                    // sending both the shop id and its name.
                    setOnItemClickListener { adapter, view, position ->
                        RouterUtil.pushShopMain(
                            "5001",
                            shopAdDtoAdapter.data.get(position).id.toString(),
                            shopAdDtoAdapter.data.get(position).name
                        )
                    }
                }

                holder.recyclerView.adapter = shopAdDtoAdapter
                shopAdDtoAdapter.addData(data.data.shopAdDtos)
                // Auto scrolling starts only after the adapter and its data are in place.
                holder.recyclerView.start()
                holder.recyclerView

                holder.imageView.setOnClickListener {
                    RouterUtil.pushIndex(data.jumpLink)
                }
                holder.imageView.load(data.data.picUrl)
            }
        }

        /**
         * Finds the page picture and the ad list once, when the holder is created.
         */
        inner class IndexBannerBannerHolder(item: View) : RecyclerView.ViewHolder(item) {
            var item = item
            val imageView = item.findViewById<ImageView>(R.id.picUrl)
            val recyclerView = item.findViewById<AutoPollRecyclerView>(R.id.recyclerView)

        }

        inner class ShopAdDtoAdapter :
            BaseQuickAdapter<ShopAdDto, BaseViewHolder>(R.layout.adapter_index_banner_shop_ad) {

            /**
             * Loads the ad picture with coil and shows the shop name for one ad row.
             */
            override fun convert(holder: BaseViewHolder, item: ShopAdDto) {
                val picUrl = holder.getView<ImageView>(R.id.picUrl).apply {
                    load(item.adPicUrl)
                }
                holder.setText(R.id.shopName,item.name)
            }
        }
    }
}

/*
 * Shows the daily new-goods feed as a paged, two-column grid fed by HomeViewModel, using the same
 * flow as the ranking list. loadData requests page 1. The observer appends pages and hides the
 * loading view. The load-more listener reads the last page to request the next one or end paging.
 * Taps are dispatched on each item's sceneType to a WeChat live room, a goods detail page, a brand
 * page or a video page. The grid is also registered with PlayerHelper so it can manage the video
 * player views inside its items.
 */
package com.tortalio.home.fragments

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.ui.recyclerview.PersistentRecyclerView
import com.tortalio.common.wechat.WeChatUtil
import com.tortalio.home.databinding.FragmentRecommendBinding
import com.tortalio.home.viewmodel.HomeViewModel
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 每日上新
 */
class NewGoodsFragment : BaseFragment<FragmentRecommendBinding>() {

    private val viewModel by viewModel<HomeViewModel>()
    val recommendAdapter = RecommendAdapter()

    override fun loadData() {
        viewModel.loadNewGoods(1)
    }

    override fun initView() {
        mBinding!!.apply {
            // The item is read from the adapter passed to the listener and cast to CommodityBean.
            // Its sceneType is compared against the RecommendEnum values, and anything unmatched
            // falls through to the video page.
            recommendAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                with(adapter.data[position] as CommodityBean) {
                    when (this.sceneType) {
                        RecommendEnum.LIVE.sceneType -> {
                            //直播间
                            WeChatUtil.newInstance().run {
                                initWeChat(context)
                                pushWeChatMiniProgram(
                                    "plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin" + "?room_id=" + this@with.goodsId
                                )
                            }
                        }
                        RecommendEnum.GOODS.sceneType -> {
                            // The source name joins the fragment's "plazaCode" and "title"
                            // arguments, each with its own default. For example, plazaCode "A1"
                            // with no title gives "A1_index-goods-list-每日上新".
                            RouterUtil.pushIndexDetail("${this.sceneType}","${this.id}","${this.goodsType}",
                                this.goods.plazaCode,
                                (arguments?.getString("plazaCode") ?: "0000") + "_" + "index-goods-list-" + (arguments?.getString(
                                    "title"
                                ) ?: "每日上新")
                            )
                        }
                        // Brand and brand-plaza items take the same route with the same id and
                        // source name. Only the sceneType that selects them differs.
                        RecommendEnum.BRAND.sceneType -> {
                            //品牌
                            RouterUtil.pushBrandActivity("${this.id}", openSourceName = (arguments?.getString("plazaCode") ?: "0000") + "_" + "index-goods-list-" + (arguments?.getString(
                                "title"
                            ) ?: "每日上新"))
                        }
                        RecommendEnum.BRAND_PLAZA.sceneType -> {
                            //品牌广场
                            RouterUtil.pushBrandActivity("${this.id}", openSourceName = (arguments?.getString("plazaCode") ?: "0000") + "_" + "index-goods-list-" + (arguments?.getString(
                                "title"
                            ) ?: "每日上新"))
                        }
                        else -> RouterUtil.pushVideoIndexActivity(this.goodsId, this.goods.plazaCode)
                    }
                }
            }

            recommendAdapter.loadMoreModule.setOnLoadMoreListener {
                // pageNum 1 of 3 requests page 2. pageNum 3 of 3 ends loading. A null page or data
                // does nothing.
                viewModel.pageNewGoods.value?.data?.run {
                    if (pageNum < pages) {
                        viewModel.loadNewGoods(pageNum + 1)
                    } else {
                        recommendAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            }

            recommendRecyclerview.layoutManager = DetachedStaggeredGridLayoutManager(2)
            recommendRecyclerview.adapter = recommendAdapter
            // The player view id comes from lib_business_ui's R, which is the imported R here. The
            // home module's layout and ids are therefore written fully qualified.
            PlayerHelper.getInstance().addListener(this.recommendRecyclerview, R.id.videoPlayer)
        }
    }

    override fun observer() {
        viewModel.pageNewGoods.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                recommendAdapter.addData(data.data)
                // Only pages after the first close a pending load-more, because page 1 is
                // requested by loadData.
                if (data.pageNum != 1) {
                    recommendAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    /**
     * The list is looked up by id and force-unwrapped, so this throws when the view is absent.
     */
    override fun scrollToTop() {
        super.scrollToTop()
        (view?.findViewById<PersistentRecyclerView>(com.tortalio.home.R.id.recommend_recyclerview))!!.scrollToPosition(0)
    }

    override fun getLayoutId(): Int = com.tortalio.home.R.layout.fragment_recommend
}

/*
 * Shows a paged, two-column staggered list of recommendation items and routes each tap by the
 * item's scene type. loadData reads the arguments set by newInstance and requests page 1 from
 * HomeViewModel. The observer appends each delivered page to the adapter. The adapter's load-more
 * listener reads the last delivered page to request the next one until pageNum reaches pages.
 * initView attaches the click routing, the layout manager and the video player listener to one
 * RecyclerView, and onDestroy releases all videos.
 */
package com.tortalio.home.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.ui.recyclerview.PersistentRecyclerView
import com.tortalio.common.wechat.WeChatUtil
import com.tortalio.home.R
import com.tortalio.home.databinding.FragmentRecommendBinding
import com.tortalio.home.viewmodel.HomeViewModel
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {
    private val viewModel: HomeViewModel by viewModel()
    val recommendAdapter = RecommendAdapter()

    /**
     * The load-more listener reads type, so loadData must assign it before any load-more callback
     * fires.
     */
    private lateinit var type: String
    private lateinit var plazaCode: String

    companion object {
        @JvmStatic
        fun newInstance(type: String, plazaCode: String, title: String) =
            RecommendFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("plazaCode", plazaCode)
                    putString("title", title)
                }
            }
    }

    override fun loadData() {
        // Missing arguments fall back to these defaults, so a fragment created without newInstance
        // still loads.
        plazaCode = arguments?.getString("plazaCode") ?: "0000"
        type = arguments?.getString("type") ?: "recommend"
        viewModel.loadRecommend(type, 1)
    }

    override fun initView() {

        mBinding!!.apply {
            recommendAdapter.addChildClickViewIds(R.id.rl_touch_help)
            // A tap on the rl_touch_help child view opens the video page for the item's goodsId
            // and its goods' plazaCode, separately from the whole-item click below.
            recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as CommodityBean
                RouterUtil.pushVideoIndexActivity(bean.goodsId, bean.goods.plazaCode)
            }

            // LIVE items open a WeChat mini program with goodsId as room_id. GOODS, HOT and
            // HOT_NEW open the index detail page, and BRAND or BRAND_PLAZA open the brand page.
            // Any other scene type does nothing.
            recommendAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as CommodityBean
                val sceneType = bean.sceneType
                if (sceneType == RecommendEnum.LIVE.sceneType) {
                    val weChatUtil = WeChatUtil.newInstance()
                    weChatUtil.initWeChat(context)
                    weChatUtil.pushWeChatMiniProgram("plugin-private://YOUR_PLUGIN_APP_ID/pages/live-player-plugin?room_id=" + bean.goodsId);
                    return@setOnItemClickListener;
                }

                val isGoodsList = (sceneType == RecommendEnum.GOODS.sceneType
                        || sceneType == RecommendEnum.HOT.sceneType
                        || sceneType == RecommendEnum.HOT_NEW.sceneType)

                val plazaCode =
                    arguments?.getString("plazaCode") ?: "0000"
                val pageName =
                    arguments?.getString("title") ?: "猜你喜欢"

                val codePath: String = plazaCode + "_index-"
                val pageList: String = "goods-list"
                // For example, plazaCode "0000" and title "Food" give
                // "0000_index-goods-list-Food", which is passed on as the opening page's name.
                val previousPage = "${codePath}${pageList}-${pageName}"

                if (isGoodsList) {
                    RouterUtil.pushIndexDetail(
                        bean.sceneType.toString(),
                        bean.id.toString(),
                        bean.goodsType.toString(),
                        bean.goods.plazaCode,
                        previousPage
                    )
                    return@setOnItemClickListener
                } else if (sceneType == RecommendEnum.BRAND.sceneType) {
                    RouterUtil.pushBrandActivity(bean.id.toString(), openSourceName = previousPage)
                    return@setOnItemClickListener
                } else if (sceneType == RecommendEnum.BRAND_PLAZA.sceneType) {
                    RouterUtil.pushBrandActivity(bean.id.toString(), openSourceName = previousPage)
                    return@setOnItemClickListener
                }
            }

            recommendAdapter.loadMoreModule.setOnLoadMoreListener {
                // Until a first page has arrived, value or data is null, so the listener neither
                // requests a page nor finishes the load-more state.
                viewModel.pageRecommend.value?.data?.let {

                    Log.e("pageNum===", it.pageNum.toString())

                    // With pageNum 2 and pages 3, page 3 is requested. With pageNum 3 and pages 3,
                    // load-more ends and further loading stops.
                    if (it.pageNum >= it.pages) {
                        //数据全部加载完毕
                        recommendAdapter.loadMoreModule.loadMoreEnd(true);
                    } else {
                        //成功获取更多数据
                        viewModel.loadRecommend(type, it.pageNum + 1)
                    }
                }

            }

            recommendRecyclerview.layoutManager =
                DetachedStaggeredGridLayoutManager(2)
            recommendRecyclerview.adapter = recommendAdapter

            // Gives the shared PlayerHelper this list and the id of the video player view inside
            // rows.
            PlayerHelper.getInstance()
                .addListener(recommendRecyclerview, com.vallalix.lib_business_ui.R.id.videoPlayer)
        }
    }

    override fun observer() {
        viewModel.pageRecommend.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                // Hides the loading view once any page arrives.
                mBinding!!.loading.visibility = View.GONE
                // Appends the page after the existing rows rather than replacing them.
                recommendAdapter.addData(data.data)
                Log.e("complete===", data.pageNum.toString())

                // Page 1 comes from loadData, not from load-more, so only later pages have a
                // pending load-more to complete.
                if (data.pageNum != 1) {
                    recommendAdapter.loadMoreModule.loadMoreComplete()
                }

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun scrollToTop() {
        super.scrollToTop()
        // Jumps straight to the first item without a smooth scroll.
        view?.findViewById<PersistentRecyclerView>(R.id.recommend_recyclerview)!!.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video player when the fragment is destroyed, because rows may still hold
        // playing videos.
        MyVideoPlayer.releaseAllVideos()
    }
}

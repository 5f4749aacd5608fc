/*
 * Shows one plaza's recommended feed in a staggered grid, paged through PlazaViewModel. loadData
 * reads the plaza code from the arguments and requests the feed. observer appends each PageBean
 * that arrives. The load-more listener compares pageNum with pages to either stop or ask for the
 * next page. Taps route by sceneType to a WeChat mini-program live room, goods detail, brand or
 * shop screen. The grid is registered with PlayerHelper, and all videos are released on pause.
 */
package com.tortalio.plaza.fragment

import android.os.Bundle
import android.view.View
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.wechat.WeChatUtil
import com.tortalio.home.R
import com.tortalio.home.databinding.FragmentPlazaGoodsBinding
import com.tortalio.plaza.viewmodel.PlazaViewModel
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key under which newInstance stores the plaza code and loadData reads it back.
 */
private const val ARG_PLAZA_CODE = "plazaCode"

/**
 * 广场分类页面
 */
class PlazaGoodsFragment : BaseFragment<FragmentPlazaGoodsBinding>() {
    private val viewModel by viewModel<PlazaViewModel>()
    private val recommendAdapter = RecommendAdapter()
    /**
     * Fallback used when the argument is missing. loadData overwrites it, and load-more requests
     * reuse it.
     */
    private var plazaCode = "0000"

    companion object{
        @JvmStatic
        fun newInstance(plazaCode:String)= PlazaGoodsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PLAZA_CODE,plazaCode)
            }
        }
    }

    override fun loadData() {
        // If the fragment has no arguments at all, nothing is requested and the list stays empty.
        arguments?.let {
            plazaCode = it.getString(ARG_PLAZA_CODE) ?: "0000"
            viewModel.getRecommend(plazaCode)
        }
    }

    override fun initView() {
        mBinding!!.apply {
            recommendAdapter.apply {
                // Only rl_touch_help is registered, so child clicks from that view open the video
                // page instead of the item-click routing.
                addChildClickViewIds(R.id.rl_touch_help)
                setOnItemChildClickListener { adapter, view, position ->
                    var bean = adapter.data[position] as CommodityBean
                    RouterUtil.pushVideoIndexActivity(bean.goodsId,bean.goods.plazaCode)
                }
                setOnItemClickListener { adapter, view, position ->
                    var bean = adapter.data[position] as CommodityBean
                    // A sceneType that matches none of these four RecommendEnum values is ignored.
                    when(bean.sceneType){
                        RecommendEnum.LIVE.sceneType->{
                            WeChatUtil.newInstance().run {
                                initWeChat(this@PlazaGoodsFragment.context)
                                pushWeChatMiniProgram("plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=${bean.goodsId}");
                            }
                        }
                        RecommendEnum.GOODS.sceneType->{
                                // The source name joins the plaza code and the title argument. For
                                // example, code 0101 with no title gives
                                // "0101_index-goods-list-猜你喜欢".
                                RouterUtil.pushIndexDetail("${bean.sceneType}", "${bean.id}", "${bean.goodsType}", bean.goods.plazaCode,"${arguments?.getString(ARG_PLAZA_CODE)?:"0000"}_index-goods-list-"+"${arguments?.getString("title")?:"猜你喜欢"}");
                        }
                        RecommendEnum.BRAND.sceneType->{
                            RouterUtil.pushBrandActivity("${bean.id}", openSourceName = "${arguments?.getString(ARG_PLAZA_CODE)?:"0000"}_index-goods-list-"+"${arguments?.getString("title")?:"猜你喜欢"}")
                        }
                        RecommendEnum.BRAND_PLAZA.sceneType->{
                            RouterUtil.pushShopMain(bean.plazaCode,"${bean.shopId}",bean.goodsName,"${arguments?.getString(ARG_PLAZA_CODE)?:"0000"}_index-goods-list-"+"${arguments?.getString("title")?:"猜你喜欢"}")
                        }
                    }
                }
                // The decision uses the last page the view model posted. For example, pageNum 3 of
                // 3 pages ends loading, while pageNum 2 of 3 requests page 3.
                loadMoreModule.setOnLoadMoreListener {
                    var value = viewModel.pageGoodsBean.value
                    if (value != null) {
                        val response = value.data
                        if (response != null) {
                            if (response.pageNum >= response.pages) {
                                loadMoreModule.loadMoreEnd()
                            } else {
                                viewModel.getRecommend(plazaCode, response.pageNum + 1)
                            }
                        }
                    }
                }
            }
            goodsRecyclerview.run {
                layoutManager = DetachedStaggeredGridLayoutManager(2)
                adapter = recommendAdapter
            }
            // Registers the grid with the shared player helper, using the videoPlayer view id
            // found inside item layouts.
            PlayerHelper.getInstance().addListener(goodsRecyclerview, com.vallalix.lib_business_ui.R.id.videoPlayer)
        }
    }
    override fun observer() {
        viewModel.pageGoodsBean.observe(this,object : IStateObserver<PageBean<CommodityBean>>(){
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                // Any arriving page hides the initial loading view.
                mBinding!!.loading.visibility = View.GONE
                // addData appends, so each page goes below the earlier ones; nothing here clears
                // the list.
                recommendAdapter.addData(data.data)
                // Page 1 comes from loadData rather than from load more, so there is no pending
                // load-more to complete for it.
                if(data.pageNum!= 1){
                    recommendAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plaza_goods
    }

    override fun onPause() {
        super.onPause()
        // Stops every video player whenever the fragment leaves the foreground.
        MyVideoPlayer.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Shows the goods related to one goods id in a scrolling list and opens a goods detail page when
 * an item is tapped. loadData fetches the first page off the main thread, then fills the adapter
 * or shows the empty placeholder. The adapter's load-more callback runs loadMore, which fetches
 * the page after the one stored in pageBean. Each successful page replaces pageBean, so its page
 * counters decide what to fetch next.
 */
package com.vallalix.goods

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.vallalix.goods.databinding.ActivityGoodsRelatedBinding
import com.vallalix.lib_business_ui.adapter.GoodsAdapter
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

@Route(path = RouterURL.GOODS_RELATED, group = "module_goods")
class GoodsRelatedActivity : BaseActivity<ActivityGoodsRelatedBinding>() {
    private val goodsService: GoodsService by inject()
    private val goodAdapter = GoodsAdapter(R.layout.adapter_goods_list)
    private var goodsId = ""
    /**
     * Holds the last page received; it is first set only when the first page has items.
     */
    private lateinit var pageBean: PageBean<CommodityBean>
    override fun initObserve() {
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The caller must pass a String extra "id"; if it is absent, !! throws.
        goodsId = intent.extras?.getString("id")!!
        MainScope().launch {
            // A failed request becomes null here, so nothing is shown and no error reaches the
            // user.
            runCatching {
                withContext(Dispatchers.Default) {
                    goodsService.getGoodsRelated(id = goodsId)
                }
            }.getOrNull()?.run {
                data?.let {
                    if (it.data.isNotEmpty()) {
                        mBinding!!.noReleated.visibility = View.GONE
                        pageBean = it
                        goodAdapter.addData(it.data)
                    } else {
                        // An empty first page leaves pageBean unset and shows the placeholder
                        // instead.
                        mBinding!!.noReleated.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun loadMore() {
        // Example: if pageNum is 3 and pages is 3, loading ends; if pageNum is 2, page 3 is
        // requested.
        if (pageBean.pageNum >= pageBean.pages) {
            goodAdapter.loadMoreModule.loadMoreEnd()
        } else {
            MainScope().launch {
                runCatching {
                    withContext(Dispatchers.Default) {
                        goodsService.getGoodsRelated(id = goodsId, page = pageBean.pageNum + 1)
                    }
                }.onFailure {
                    // After this, getOrNull yields null, so no page is appended.
                    goodAdapter.loadMoreModule.loadMoreFail()
                }.getOrNull()?.run {
                    goodAdapter.loadMoreModule.loadMoreComplete()
                    // Null data still completes the load, and pageBean is unchanged, so the next
                    // load-more asks for the same page again.
                    if (data != null) {
                        pageBean = data!!
                        goodAdapter.addData(data?.data!!)
                    }
                }
            }
        }
    }

    override fun initView() {
        val binding = mBinding!!
        val layoutParams = binding.toolbar.layoutParams
        // The toolbar grows by the status bar height, and the top padding keeps its content below
        // the status bar.
        layoutParams.height = mStateBarHeight + mActionBarHeight
        binding.toolbar.setPadding(0, mStateBarHeight, 0, 0)
        binding.toolbar.layoutParams = layoutParams
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.home.setOnClickListener { RouterUtil.resetHome() }
        goodAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as CommodityBean
            RouterUtil.pushIndexDetail(
                "${data.sceneType}", "${data.id}", "${data.goodsType}", data.goods.plazaCode
            )
        }
        goodAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        binding.recyclerView.apply {
            // A span count of 1 gives a single-column list.
            layoutManager = DetachedStaggeredGridLayoutManager(1)
            adapter = goodAdapter
            PlayerHelper.getInstance().addListener(this, com.vallalix.lib_business_ui.R.id.videoPlayer)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_goods_related
}

/*
 * Shows commodity items in a two-column staggered grid, paged from CrossViewModel. loadData asks
 * for page 1, and the load-more listener asks for each later page using the last page held in
 * newsRecommend. The observer on newsRecommend appends every delivered page to the adapter.
 * Tapping an item opens its detail screen.
 */
package com.vallalix.module_video.cross.fragments

import android.view.View
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.vallalix.lib_business_ui.adapter.GoodsAdapter
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.cross.viewmodel.CrossViewModel
import com.vallalix.module_video.databinding.FragmentCrossNewsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossNewsFragment : BaseFragment<FragmentCrossNewsBinding>() {
    private val viewModel by viewModel<CrossViewModel>()
    val adapter = GoodsAdapter()

    override fun getLayoutId() = R.layout.fragment_cross_news

    override fun loadData() {
        viewModel.loadNews(1)
    }

    override fun initView() {
        mBinding!!.apply {
            // The lambda's adapter parameter shadows the field, and its data is cast to
            // CommodityBean, the only type this grid is filled with.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as CommodityBean
                RouterUtil.pushIndexDetail(
                    item.sceneType.toString(),
                    item.id.toString(),
                    item.goodsType.toString(),
                    item.goods.plazaCode
                )
            }
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Uses the last delivered page as the cursor. With pageNum 2 of 5 pages it asks
                // for page 3, and with pageNum 5 of 5 it ends paging. Before any page has arrived,
                // nothing is requested.
                viewModel.newsRecommend.value?.data?.let {
                    if (it.pageNum >= it.pages) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        viewModel.loadNews(it.pageNum + 1)
                    }
                }
            }
            recyclerview.layoutManager = DetachedStaggeredGridLayoutManager(2)
            recyclerview.adapter = adapter
        }
    }

    override fun observer() {
        viewModel.newsRecommend.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                adapter.addData(data.data)
                // Page 1 comes from loadData, so only later pages, which the load-more listener
                // asked for, finish its loading state.
                if (data.pageNum!=1){
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }
}

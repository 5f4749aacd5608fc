/*
 * Shows category rank entries in a three-column staggered grid, paged from CrossViewModel.
 * loadData asks for page 1, and the load-more listener asks for each later page using the last
 * page held in pageCategoryRank. The observer on pageCategoryRank appends every delivered page to
 * the adapter. Tapping an entry opens its rank screen.
 */
package com.vallalix.module_video.cross.fragments

import android.view.View
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.vallalix.lib_business_ui.adapter.CategoryRankAdapter
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.cross.viewmodel.CrossViewModel
import com.vallalix.module_video.databinding.FragmentCrossRankBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossRankFragment : BaseFragment<FragmentCrossRankBinding>() {
    private val viewModel by viewModel<CrossViewModel>()
    val adapter = CategoryRankAdapter()

    override fun getLayoutId() = R.layout.fragment_cross_rank

    override fun loadData() {
        viewModel.loadCategoryRank(1)
    }

    override fun initView() {
        mBinding!!.apply {
            // Opens the rank screen with the tapped CategoryRankBean's id and the fixed code
            // "5001".
            adapter.setOnItemClickListener { _, _, position ->
                RouterUtil.pushIndexRank(
                    (adapter.data[position] as CategoryRankBean).id,
                    "5001"
                )
            }
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Uses the last delivered page as the cursor. With pageNum 1 of 4 pages it asks
                // for page 2, and with pageNum 4 of 4 it ends paging. Before any page has arrived,
                // nothing is requested.
                viewModel.pageCategoryRank.value?.data?.let {
                    if (it.pageNum >= it.pages) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        viewModel.loadCategoryRank(it.pageNum + 1)
                    }
                }
            }
            recyclerview.layoutManager = DetachedStaggeredGridLayoutManager(3)
            recyclerview.adapter = adapter
        }
    }

    override fun observer() {
        viewModel.pageCategoryRank.observe(this,
            object : IStateObserver<PageBean<CategoryRankBean>>() {
                override fun onDataChange(data: PageBean<CategoryRankBean>) {
                    super.onDataChange(data)
                    mBinding!!.loading.visibility = View.GONE
                    // addData appends rather than replaces, so the grid grows with each page.
                    adapter.addData(data.data)
                    // Page 1 comes from loadData, so only later pages, which the load-more
                    // listener asked for, finish its loading state.
                    if (data.pageNum!=1){
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            })
    }
}

/*
 * Shows the category ranking as a paged, three-column grid fed by HomeViewModel. loadData asks for
 * page 1. The observer appends each delivered page to the adapter and hides the loading view. The
 * adapter's load-more listener reads the last page held in the view model to decide whether to
 * request the next page or close paging. Tapping a card opens that category's ranking screen.
 */
package com.tortalio.home.fragments

import android.view.View
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.ui.recyclerview.PersistentRecyclerView
import com.tortalio.home.R
import com.tortalio.home.databinding.FragmentCategoryRankBinding
import com.tortalio.home.viewmodel.HomeViewModel
import com.vallalix.lib_business_ui.adapter.CategoryRankAdapter
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 类目排行榜
 */
class CategoryRankFragment : BaseFragment<FragmentCategoryRankBinding>() {

    private val viewModel by viewModel<HomeViewModel>()
    val adapter = CategoryRankAdapter()

    override fun loadData() {
        viewModel.loadCategoryRank(1)
    }

    override fun initView() {
        mBinding!!.apply {
            // The tapped position indexes the adapter's accumulated list and is cast to
            // CategoryRankBean. Only its id and a fixed source name go to the ranking route.
            adapter.setOnItemClickListener { _, _, position: Int ->
                with(adapter.data[position] as CategoryRankBean) {
                    RouterUtil.pushIndexRank(
                        this.id, openSourceName = "0000_index-goods-list-榜单"
                    )
                }
            }
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Paging state comes from the last delivered page. With pageNum 2 of pages 5, page
                // 3 is requested. With pageNum 5 of 5, loading ends. If no page has arrived yet,
                // nothing happens.
                viewModel.pageCategoryRank.value?.data?.run {
                    if (pageNum < pages) {
                        viewModel.loadCategoryRank(pageNum + 1)
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            }
            recommendRecyclerview.layoutManager = DetachedStaggeredGridLayoutManager(3)
            recommendRecyclerview.adapter = adapter
        }
    }

    override fun observer() {
        viewModel.pageCategoryRank.observe(this, object : IStateObserver<PageBean<CategoryRankBean>>() {
            override fun onDataChange(data: PageBean<CategoryRankBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                // addData appends, so every page accumulates in order and nothing is replaced.
                adapter.addData(data.data)
                // Page 1 comes from loadData rather than from the load-more footer, so only later
                // pages close a pending load-more.
                if (data.pageNum != 1) {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    /**
     * The list is looked up by id and force-unwrapped, so this throws if the fragment has no view.
     */
    override fun scrollToTop() {
        super.scrollToTop()
        (view?.findViewById<PersistentRecyclerView>(R.id.recommend_recyclerview))!!.scrollToPosition(0)
    }

    override fun getLayoutId(): Int = R.layout.fragment_category_rank
}

/*
 * Shows a paged list of recommended shops. loadData asks the view model for page 1, and the
 * observer appends every page it receives to the adapter. The load-more listener reads the last
 * delivered page from the LiveData and either requests the next page or ends loading. Tapping a
 * row opens the shop's main page through RouterUtil.
 */
package com.vallalix.module_video.cross.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.cross.adapter.RecommendShopAdapter
import com.vallalix.module_video.cross.viewmodel.CrossViewModel
import com.vallalix.module_video.databinding.FragmentCrossBrandBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossBrandFragment : BaseFragment<FragmentCrossBrandBinding>() {
    private val viewModel by viewModel<CrossViewModel>()
    override fun loadData() {
        viewModel.getRecommendShop(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cross_brand
    }

    val adapter = RecommendShopAdapter()

    override fun initView() {

        // The double-bang assumes the binding is set before initView runs, and it throws
        // otherwise.
        val mFBinding = mBinding!!
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]

            RouterUtil.pushShopMain(
                data.plazaCode,
                data.id.toString(),
                data.name
            )
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // Before the first response the value is null, so a load-more event does nothing.
            viewModel.recommendShopBean.value.let {
                val data = it?.data
                if (data != null) {
                    // With pageNum 3 of pages 3 loading ends; with pageNum 2 it requests page 3.
                    if (data.pageNum >= data.pages) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        viewModel.getRecommendShop(data.pageNum + 1)
                    }
                }
            }
        }

        mFBinding.recyclerview.layoutManager = LinearLayoutManager(activity)
        mFBinding.recyclerview.adapter = adapter

    }

    override fun observer() {
        viewModel.recommendShopBean.observe(this, object :
            IStateObserver<PageBean<RecommendShopBean>>() {

            override fun onDataChange(data: PageBean<RecommendShopBean>) {
                super.onDataChange(data)

                mBinding!!.loading.visibility = View.GONE

                // addData appends and never clears, so the list grows one page per delivery.
                adapter.addData(data.data)

                // Page 1 comes from loadData, not from load more, so only later pages end a
                // load-more cycle.
                if (data.pageNum != 1) {
                    adapter.loadMoreModule.loadMoreComplete()
                }

            }
        })
    }
}

/*
 * Shows a paged list of a brand's shops and opens a shop's main screen when a row is tapped.
 * initView copies the brand ids and plaza code from the fragment arguments into the view model and
 * wires the adapter. loadData then requests the brand details and page 1 of the shops. Each
 * response on shopLiveData fills the adapter, and scrolling to the end asks for the next page
 * until the last page is reached.
 */
package com.vallalix.goods.brand.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.brand.adapter.BrandShopAdapter
import com.vallalix.goods.brand.viewmodel.BrandGoodViewModel
import com.vallalix.goods.databinding.FragmentBrandShopBinding
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.BrandShopBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandShopFragment : BaseFragment<FragmentBrandShopBinding>() {

    /**
     * Koin supplies the view model, and both the load calls and the observer use this same
     * instance.
     */
    private val viewModel by viewModel<BrandGoodViewModel>()
    override fun loadData() {
        viewModel.getBrandDetail()
        viewModel.getBrandListShop(1)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            brandIds: String,
            plazaCode: String
        ) = BrandShopFragment().apply {
            arguments = Bundle().apply {
                putString("brandIds", brandIds)
                putString("plazaCode", plazaCode)

            }
        }
    }

    private val adapter: BrandShopAdapter = BrandShopAdapter()

    override fun initView() {
        arguments?.let {
            // A missing argument key gives an empty string, not null.
            viewModel.brandIds = it.getString("brandIds", "")
            viewModel.plazaCode = it.getString("plazaCode", "")
        }
        adapter.apply {
            animationEnable = true
            // The position indexes adapter.data, so the plaza code, id and name all come from the
            // tapped row.
            setOnItemClickListener { _, _, position ->
                RouterUtil.pushShopMain(
                    adapter.data[position].plazaCode,
                    adapter.data[position].id.toString(),
                    adapter.data[position].name
                )
            }
            isUseEmpty = true
            setEmptyView(R.layout.adapter_good_empty)
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
        }
        mBinding!!.recyclerview.apply {
            layoutManager = LinearLayoutManager(BaseApplication.context)
            adapter = this@BrandShopFragment.adapter
        }
    }

    override fun getLayoutId() = R.layout.fragment_brand_shop

    private fun onLoadMore() {
        // Page numbers come from the latest response. If there is none yet, or it has no data, the
        // method returns and requests nothing.
        val pageNum = (viewModel.shopLiveData.value as? BaseResp<PageBean<BrandShopBean>>)?.let {
            it.data?.pageNum
        } ?: return
        val pages = (viewModel.shopLiveData.value as? BaseResp<PageBean<BrandShopBean>>)?.let {
            it.data?.pages
        } ?: return
        // For example, pageNum 3 with pages 3 ends load-more, while pageNum 2 with pages 3
        // requests page 3.
        if (pageNum >= pages) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            viewModel.getBrandListShop(pageNum + 1)
        }
    }

    override fun observer() {
        viewModel.shopLiveData.observe(this, object : IStateObserver<PageBean<BrandShopBean>>() {
            override fun onDataChange(data: PageBean<BrandShopBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                adapter.apply {
                    // Page 1 replaces any rows already shown, so loading it again does not
                    // duplicate the list.
                    if (data.pageNum == 1) {
                        if (adapter.data.isNullOrEmpty()) {
                            addData(data.data)
                        } else {
                            setList(data.data)
                        }
                    } else {
                        // Later pages are appended, and the load-more spinner is released for the
                        // next scroll.
                        addData(data.data)
                        loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // An empty response only hides the loading view, and the rows already in the adapter
            // stay as they are.
            override fun onDataEmpty() {
                super.onDataEmpty()
                mBinding!!.loading.visibility = View.GONE
            }
        })
    }
}

/*
 * Lists one tab of a brand session's goods, fetched page by page from the seckill list endpoint.
 * newInstance stores the activity, excluded and category ids. loadPage builds the URL from them
 * and has GoodsRepo post the result on the IO dispatcher into a private StateLiveData. The
 * observer applies each page to a single adapter. The hosting screen can change the column count
 * through switchLayoutManager.
 */
package com.vallalix.goods.brand.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.vallalix.goods.GoodsRepo
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentBrandSessionBinding
import com.vallalix.goods.shop.adapter.ShopMainGoodsAdapter
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * These keys are shared by newInstance, which writes them, and loadPage, which reads them.
 */
private val act_key = "actId"

private val category_key = "categoryIds"

private val excluded_key = "excludedIds"

/**
 * One tab of a brand session: the session's goods of some categories (all of them when
 * categoryIds is empty), less the featured ones above the tabs, page by page, in a two-column
 * grid or a one-column list.
 */
class BrandSessionFragment : BaseFragment<FragmentBrandSessionBinding>() {

    private val goodsRepo: GoodsRepo by inject()
    /**
     * One adapter serves the fragment's whole life. A layout switch changes only the layout
     * manager, so the items and load-more state stay.
     */
    private val goodsAdapter = ShopMainGoodsAdapter(R.layout.adapter_shop_detail_goods, true)
    /**
     * loadPage fills this through the repo, the observer renders it, and the load-more listener
     * reads the last page number from it.
     */
    private val goodsLiveData = StateLiveData<PageBean<CommodityBean>>()

    override fun getLayoutId() = R.layout.fragment_brand_session

    override fun initView() {
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CommodityBean
            RouterUtil.pushIndexDetail(
                item.sceneType.toString(), "${item.id}", "${item.goodsType}", item.goods.plazaCode
            )
        }
        goodsAdapter.setEmptyView(R.layout.adapter_good_empty)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            // Nothing happens until a first page has been delivered.
            goodsLiveData.value?.data?.let {
                // For example, pageNum 3 of 3 pages ends load-more, while pageNum 2 of 3 requests
                // page 3.
                if (it.pageNum >= it.pages) {
                    goodsAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    loadPage(it.pageNum + 1)
                }
            }
        }
        mBinding!!.recyclerview.adapter = goodsAdapter
        // Every tab starts as a two-column grid.
        switchLayoutManager(true)
    }

    override fun loadData() {
        loadPage(1)
    }

    override fun observer() {
        goodsLiveData.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                // Page 1 replaces the list, so a reload from loadData does not add the goods
                // twice.
                if (data.pageNum == 1) {
                    goodsAdapter.setList(data.data)
                } else {
                    goodsAdapter.addData(data.data)
                    goodsAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Only the loading view is hidden; the adapter's data is left as it was.
            override fun onDataEmpty() {
                super.onDataEmpty()
                mBinding!!.loading.visibility = View.GONE
            }
        })
    }

    /** Two columns for the grid, one for the list. */
    fun switchLayoutManager(grid: Boolean) {
        // The safe calls make this do nothing when the binding does not exist.
        mBinding?.recyclerview?.layoutManager = DetachedStaggeredGridLayoutManager(if (grid) 2 else 1)
    }

    private fun loadPage(page: Int) {
        // Without arguments no request is made.
        val args = arguments ?: return
        // Ten goods per page; for example, page 2 ends the URL with "&page=2&size=10".
        val url = "app/promotion/wx/seckill/list?actId=${args.getString(act_key)}" +
                "&categoryIds=${args.getString(category_key)}" +
                "&excludedIds=${args.getString(excluded_key)}&page=$page&size=10"
        // The request runs on the IO dispatcher, and the repo gets the LiveData to deliver its
        // result into.
        lifecycleScope.launch(Dispatchers.IO) {
            goodsRepo.getSecKillList(url, goodsLiveData)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(actId: String, excludedIds: String, categoryIds: String) =
            BrandSessionFragment().apply {
                arguments = Bundle().apply {
                    putString(act_key, actId)
                    putString(excluded_key, excludedIds)
                    putString(category_key, categoryIds)
                }
            }
    }
}

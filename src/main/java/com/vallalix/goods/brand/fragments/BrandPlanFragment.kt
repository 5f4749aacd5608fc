/*
 * Shows a published brand plan built from the JSON string that newInstance stores under "plan".
 * loadData parses it, renders every template, and keeps the last template as homeBean. If that
 * template is a shop goods list of type "auto", it asks for goods page 1. The observer appends
 * each delivered page to goodsAdapter, and the load-more listener asks for the next page, using
 * homeBean's templateId and planId, until pageNum reaches pages.
 */
package com.vallalix.goods.brand.fragments

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.goods.R
import com.vallalix.goods.brand.viewmodel.BrandGoodViewModel
import com.vallalix.goods.databinding.FragmentBrandPlanBinding
import com.vallalix.lib_business_ui.adapter.GoodsAdapter
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.PublishedPlanBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandPlanFragment : BaseFragment<FragmentBrandPlanBinding>() {
    private val brandGoodsViewModel by viewModel<BrandGoodViewModel>()

    /**
     * Set only in loadData; the load-more listener reads its templateId and planId to ask for
     * later pages.
     */
    private lateinit var homeBean: HomeBean

    /**
     * Created with the fragment so initView, the observer and the click handler all share one
     * adapter and its accumulated data.
     */
    private val goodsAdapter = GoodsAdapter()

    override fun loadData() {
        arguments?.let {
            // The key must match the one newInstance writes; the non-null assertion throws if the
            // string is missing.
            val planBean = GsonUtils.fromJson(it.getString("plan")!!, PublishedPlanBean::class.java)
            mBinding!!.template.refreshView(planBean.templateList)

            // Only the last template drives the goods list. last() throws on an empty
            // templateList.
            homeBean = planBean.templateList.last()

            if (homeBean.templateStyle == TemplateStyleEnum.SHOP_GOODS_LIST.style) {
                // Only the "auto" list type triggers a request here; other types load no goods in
                // this fragment.
                if (homeBean.goodsListType == "auto") {
                    //获取商品列表
                    brandGoodsViewModel.getQueryGoodsList(
                        homeBean.templateId.toString(),
                        homeBean.planId.toString(),
                        1
                    )
                }

            }
        }

    }

    override fun initView() {
        goodsAdapter.setOnItemClickListener { _, _, i ->
            pushIndex(goodsAdapter.data[i])
        }

        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            // Paging state comes from the most recently delivered page; before any page arrives,
            // the value is null and no request is made.
            brandGoodsViewModel.queryGoodsList.value?.data?.let {
                // For example, pageNum 3 with pages 3 ends loading, while pageNum 2 with pages 3
                // asks for page 3.
                if (it.pageNum >= it.pages) {
                    goodsAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    brandGoodsViewModel.getQueryGoodsList(
                        homeBean.templateId.toString(),
                        homeBean.planId.toString(),
                        it.pageNum + 1
                    )
                }
            }

        }

        mBinding!!.goodRv.run {
            // Two columns in a vertical staggered grid.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = goodsAdapter
        }
    }

    /**
     * 跳转详情页
     */
    private fun pushIndex(goodBean: CommodityBean) {
        // The detail route carries sceneType, id, goodsType and the nested goods' plazaCode as
        // query parameters.
        RouterUtil.pushIndex("/pages/index/detail?sceneType=${goodBean.sceneType}&id=${goodBean.id}&goodsType=${goodBean.goodsType}&plazaCode=${goodBean.goods.plazaCode}")
    }

    override fun observer() {
        brandGoodsViewModel.queryGoodsList.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                // addData appends, so each page, page 1 included, adds to the end of the list.
                goodsAdapter.addData(data.data)
                // Page 1 comes from loadData rather than a load-more request, so there is no
                // loading state to complete.
                if (data.pageNum != 1) {//第一次添加列表才不做判断
                    goodsAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_brand_plan

    companion object {
        @JvmStatic
        fun newInstance(plan: String): BrandPlanFragment {
            // The plan is passed as a JSON string in the fragment arguments under "plan", which
            // loadData later parses into PublishedPlanBean.
            val args = Bundle()
            args.putString("plan", plan)
            val fragment = BrandPlanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

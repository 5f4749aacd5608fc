/*
 * Shows one category page as three lists: templates, brand logos and recommended shops, all loaded
 * from the view model for one categoryId and plazaCode pair. The pair is put into the arguments by
 * newInstance and read back in loadData, which calls refreshData to fire all three requests. The
 * observers registered in observer() then push each result into its own adapter. Shop results are
 * paged: the load-more listener reads the last stored page and asks for the next one or ends
 * paging. The loading view is hidden on the first shop result, and onResume requests again while
 * it is still visible.
 */
package com.vallalix.goods.category.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.goods.R
import com.vallalix.goods.category.adapter.CategoryRecommendShopAdapter
import com.vallalix.goods.category.viewmodel.GoodsCategoryViewModel
import com.vallalix.goods.databinding.FragmentGoodsCategoryBinding
import com.vallalix.lib_business_ui.adapter.BrandLogoAdapter
import com.vallalix.lib_business_ui.adapter.TemplateAdapter
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsCategoryFragment : BaseFragment<FragmentGoodsCategoryBinding>(){
    var homeBeanBrand = HomeBean()

    private val templateAdapter = TemplateAdapter()
    private val recommendShopAdapter = CategoryRecommendShopAdapter()

    private val viewModel: GoodsCategoryViewModel by viewModel()
    
    private var plazaCode = ""
    private var categoryId = ""

    override fun getLayoutId() = R.layout.fragment_goods_category

    override fun observer() {
        viewModel.homeBean.observe(this, object : IStateObserver<List<HomeBean>>() {
            override fun onDataChange(data: List<HomeBean>) {
                super.onDataChange(data)
                // The template list is filled only once, so later emissions, such as those from a
                // refresh in onResume, are ignored and never replace what is shown.
                if (templateAdapter.data.isEmpty()) {
                    templateAdapter.addData(data)
                }
            }
        })

        viewModel.brandLogoBean.observe(this, object : IStateObserver<List<BrandLogoBean>>() {
            override fun onDataChange(data: List<BrandLogoBean>) {
                super.onDataChange(data)
                // A new adapter is built on every emission, so each result replaces the whole logo
                // row rather than adding to it.
                val brandLogoAdapter = BrandLogoAdapter(data)
                mBinding!!.brandLogo.adapter = brandLogoAdapter
            }
        })

        viewModel.recommendShopBean.observe(this, object : IStateObserver<PageBean<RecommendShopBean>>(){
            override fun onDataChange(data: PageBean<RecommendShopBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                // Page 1 either fills an empty list or replaces the current one with setList,
                // which resets the list after a refresh. Any later page appends and closes the
                // pending load-more, so a result with pageNum 3 is added after pages 1 and 2.
                if (data.pageNum == 1){
                    if (recommendShopAdapter.data.isEmpty()){
                        recommendShopAdapter.addData(data.data)
                    }else{
                        recommendShopAdapter.setList(data.data)
                    }
                }else{
                    recommendShopAdapter.addData(data.data)
                    recommendShopAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading view still shown means the shop list never arrived, so request again
        if (mBinding!!.loading.visibility == View.VISIBLE){
            Log.e("visibility","我在请求数据")
            refreshData()
        }
    }

    override fun loadData() {
        plazaCode = arguments?.getString("plazaCode") ?: ""
        categoryId = arguments?.getString("categoryId") ?: ""
        // If either argument is missing, no request is made here and the loading view stays
        // visible. onResume then calls refreshData even though the fields may be empty.
        if (plazaCode != "" && categoryId != ""){
            refreshData()
        }
    }

    /**
     * The shop request always starts at page 1, so every refresh restarts paging through the
     * page-1 branch of the observer.
     */
    fun refreshData(){
        viewModel.getListCategory(categoryId, plazaCode)
        viewModel.getRecommendBrandLogo(categoryId,plazaCode)
        viewModel.getRecommendShop(categoryId,plazaCode,1)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initView() {
        templateAdapter.setOnItemClickListener { _, _, position ->
            val homeBean = templateAdapter.data[position]
            // Only brand-category templates navigate, using the jump link of their first content
            // entry; taps on other template styles do nothing.
            if (homeBean?.templateStyle == TemplateStyleEnum.INDEX_BRAND_CATEGORY.style) {
                RouterUtil.pushIndex(homeBean.contentInfo.first().jumpLink)
            }
        }
        mBinding!!.recommendCategory.apply {
            layoutManager = LinearLayoutManager(BaseApplication.context)
            adapter = templateAdapter
        }

        mBinding!!.brandLogo.layoutManager = LinearLayoutManager(BaseApplication.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        recommendShopAdapter.setOnItemClickListener { _, _, position ->
            val recommendShopBean = recommendShopAdapter.data[position] as RecommendShopBean
            RouterUtil.pushBrandActivity(recommendShopBean.brandId.toString())
        }
        // Called when the user scrolls to the end of the shop list; onLoadMore decides whether
        // another page exists.
        recommendShopAdapter.loadMoreModule.setOnLoadMoreListener { 
            onLoadMore()
        }
        mBinding!!.recommendShop.apply { 
            adapter = recommendShopAdapter
            layoutManager = LinearLayoutManager(BaseApplication.context)
        }
        
        mBinding!!.moreBtn.setOnClickListener { 
            RouterUtil.pushSpeciesActivity("0000")
        }
    }

    private fun onLoadMore() {
        // The last stored shop response is the source of the current page number; if nothing has
        // arrived yet, the method does nothing. For example, pageNum 2 with pages 5 requests page
        // 3, while pageNum 5 with pages 5 ends load-more.
        val resp = viewModel.recommendShopBean.value
        val pageBean = resp?.data
        if (pageBean != null){
            if (pageBean.pageNum >= pageBean.pages){
                recommendShopAdapter.loadMoreModule.loadMoreEnd()
            }else{
                viewModel.getRecommendShop(categoryId,plazaCode,pageBean.pageNum + 1)
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(categoryId: String,plazaCode: String): GoodsCategoryFragment {
            return GoodsCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                    putString("plazaCode", plazaCode)
                }
            }
        }
    }
}

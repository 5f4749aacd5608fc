/*
 * Shows a category page made of a template list of category entries, a horizontal row of brand
 * logos and a paged list of recommended shops. loadData copies the two arguments set by
 * newInstance into the view model and starts three requests. observer listens to the three
 * matching LiveData results, and each result hides the loading view and fills its part of the
 * page. Shop paging runs from the adapter's load-more callback through onLoadMore, which requests
 * the next page until the last one is reached.
 */
package com.vallalix.module_video.brand.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_business_ui.adapter.BrandLogoAdapter
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.brand.viewmodel.BrandClassifyViewModel
import com.vallalix.module_video.cross.adapter.RecommendShopAdapter
import com.vallalix.module_video.databinding.FragmentCrossCategoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossCategoryFragment : BaseFragment<FragmentCrossCategoryBinding>() {


    companion object {
        @JvmStatic
        fun newInstance(categoryId: String, plazaCode: String): CrossCategoryFragment =
            CrossCategoryFragment().apply {
                // Both keys must be set here, because loadData reads them back with !! and throws
                // if either is missing.
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                    putString("plazaCode", plazaCode)
                }
            }
    }

    private val recommendShopAdapter = RecommendShopAdapter()

    private val viewModel: BrandClassifyViewModel by viewModel()

    var homeBeanBrand: HomeBean = HomeBean()

    override fun loadData() {
        // The ids must be on the view model before the three requests below run, since those
        // requests are made for this category and plaza.
        viewModel.plazaCode = arguments?.getString("plazaCode")!!
        viewModel.categoryId = arguments?.getString("categoryId")!!
        viewModel.getListCategory()

        viewModel.getRecommendBrandLogo()

        // Paging starts at page 1, which the shop observer treats as a fresh list rather than an
        // append.
        viewModel.getRecommendShop(1)
    }

    override fun initView() {
        mBinding!!.run {
            brandLogo.layoutManager =
                LinearLayoutManager(BaseApplication.context, RecyclerView.HORIZONTAL, false)

            recommendShopAdapter.run {
                setOnItemClickListener { adapter, view, position ->
                    adapter.data[position].also {
                        // adapter.data is not typed here, so the item is cast to reach its id and
                        // name for the shop route.
                        it as RecommendShopBean
                        RouterUtil.pushShopMain("5001", it.id.toString(), it.name, "5001_33Go-brand-classify-品牌")
                    }
                }

                // This fires when the shop list scrolls to its end and the adapter wants more
                // rows.
                loadMoreModule.setOnLoadMoreListener {
                    onLoadMore()
                }
            }
            recommendShop.run {
                adapter = recommendShopAdapter
                layoutManager = LinearLayoutManager(BaseApplication.context)
            }
            moreBtn.setOnClickListener {
                RouterUtil.pushSpeciesActivity("5001")
            }
        }
    }

    private fun onLoadMore() {
        viewModel.recommendShopBean.value?.data?.also {
            // Uses the last page received. For example, pageNum 3 of pages 3 ends loading, while
            // pageNum 2 of 3 requests page 3. If no page has arrived yet, nothing is requested.
            if (it.pageNum >= it.pages) {
                recommendShopAdapter.loadMoreModule.loadMoreEnd()
                return
            }
            viewModel.getRecommendShop(it.pageNum + 1)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cross_category

    override fun observer() {
        viewModel.run {
            categoryBean.observe(this@CrossCategoryFragment, object :IStateObserver<List<HomeBean>>(){
                override fun onDataChange(data: List<HomeBean>) {
                    super.onDataChange(data)
                    // Each of the three observers hides the loading view, so whichever response
                    // comes first reveals the page.
                    mBinding!!.loading.visibility = View.GONE
                    mBinding!!.templateView.addData(data)
                }
            })

            brandLogoBean.observe(this@CrossCategoryFragment, object : IStateObserver<List<BrandLogoBean>>() {
                override fun onDataChange(data: List<BrandLogoBean>) {
                    super.onDataChange(data)
                    mBinding!!.loading.visibility = View.GONE
                    // A new adapter is built on every delivery, so each update replaces the logo
                    // row as a whole.
                    mBinding!!.brandLogo.adapter = BrandLogoAdapter(data,true)
                }
            })

            recommendShopBean.observe(this@CrossCategoryFragment, object : IStateObserver<PageBean<RecommendShopBean>>() {
                override fun onDataChange(data: PageBean<RecommendShopBean>) {
                    super.onDataChange(data)
                    mBinding!!.loading.visibility = View.GONE
                    // Page 1 either fills an empty list or replaces the current rows, as after a
                    // reload. Later pages are appended, and loadMoreComplete lets the next
                    // load-more fire.
                    if (data.pageNum == 1) {
                        if (recommendShopAdapter.data.isEmpty()) {
                            recommendShopAdapter.addData(data.data)
                        } else {
                            recommendShopAdapter.setList(data.data)
                        }
                    } else {
                        recommendShopAdapter.addData(data.data)
                        recommendShopAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            })
        }
    }
}

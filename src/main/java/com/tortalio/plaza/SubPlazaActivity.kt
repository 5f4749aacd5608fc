/*
 * Shows a plaza sub-page: a template view filled with plaza info fetched by the intent's plaza
 * code, and below it a two-column paged grid of category items. When the info arrives, the first
 * entry of the live-classify template becomes the view model's current category and page 1 of its
 * list is requested. Tapping a classify entry swaps the category and requests page 1 again. Both
 * paths share mPlazaViewModel.category, whose apiUrl drives paging and whose subTitle decides what
 * an item tap does.
 */
package com.tortalio.plaza

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.utils.TemplateStyleEnum
import com.tortalio.home.R
import com.tortalio.home.databinding.ActivitySubPlazaBinding
import com.tortalio.plaza.adapter.PlazaCategoryAdapter
import com.tortalio.plaza.viewmodel.PlazaViewModel
import com.vallalix.lib_business_ui.template.TemplateViewOnClick
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.PlazaSubBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.TrackUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/subpages/plaza", group = "module_index")
class SubPlazaActivity : BaseActivity<ActivitySubPlazaBinding>() {

    /**
     * Holds the shared category, which must be set before load-more or item taps read it.
     */
    private val mPlazaViewModel by viewModel<PlazaViewModel>()
    private val categoryAdapter = PlazaCategoryAdapter()

    override fun getLayoutId(): Int = R.layout.activity_sub_plaza

    override fun loadData(savedInstanceState: Bundle?) {
        val plazaCode =intent.getStringExtra("plazaCode")
        // A missing "plazaCode" extra falls back to "0001"; the tracking call and the observer
        // repeat the same fallback.
        mPlazaViewModel.getPlazaInfo(plazaCode ?: "0001")
    }

    override fun initView() {
        mBinding!!.apply {
            val statusHeight = mStateBarHeight
            val actionBarHeight = mActionBarHeight

            toolbar.activity = this@SubPlazaActivity
            toolbar.search = false
            scrollerLayout.setOnVerticalScrollChangeListener { _, y, _, _ ->
                // toolbar fades in over the first 390px of scrolling
                var progess = y / 390f
                // Clamps the fade to 0..1, e.g. y=195 gives 0.5 and y=800 gives 1.
                if (progess > 1) {
                    progess = 1f
                } else if (progess < 0) {
                    progess = 0f
                }
                toolbar.setArgb(progess)
            }
            categoryAdapter.setOnItemClickListener { adapter, view, position ->
                val data = categoryAdapter.data[position] as PlazaSubBean
                // Only the "SHOP" subTitle routes anywhere; any other value makes the tap do
                // nothing.
                when (mPlazaViewModel.category.data.subTitle) {
                    "SHOP" -> {
                        //router shop
                        RouterUtil.pushShopMain(
                            plazaCode = data.plazaCode,
                            shopId = data.id.toString(),
                            shopName = data.name
                        )
                    }
                }
            }
            categoryAdapter.loadMoreModule.setOnLoadMoreListener {
                // Uses the last emitted page; if nothing has been emitted yet, the load-more
                // request is ignored.
                mPlazaViewModel.plazaCategoryBean.value?.data?.let {
                    // Once the last page is loaded, load-more ends; e.g. page 3 of 3 ends it,
                    // while page 2 of 3 requests page 3.
                    if (it.pageNum >= it.pages) {
                        categoryAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mPlazaViewModel.getPlazaCategoryInfo(mPlazaViewModel.category.apiUrl, it.pageNum+1)
                    }
                }
            }

            recyclerview.adapter = categoryAdapter
            recyclerview.layoutManager = DetachedStaggeredGridLayoutManager(2)
            templateView.setTemplateViewOnClick(object : TemplateViewOnClick {
                override fun plazaLiveClassifyViewOnClick(contentInfoBean: ContentInfoBean) {
                    TrackUtil.reportActionData(
                        "\u70b9\u51fb\u5c0f\u56fe\u6807",
                        "plaza-introduce-category",
                        GsonUtils.toJson(PlazaLabel(
                            intent.getStringExtra("plazaCode") ?: "0001",
                            contentInfoBean.data.title.split(" ")[0])
                        )
                    )
                    // The category is set before fetching, so this request and later load-more
                    // calls use the new apiUrl.
                    mPlazaViewModel.category = contentInfoBean
                    mPlazaViewModel.getPlazaCategoryInfo(mPlazaViewModel.category.apiUrl,1 )
                    // itemType is the first space-separated word of the title, e.g. "Food Court"
                    // gives "Food".
                    categoryAdapter.itemType = contentInfoBean.data.title.split(" ")[0]
                }
            })
        }
    }

    override fun initObserve() {
        mPlazaViewModel.plazaInfo.observe(this, object : IStateObserver<List<HomeBean>>() {
            override fun onDataChange(data: List<HomeBean>) {
                super.onDataChange(data)
                val plazaCode = intent.getStringExtra("plazaCode") ?: "0001"
                data.forEach {
                    // Stamps the plaza code on every HomeBean before the template view renders
                    // them.
                    it.plazaCode = plazaCode
                }
                mBinding!!.templateView.refreshView(data)
                // Only the first live-classify template is used; a null or empty contentInfo skips
                // the category fetch.
                data.find { it.templateStyle == TemplateStyleEnum.PLAZA_LIVE_CLASSIFY.style }?.let {
                    it.contentInfo?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        mPlazaViewModel.category = it.first()
                        mPlazaViewModel.getPlazaCategoryInfo(mPlazaViewModel.category.apiUrl, 1)
                        categoryAdapter.itemType = it.first().data.title.split(" ")[0]
                    }
                }
            }
        })

        mPlazaViewModel.plazaCategoryBean.observe(this, object : IStateObserver<PageBean<PlazaSubBean>>() {
            override fun onDataChange(data: PageBean<PlazaSubBean>) {
                super.onDataChange(data)
                // Page 1 replaces the list, so switching category clears the old items; later
                // pages append and then reset the load-more state.
                if (data.pageNum == 1) {
                    categoryAdapter.setList(data.data)
                } else {
                    categoryAdapter.addData(data.data)
                    categoryAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

}

/*
 * Displays a published plan: the plan is requested from the intent's id, its templates fill one
 * list, and a shop goods list is paged into a second list. PlanViewModel holds the shared state
 * (id, plazaCode, templateId, planId, and the latest goods page). Data flows from loadData to the
 * plan observer, which stores the goods template ids. The template list's load-more then requests
 * goods page 2, and the goods list's load-more requests each later page.
 */
package com.vallalix.goods.plan

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivityPublishedPlanBinding
import com.vallalix.goods.plan.viewmodel.PlanViewModel
import com.vallalix.lib_business_ui.adapter.ShopListAdapter
import com.vallalix.lib_business_ui.adapter.TemplateAdapter
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.SpecPublishedPlanBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = RouterURL.GOODS_ACTIVITY_SPECIAL, group = "module_goods")
class PublishedPlanActivity : BaseActivity<ActivityPublishedPlanBinding>() {
    /**
     * Holds the request parameters that loadData and the plan observer write before goods pages
     * are requested.
     */
    private val viewModel: PlanViewModel by viewModel()
    private val shopListAdapter: ShopListAdapter = ShopListAdapter()
    private val templateAdapter: TemplateAdapter = TemplateAdapter()
    override fun getLayoutId(): Int {
        return R.layout.activity_published_plan
    }


    override fun loadData(savedInstanceState: Bundle?) {
        // The id extra is required, and the non-null assertion throws if it is absent; plazaCode
        // falls back to "0000".
        val paramsId = intent.extras?.getString("id")!!
        val plazaCode = intent.extras?.getString("plazaCode") ?: "0000"
        viewModel.id = paramsId
        viewModel.plazaCode = plazaCode
        // Runs only after id and plazaCode are set, because the plan query reads them from the
        // view model.
        viewModel.querySpecPublishedPlan()
    }

    override fun initView() {
        //修改Toolbar高度
        val toolbar = mBinding!!.toolbar
        val layoutParams = toolbar.layoutParams
        // The toolbar is made tall enough to cover the status bar, and its top padding pushes its
        // content below that bar.
        layoutParams.height = mStateBarHeight + mActionBarHeight
        toolbar.setPadding(0, mStateBarHeight, 0, 0)
        toolbar.layoutParams = layoutParams

        toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding!!.titleText.let {
            it.text = (intent.extras?.getString("title")).toString()
        }
        mBinding!!.home.setOnClickListener {
            //跳转到首页
            RouterUtil.resetHome()
        }
        // Goods are fetched only when the last template is the shop goods list; any other last
        // template ends template paging.
        templateAdapter.loadMoreModule.setOnLoadMoreListener {
            // 在这里执行加载更多数据的操作
            //加载商品下一页
            val itemCount = templateAdapter.data.last()
            itemCount?.let {
                if (it.templateStyle == TemplateStyleEnum.SHOP_GOODS_LIST.style) {
                    // Page 2 is requested here; page 1 never comes from this screen.
                    viewModel.getQueryGoodsList(2)
                } else {
                    templateAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
        shopListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = shopListAdapter.data[position]
            RouterUtil.pushIndexDetail(
                item.sceneType.toString(),
                item.id.toString(),
                item.goodsType.toString(),
                item.goods.plazaCode
            )
        }
        // Paging is decided from the last goods response: pageNum 2 of 5 requests page 3, and
        // pageNum 5 of 5 ends loading. If no response has arrived yet, nothing happens.
        shopListAdapter.loadMoreModule.setOnLoadMoreListener {
            val queryGoodsList = viewModel.queryGoodsList.value
            queryGoodsList?.apply {
                data?.apply {
                    if (pageNum >= pages) {
                        // 数据全部加载完毕
                        shopListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        // 加载下一页
                        viewModel.getQueryGoodsList(pageNum + 1)
                    }
                }
            }

        }
        mBinding!!.shopGoodsList.adapter = shopListAdapter
        mBinding!!.template.adapter = templateAdapter


    }

    /**
     * Used after the plan succeeds or fails, so the spinner never stays visible.
     */
    fun closeLoading() {
        mBinding!!.apply {
            loading.visibility = View.GONE
            // Passing true hides the template list's load-more footer once loading ends.
            templateAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }


    override fun initObserve() {
        viewModel.publishedPlanBean.observe(this,
            object : IStateObserver<SpecPublishedPlanBean>() {
                override fun onDataChange(data: SpecPublishedPlanBean) {
                    super.onDataChange(data)
                    templateAdapter.setList(data.templateList)
                    closeLoading()
                    //获取templateId
                    for (item in data.templateList.reversed()) {
                        //存储商品的planId & templateId
                        if (item.templateStyle == TemplateStyleEnum.SHOP_GOODS_LIST.style) {
                            // The list is walked in reverse, so the last shop goods list template
                            // supplies the ids used for the goods requests.
                            viewModel.templateId = item.templateId.toString()
                            viewModel.planId = item.planId.toString()
                            break
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    closeLoading()
                }
            })
        viewModel.queryGoodsList.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                // Ending template paging stops the template list from requesting goods again.
                templateAdapter.loadMoreModule.loadMoreEnd(true)
                shopListAdapter.addData(data.data)
                // The page is appended; the load-more state is only completed for pages after 1,
                // since page 1 was not started by this list's own listener.
                if (data.pageNum != 1) {
                    shopListAdapter.loadMoreModule.loadMoreComplete()
                }

            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // An empty goods result ends paging on both lists.
                templateAdapter.loadMoreModule.loadMoreEnd()
                shopListAdapter.loadMoreModule.loadMoreEnd()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }


}

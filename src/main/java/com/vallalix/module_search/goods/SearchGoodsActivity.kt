/*
 * Shows goods search results for a keyword or a category, with an optional shop card above them
 * and a keyword suggestion list that overlaps the results. loadData copies the intent extras into
 * SearchViewModel, and refreshData asks it for the shop and for page 1 of goods. The LiveData
 * observers in initObserve then render what comes back. The search box and suggestion taps change
 * the view model's keyword and run refreshData again. goodAdapter is shared by the observers and
 * the load-more handler, and initGoodsAdapter replaces it whenever the list layout is toggled.
 */
package com.vallalix.module_search.goods

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.ui.SSSearchView
import com.vallalix.lib_business_ui.SortHeaderView
import com.vallalix.lib_business_ui.adapter.SearchGoodsAdapter
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.search.SearchShopBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.TrackUtil
import com.vallalix.module_search.R
import com.vallalix.module_search.databinding.ActivitySearchGoodsBinding
import com.vallalix.module_search.search.SearchParams
import com.vallalix.module_search.search.adapter.AssociateAdapter
import com.vallalix.module_search.search.viewmodel.SearchViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/search/goods", group = "module_search")
class SearchGoodsActivity : BaseActivity<ActivitySearchGoodsBinding>() {

    /**
     * Assigned inside initGoodsAdapter, so it points at a new instance after each layout toggle;
     * it must be set before any goods data or layout change is observed.
     */
    private lateinit var goodAdapter: SearchGoodsAdapter
    private val viewModel: SearchViewModel by viewModel()
    /**
     * Holds the suggestion words shown in the associate RecyclerView.
     */
    private val associateAdapter = AssociateAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_search_goods
    }

    override fun loadData(savedInstanceState: Bundle?) {

        viewModel.run {
            // Missing extras fall back to defaults, so the view model's string fields are never
            // null when requests are built.
            plazaCode = intent.getStringExtra("plazaCode") ?: "0000"
            keyword = intent.getStringExtra("keyword") ?: ""
            categoryIds = intent.getStringExtra("categoryIds") ?: ""
        }
        refreshData()
    }

    /*
        刷新商品数据。通过分类进入直接请求商品列表，通过关键字搜索进入时同时查询店铺信息
     */
    private fun refreshData() {
        if (viewModel.categoryIds.isEmpty()) {
            Log.e("categoryIds", "categoryIds")
            viewModel.getShop(viewModel.plazaCode, viewModel.keyword)
        }
        // Always restarts at page 1, so every refresh replaces the visible list rather than
        // appending to it.
        viewModel.getShopGoodList(1)

    }

    override fun initView() {
        // 设置沉浸式
        findViewById<ConstraintLayout>(R.id.toolbar).run {
            val params = layoutParams
            // The toolbar grows by the status bar height and pads its content down by the same
            // amount, so its controls sit below the status bar.
            params.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.nav_back_btn).setOnClickListener { finish() }

        val sortHeader = findViewById<SortHeaderView>(R.id.sortHeader)
        sortHeader.filterAble = false
        // The callback receives a Boolean that is passed to setStaggered; the isStaggered observer
        // then rebuilds the adapter and layout manager.
        sortHeader.setLayoutCallback { viewModel.setStaggered(it) }
        sortHeader.setTypeCallback {
            // Builds a query fragment from the header's map; for example, sort=price and order=asc
            // gives "&sort=price&order=asc".
            viewModel.setURL(
                sort = "&sort=${it["sort"]}" +
                        "&order=${it["order"]}"
            )
        }
       val search= findViewById<SSSearchView>(R.id.search)

        //修改搜索框字体大小
        search.findViewById<TextView>(search.context.resources.getIdentifier("android:id/search_src_text", null, null)).textSize = 14f

       // The suggestion list and the results container overlap, and focus decides which is drawn
       // on top: the suggestions while the box is focused, the results otherwise.
       search. setOnQueryTextFocusChangeListener { _, b ->
            if (b) {
                findViewById<RecyclerView>(R.id.associate).bringToFront()
            } else {
                findViewById<ConsecutiveScrollerLayout>(R.id.container).bringToFront()
            }

        }

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query does nothing; otherwise the untrimmed text becomes the keyword,
                // while the tracking payload carries both the raw and the trimmed query.
                query?.run {
                    viewModel.keyword = query
                    refreshData()

                    val data = GsonUtils.toJson(SearchParams(query, query.trim(), "search-input"))
                    TrackUtil.reportActionData(
                        "搜索页搜索商品",
                        "search", data
                    )

                }
                // Returning true marks the submit as handled by this listener.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Empty text sends no request and puts the results back on top.
                if (!newText.isNullOrEmpty()) {
                    //添加0.5秒的延迟时间
                    Handler().postDelayed(Runnable {
                        // Each non-empty change schedules its own request 500 ms later, using the
                        // text captured when it was posted.
                        viewModel.keyword = newText
                        viewModel.getAssociateSearch(viewModel.plazaCode, viewModel.keyword)
                    }, 500)

                } else {
                    findViewById<ConsecutiveScrollerLayout>(R.id.container).bringToFront()
                }
                return true
            }

        })

        findViewById<RecyclerView>(R.id.goodsRv).adapter = initGoodsAdapter()

        findViewById<RecyclerView>(R.id.associate).apply {
            // Tapping a suggestion reruns the search with that word; the text in the search box is
            // not changed here.
            associateAdapter.setOnItemClickListener { _, _, position ->
                //点击联想词，按该词重新搜索
                viewModel.keyword = associateAdapter.data[position].keyword

                refreshData()
            }
            adapter = associateAdapter
        }


    }

    override fun initObserve() {
        viewModel.run {
            shopBean.observe(this@SearchGoodsActivity, object : IStateObserver<SearchShopBean>() {
                override fun onDataChange(data: SearchShopBean) {
                    super.onDataChange(data)
                    Log.e("onDataChange",data.toString())
                    // The shop card is shown only when the shop has a background picture;
                    // otherwise the card is hidden.
                    if (data.shop.bgPicUrl.isNotEmpty()){
                        mBinding!!.run {

                            shopContainer.visibility=View.VISIBLE
                            shopContainerSpace.visibility=View.VISIBLE
                            bgPic.load(data.shop.bgPicUrl)
                            shopImage.load(data.shop.picUrl)
                            shopName.text = data.shop.name
                            // Opens the brand page using the shop's brandId as a string and the
                            // shop's own plazaCode.
                            shopBtn.setOnClickListener {
                                RouterUtil.pushBrandActivity(
                                    data.shop.brandId.toString(),
                                    data.shop.plazaCode
                                )

                            }
                        }

                    } else {
                        mBinding!!.shopContainer.visibility=View.GONE
                        mBinding!!.shopContainerSpace.visibility=View.GONE
                    }
                }

                // An empty shop result hides the card.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    mBinding!!.shopContainer.visibility=View.GONE
                }
            })

            goodsBean.observe(this@SearchGoodsActivity, object : IStateObserver<PageBean<CommodityBean>>() {
                override fun onDataChange(data: PageBean<CommodityBean>) {
                    super.onDataChange(data)
                    mBinding!!.goodsRv.isFocusable = true
                    mBinding!!.goodsRv.isFocusableInTouchMode = true

                    // Once goods arrive, the loading view is hidden and the results container is
                    // brought above the suggestion list.
                    mBinding!!.loading.visibility = View.GONE
                    mBinding!!.container.bringToFront()

                    if (viewModel.categoryIds.isNotEmpty()) {
                        // 根据群组查询商品时设置（分类查询时，排序菜单不展示）
                        mBinding!!.sortHeaderSp.visibility = View.GONE
                    }

                    // Page 1 fills an empty adapter or replaces the existing list. Later pages are
                    // appended and end the load-more spinner; for example, a 20-item page 1
                    // followed by page 2 gives 40 items.
                    if (data.pageNum == 1) {
                        if (goodAdapter.data.isEmpty()) {
                            goodAdapter.addData(data.data)
                        } else {
                            goodAdapter.setList(data.data)
                        }
                    } else {
                        goodAdapter.addData(data.data)
                        goodAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            })

            // true gives a two-column grid using adapter_goods, false a one-column list using
            // adapter_goods_list. The items already loaded are copied into the new adapter, so a
            // toggle keeps the list without a new request.
            isStaggered.observe(this@SearchGoodsActivity) {
                val list = goodAdapter.data
                val layoutRes:Int
                val status:RecyclerView.LayoutManager
                  if (it){
                      layoutRes =   com.vallalix.lib_business_ui.R.layout.adapter_goods
                      status=StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                  }else{
                      layoutRes =   com.vallalix.lib_business_ui.R.layout.adapter_goods_list
                      status=StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                  }
                      goodAdapter =initGoodsAdapter(layoutRes)
                        goodAdapter.addData(list)
                      mBinding!!.goodsRv.adapter =  goodAdapter
                    mBinding!!.goodsRv.layoutManager=status

            }

        }

    }
    /**
     * Builds the detail path from the item's sceneType, id and goodsType and the plazaCode of its
     * nested goods.
     */
    private fun pushIndex(goods:CommodityBean){
        RouterUtil.pushIndex(
            "/pages/index/detail?" +
                    "sceneType=${goods.sceneType}&id=${goods.id}" +
                    "&goodsType=${goods.goodsType}&plazaCode=${goods.goods.plazaCode}"
        )
    }

    /**
     * Works from the last page stored in goodsBean. If there is no data yet, nothing happens. With
     * pageNum 3 and pages 3, load-more is ended; with pageNum 2 it requests page 3.
     */
    private fun onLoadMore(){
        val baseInfo = viewModel.goodsBean.value?.data
        baseInfo?.run {
            if (pageNum >= pages) {
                goodAdapter.loadMoreModule.loadMoreEnd()
            } else {
                viewModel.getShopGoodList(pageNum + 1)

            }
        }
    }
    /**
     * Creates a new adapter on each call and wires item clicks to pushIndex, the empty view, and
     * load-more to onLoadMore. It also stores the adapter in goodAdapter as a side effect, so the
     * field and the returned value are the same instance.
     */
    private fun initGoodsAdapter(layoutRes: Int = com.vallalix.lib_business_ui.R.layout.adapter_goods): SearchGoodsAdapter {
        val adapter = SearchGoodsAdapter(layoutRes)
        adapter.run {
            animationEnable = true
            setOnItemClickListener { ada, _, position ->
                pushIndex(ada.data[position] as  CommodityBean)


            }
            //空数据视图
            isUseEmpty = true
            setEmptyView(View.inflate(this@SearchGoodsActivity, R.layout.adapter_good_empty, null))

            //加载更多
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            goodAdapter = this
        }
        return adapter
    }




}

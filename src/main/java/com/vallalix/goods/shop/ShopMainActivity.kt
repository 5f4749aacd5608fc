/*
 * Shows a shop's page. It loads the shop detail, goods pages and any published plan through
 * ShopMainViewModel, then switches between a plan view built from templates and a sortable goods
 * list. initView reads plazaCode and shopId from the intent extras and wires up the toolbar, the
 * scroll-driven fading, the filters and the paging listeners. loadData sends the four requests
 * only when no detail is held yet and shopId is non-empty. The observers in initObserve push each
 * LiveData result into the adapters, and the publishBean result chooses, through showPlan, which
 * bottom bar and which lists are visible.
 */
package com.vallalix.goods.shop

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import coil.transform.BlurTransformation
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.utils.CallDialog
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivityShopMainBinding
import com.vallalix.goods.shop.adapter.ShopMainGoodsAdapter
import com.vallalix.goods.shop.viewmodel.ShopMainViewModel
import com.vallalix.lib_business_ui.FilterPops
import com.vallalix.lib_business_ui.adapter.NoFindGoodsAdapter
import com.vallalix.lib_business_ui.adapter.ShopListAdapter
import com.vallalix.lib_business_ui.adapter.TemplateAdapter
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.ShopDetailBean
import com.vallalix.lib_net.bean.goods.PublishedPlanBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = RouterURL.SHOP_MAIN, group = "module_goods")
class ShopMainActivity : BaseActivity<ActivityShopMainBinding>(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Feeds goodRecycler from goodsLiveData; each delivered page replaces the whole list rather
     * than being appended.
     */
    private val goodsAdapter = ShopMainGoodsAdapter(R.layout.adapter_shop_detail_goods)
    /**
     * Shows the published plan's templates; its load-more hook starts the shop goods request only
     * when the last template has the shop-goods-list style.
     */
    private val templateAdapter = TemplateAdapter()
    /**
     * Holds queryGoodsList pages in the two-column shopGoodsList, appended one page after another.
     */
    private val shopListAdapter = ShopListAdapter()

    /**
     * Obtained through Koin's viewModel delegate, so it outlives configuration changes; loadData
     * relies on a detail already held here to skip refetching.
     */
    private val shopMainViewModel: ShopMainViewModel by viewModel()
    /**
     * Does nothing when the loading popup has not been shown in this activity instance.
     */
    private fun dismissLoad() {
        if (::loadingPopup.isInitialized) loadingPopup.dismiss()
    }

    /**
     * Assigned only by showLoad; dismissLoad checks isInitialized, so dismissing before any show
     * does nothing.
     */
    private lateinit var loadingPopup: LoadingPopupView
    /**
     * Each call builds a new popup and overwrites loadingPopup, so only the latest one can be
     * dismissed through dismissLoad. Back press and outside taps cannot close it, so it stays
     * until a detail result arrives.
     */
    private fun showLoad(text: String = "正在加载") {
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(text)
            .show() as LoadingPopupView
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // Requests go out only when no detail is held yet and a shopId is set. Page 1 of the shop
        // goods list is requested together with the detail and the plan query.
        if (shopMainViewModel.detailLiveData.value == null && shopMainViewModel.shopId != "") {
            showLoad()
            shopMainViewModel.getShopDetail()
            shopMainViewModel.getShopGoodList(1)
            shopMainViewModel.queryPublishedPlanShop()
        }
    }

    override fun initView() {
        intent.apply {
            try {
                // Both extras are forced non-null, so a missing bundle or key throws; the catch
                // shows a toast and calls finish(). finish() only schedules closing, so the view
                // setup below still runs.
                shopMainViewModel.plazaCode = extras!!.getString("plazaCode")!!
                shopMainViewModel.shopId = (extras?.getString("shopId"))!!
            } catch (e: Exception) {
                ToastUtils.showLong("页面参数异常，请稍后重试")
                finish()
            }
        }
        mBinding!!.apply {
            // top is the status bar height plus the action bar height; it sizes the toolbar,
            // offsets detailLayout and sets the sticky offset, so content starts below the
            // overlaid toolbar.
            val top = mStateBarHeight + mActionBarHeight
            home.setOnClickListener {
                RouterUtil.resetHome()
            }
            toolbar.layoutParams.apply {
                height = mStateBarHeight + mActionBarHeight
                // Top padding equal to the status bar height keeps the toolbar icons below the
                // status bar while the toolbar background extends behind it.
                toolbar.setPadding(0, mStateBarHeight, 0, 0)
                toolbar.layoutParams = this
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // Copies the current params into a new FrameLayout.LayoutParams and changes only
            // topMargin, which pushes detailLayout below the toolbar.
            val layoutParams = FrameLayout.LayoutParams(detailLayout.layoutParams)
            layoutParams.topMargin = top
            detailLayout.layoutParams = layoutParams

            concern.setOnClickListener {
                shopMainViewModel.setFollow()
            }
            // Sticky headers stop at top instead of 0, so they are not hidden under the toolbar.
            scrollerLayout.stickyOffset = top
            // The toolbar background goes from transparent to opaque white over the first 390 px
            // of scroll. For example, scrollY 195 gives 255*0.5 = 127.5, which becomes alpha 127.
            scrollerLayout.setOnVerticalScrollChangeListener { view, scrollY, oldScrollY, maxY ->
                val height = 390f
                //计算出滑动的比例
                var alpha = (255f * (scrollY / height)).toInt()

                // Beyond scrollY 390 the alpha is clamped to 255, and a negative scrollY clamps it
                // to 0. In between, the 128 threshold swaps the icons and the title: scrollY 197
                // gives 128 (back_black icons, no title), while 198 gives 129 (back icons, title
                // shown).
                if (alpha > 255) {
                    alpha = 255
                    toolbar.navigationIcon = getDrawable(R.mipmap.back)
                    home.background = getDrawable(R.mipmap.action_bar_home)
                    titleText.visibility = View.VISIBLE
                } else if (alpha < 0) {
                    alpha = 0
                    toolbar.navigationIcon = getDrawable(R.mipmap.back_black)
                    home.background = getDrawable(R.mipmap.action_bar_home_black)
                    titleText.visibility = View.GONE
                } else {
                    if (alpha > 128) {
                        toolbar.navigationIcon = getDrawable(R.mipmap.back)
                        home.background = getDrawable(R.mipmap.action_bar_home)
                        titleText.visibility = View.VISIBLE
                    } else {
                        toolbar.navigationIcon = getDrawable(R.mipmap.back_black)
                        home.background = getDrawable(R.mipmap.action_bar_home_black)
                        titleText.visibility = View.GONE
                    }
                }
                toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                toolbar.elevation = 0F
                // The view alpha is separate from the background alpha and equals |1 -
                // scrollY/195|. Scrolls of 0, 97.5, 195 and 390 give 1, 0.5, 0 and 1, and values
                // above 1 are capped at 1. So the whole toolbar fades out by 195 and is fully back
                // by 390.
                val a = Math.abs(1 - scrollY / 195f)
                toolbar.alpha = if (a > 1) 1f else a
            }
            // A tap opens the detail route with the scene type, id and goods type as strings, plus
            // the goods' plaza code.
            goodsAdapter.setOnItemClickListener { _, _, position ->
                val goods = goodsAdapter.data[position]
                RouterUtil.pushIndexDetail(
                    goods.sceneType.toString(),
                    goods.id.toString(),
                    goods.goodsType.toString(),
                    goods.goods.plazaCode
                )
            }
            // The adapter on recyclerview is replaced whenever the layout mode changes. For this
            // reason, later code casts recyclerview.adapter each time instead of keeping a
            // reference.
            recyclerview.adapter = initGoodsAdapter()
            goodRecycler.adapter = goodsAdapter
            serverTv.setOnClickListener {
                // This handler, like the map and phone handlers below, acts only once a detail has
                // arrived. Before that, the null-safe chain stops and the tap does nothing.
                shopMainViewModel.detailLiveData.value?.data?.data?.let {
                    RouterUtil.pushCustomerActivity(
                        it.plazaCode,
                        shopMainViewModel.shopId
                    )
                }
            }
            mapTv.setOnClickListener {
                shopMainViewModel.detailLiveData.value?.data?.data?.let {
                    // The map URL carries the current time in milliseconds, so each open uses a
                    // distinct URL, along with the detail's plaza code, floor and shop code.
                    RouterUtil.pushWebView("找店地图",
                        "https://map.mall.example/olxcx/xcx-map.html?rnd=${System.currentTimeMillis()}&org=${it.plazaCode}&floor=${it.floor}&shop=${it.shopCode}")
                }
            }
            mobile.setOnClickListener {
                shopMainViewModel.detailLiveData.value?.data?.data?.phone?.let { it1 ->
                    CallDialog(it1, this@ShopMainActivity)
                }
            }
            // The right-side filter panel opens only when the detail includes queryInfo; the URL
            // fragment confirmed there is passed to setURL as filter.
            sortHeader.setFilterOnClick {
                shopMainViewModel.detailLiveData.value?.data?.queryInfo?.let {
                    XPopup.Builder(this@ShopMainActivity).popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true) // 启用状态栏阴影
                        .asCustom(
                            FilterPops(it, this@ShopMainActivity)
                                .apply {
                                    setOkClickListener { url ->
                                        shopMainViewModel.setURL(filter = url)
                                    }
                                }
                        ).show()
                }
            }
            sortHeader.setLayoutCallback {
                shopMainViewModel.setStaggered(it)
            }
            sortHeader.setTypeCallback {
                // The callback's map supplies sort and order, which are joined into a fragment
                // such as "&sort=X&order=Y". A missing key is interpolated as the text "null".
                shopMainViewModel.setURL(sort = "&sort=${it["sort"]}&order=${it["order"]}")
            }
            goodsQueryGenderView.setChangeURL {
                shopMainViewModel.setURL(gender = it)
            }
            // Triggered when the template list is scrolled to its end. If the last template is the
            // shop-goods-list style, page 2 of the query goods list is requested; otherwise the
            // template load-more ends.
            templateAdapter.loadMoreModule.setOnLoadMoreListener {
                templateAdapter.data.last()?.let { model ->
                    Log.e("templateAdapter", "我在获取数据1")
                    if (model.templateStyle == TemplateStyleEnum.SHOP_GOODS_LIST.style) {
                        Log.e("templateAdapter", "我在获取数据2")
                        shopMainViewModel.getQueryGoodsList(2)
                    } else {
                        templateAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
            shopListAdapter.setOnItemClickListener { _, _, position ->
                val goods = shopListAdapter.data[position]
                RouterUtil.pushIndexDetail(
                    goods.sceneType.toString(),
                    goods.id.toString(),
                    goods.goodsType.toString(),
                    goods.goods.plazaCode
                )
            }
            // Paging for shopListAdapter, based on the last queryGoodsList page. For example,
            // pageNum 2 of 3 requests page 3, and 3 of 3 ends loading. If no page has arrived yet,
            // nothing is requested.
            shopListAdapter.loadMoreModule.setOnLoadMoreListener {
                shopMainViewModel.queryGoodsList.value?.data?.let {
                    if (it.pageNum >= it.pages) {
                        shopListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        shopMainViewModel.getQueryGoodsList(it.pageNum + 1)
                    }
                }
            }
            // Two columns for the plan view's goods list.
            shopGoodsList.layoutManager = DetachedStaggeredGridLayoutManager(2)
            shopGoodsList.adapter = shopListAdapter
            template.adapter = templateAdapter
            // Both bottom bars report to this activity; showPlan decides which bar is visible.
            navView.setOnNavigationItemSelectedListener(this@ShopMainActivity)
            planNavView.setOnNavigationItemSelectedListener(this@ShopMainActivity)
        }
    }

    /**
     * Builds the index detail route as a path whose query parameters are taken from the commodity.
     */
    private fun pushIndex(item: CommodityBean) {
        RouterUtil.pushIndex(
            "/pages/index/detail?sceneType=${item.sceneType}&id=${item.id}&goodsType=${item.goodsType}&plazaCode=${item.goods.plazaCode}"
        )
    }

    /**
     * Paging for the recyclerview adapter, based on the last excludedIdsGoods page. It ends
     * loading once pageNum reaches pages and otherwise requests pageNum + 1; with no page yet it
     * does nothing.
     */
    private fun onLoadMore() {
        shopMainViewModel.excludedIdsGoods.value?.data?.let {
            if (it.pageNum >= it.pages) {
                val adapter: NoFindGoodsAdapter = mBinding!!.recyclerview.adapter as NoFindGoodsAdapter
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                shopMainViewModel.getExcludedIdsGoods(it.pageNum + 1)
            }
        }
    }

    /**
     * layoutId selects the grid or list item layout. The empty view appears while there is no
     * data, item clicks go through pushIndex, and load-more calls onLoadMore.
     */
    private fun initGoodsAdapter(layoutId: Int = com.vallalix.lib_business_ui.R.layout.adapter_no_find_goods): NoFindGoodsAdapter {
        return NoFindGoodsAdapter(layoutId).apply {
            animationEnable = true
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position]
                pushIndex(item as CommodityBean)
            }
            isUseEmpty = true
            setEmptyView(com.vallalix.goods.R.layout.adapter_good_empty)
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_shop_main

    /**
     * Puts the unselected icons back on both planNavView items before the caller sets the selected
     * item's icon.
     */
    private fun resetItemDefaultIcon() {
        val bottomNavigation: BottomNavigationView = findViewById(R.id.planNavView)
        bottomNavigation.menu.findItem(R.id.bottom_goods).setIcon(R.mipmap.shop_goods)
        bottomNavigation.menu.findItem(R.id.bottom_home).setIcon(R.mipmap.shop_normal)
    }

    /**
     * Tapping the item that is already checked does nothing. Any other selection first releases
     * all videos. Home and goods switch which lists are shown, and bottom_go navigates away.
     * Returning true lets the bar mark the tapped item as checked in every case.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (!item.isChecked) {
            MyVideoPlayer.releaseAllVideos()
            when (item.itemId) {
                R.id.bottom_home -> {
                    // Changes the existing params object in place and does not set it back on the
                    // view.
                    findViewById<FrameLayout>(R.id.top_info).layoutParams.apply {
                        height = ConvertUtils.dp2px(210f);
                    }
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.shop_selector)
                    mBinding!!.let {
                        it.sortHeader.visibility = View.GONE
                        it.goodsQueryGenderView.visibility = View.GONE
                        it.recyclerview.visibility = View.GONE
                        it.template.visibility = View.VISIBLE
                        it.shopGoodsList.visibility = View.VISIBLE
                        it.goodRecycler.visibility = View.GONE
                    }
                }
                R.id.bottom_goods -> {
                    findViewById<FrameLayout>(R.id.top_info).layoutParams.apply {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.shop_goods_selector)
                    mBinding!!.let {
                        it.sortHeader.visibility = View.VISIBLE
                        it.goodsQueryGenderView.visibility = View.VISIBLE
                        it.recyclerview.visibility = View.VISIBLE
                        it.template.visibility = View.GONE
                        it.shopGoodsList.visibility = View.GONE
                        it.goodRecycler.visibility = View.VISIBLE
                    }
                }
                R.id.bottom_go -> {
                    // Any other plaza code resets the app to index tab 1 with that code.
                    if (shopMainViewModel.plazaCode == "5001") {    //跨境电商跳转跨境电商首页
                        RouterUtil.pushIndexCross()
                    } else {
                        RouterUtil.resetToIndex(1, shopMainViewModel.plazaCode)
                    }
                }
            }
        }
        return true
    }

    /**
     * Called with true when a published plan exists and false when none does. True shows
     * planNavView, the templates and shopGoodsList, with top_info at 210 dp. False shows navView,
     * the sort header, the gender filter and recyclerview, with top_info wrapping its content.
     * goodRecycler is left unchanged here.
     */
    fun showPlan(visibility: Boolean) {
        mBinding!!.let {
            if (visibility) {
                findViewById<FrameLayout>(R.id.top_info).layoutParams.apply {
                    height = ConvertUtils.dp2px(210f);
                }
                it.navView.visibility = View.GONE
                it.planNavView.visibility = View.VISIBLE
                it.sortHeader.visibility = View.GONE
                it.goodsQueryGenderView.visibility = View.GONE
                it.recyclerview.visibility = View.GONE
                it.template.visibility = View.VISIBLE
                it.shopGoodsList.visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.top_info).layoutParams.apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                }
                it.navView.visibility = View.VISIBLE
                it.planNavView.visibility = View.GONE
                it.sortHeader.visibility = View.VISIBLE
                it.goodsQueryGenderView.visibility = View.VISIBLE
                it.recyclerview.visibility = View.VISIBLE
                it.template.visibility = View.GONE
                it.shopGoodsList.visibility = View.GONE
            }
        }
    }

    override fun initObserve() {
        shopMainViewModel.apply {
            // An empty follow response is taken as a completed toggle. followed becomes true when
            // the button currently shows the unfollowed label, so the displayed state flips.
            follow.observe(
                this@ShopMainActivity,
                object : IStateObserver<String>() {
                    override fun onDataEmpty() {
                        super.onDataEmpty()
                        val followed = mBinding!!.let {
                            it.concern.text == "关注"
                        }
                        setFollowed(followed)
                    }

                }
            )
            publishBean.observe(
                this@ShopMainActivity,
                object : IStateObserver<PublishedPlanBean>() {
                    // With no plan, the plan view is hidden; with a plan, it is shown and its
                    // templates are loaded.
                    override fun onDataEmpty() {
                        super.onDataEmpty()
                        showPlan(false)
                    }

                    override fun onDataChange(data: PublishedPlanBean) {
                        super.onDataChange(data)
                        showPlan(true)
                        templateAdapter.setList(data.templateList)
                        // Scanning in reverse finds the last shop-goods-list template, and its
                        // templateId and planId are stored on the view model as strings.
                        for (it in data.templateList.reversed()) {
                            if (it.templateStyle == TemplateStyleEnum.SHOP_GOODS_LIST.style) {
                                shopMainViewModel.templateId = it.templateId.toString()
                                shopMainViewModel.planId = it.planId.toString()
                                break
                            }
                        }
                    }
                }
            )
            queryGoodsList.observe(
                this@ShopMainActivity,
                object : IStateObserver<PageBean<CommodityBean>>() {
                    override fun onDataChange(data: PageBean<CommodityBean>) {
                        super.onDataChange(data)
                        // Every goods page also ends the template adapter's load-more, passing
                        // true.
                        templateAdapter.loadMoreModule.loadMoreEnd(true)
                        Log.e("我在请求数据", data.data.size.toString())
                        // Pages are always appended, including page 1. Only later pages call
                        // loadMoreComplete.
                        shopListAdapter.addData(data.data)
                        if (data.pageNum != 1) {
                            shopListAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    // With no data, load-more ends on both the template adapter and the shop list
                    // adapter.
                    override fun onDataEmpty() {
                        super.onDataEmpty()
                        Log.e("我在请求数据", "onDataEmpty")
                        templateAdapter.loadMoreModule.loadMoreEnd()
                        shopListAdapter.loadMoreModule.loadMoreEnd()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.e("我在请求数据", "onError")
                    }
                }
            )
            excludedIdsGoods.observe(
                this@ShopMainActivity,
                object : IStateObserver<PageBean<CommodityBean>>() {
                    override fun onDataChange(data: PageBean<CommodityBean>) {
                        super.onDataChange(data)
                        val adapter: NoFindGoodsAdapter =
                            mBinding!!.recyclerview.adapter as NoFindGoodsAdapter
                        // On page 1 the rows are added when the adapter is empty and replaced
                        // otherwise, so a new first page never stacks on old rows. Later pages are
                        // appended and finish the load-more state.
                        if (data.pageNum == 1) {
                            if (adapter.data.isEmpty()) {
                                adapter.addData(data.data)
                            } else {
                                adapter.setList(data.data)
                            }
                        } else {
                            adapter.addData(data.data)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            )
            goodsLiveData.observe(
                this@ShopMainActivity,
                object : IStateObserver<PageBean<CommodityBean>>() {
                    override fun onDataChange(data: PageBean<CommodityBean>) {
                        super.onDataChange(data)
                        // Each goodsLiveData page replaces the contents of goodRecycler.
                        goodsAdapter.setList(data.data)
                    }
                }
            )
            detailLiveData.observe(
                this@ShopMainActivity,
                object : IStateObserver<ShopDetailBean>() {
                    override fun onDataEmpty() {
                        super.onDataEmpty()
                        // The loading popup is also closed when the detail comes back empty or
                        // fails, so it never stays open after the request ends.
                        dismissLoad()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissLoad()
                    }

                    override fun onDataChange(data: ShopDetailBean) {
                        super.onDataChange(data)
                        // The loading popup opened in loadData is closed when the shop detail
                        // request ends.
                        dismissLoad()
                        mBinding!!.let { binding ->
                            if (data.data.livePicUrl.isNotEmpty()) {
                                binding.bgImage.load(data.data.livePicUrl) {
                                    transformations(
                                        BlurTransformation(
                                            this@ShopMainActivity
                                        )
                                    )
                                }
                            }
                            binding.goodsQueryGenderView.setQueryInfo(data.queryInfo)
                            binding.addressDetailTv.text = data.data.plazaAddress
                            binding.plazaInfoTv.text =
                                "${data.data.plazaName}${data.data.floor}${data.data.shopCode}"
                            binding.shopName.text = data.data.name
                            binding.titleText.text = data.data.name
                            binding.shopImage.load(data.data.picUrl) {
                                transformations(
                                    RoundedCornersTransformation(
                                        ConvertUtils.dp2px(6f).toFloat()
                                    )
                                )
                            }
                            // setFollowed also makes the follow button visible.
                            setFollowed(data.data.followed)
                        }
                    }
                }
            )
            // Builds a new adapter with the matching item layout and copies the old rows into it.
            // It then installs either a 2-column staggered grid or a single column. Each emission
            // also adds one more scroll listener to the same RecyclerView.
            isStaggered.observe(this@ShopMainActivity) { staggered ->
                mBinding!!.let {
                    val adapter = it.recyclerview.adapter as NoFindGoodsAdapter
                    val data = adapter.data
                    val newAdapter: RecyclerView.Adapter<*> = initGoodsAdapter(
                        if (staggered) {
                            com.vallalix.lib_business_ui.R.layout.adapter_no_find_goods
                        } else {
                            com.vallalix.lib_business_ui.R.layout.adapter_goods_list
                        }
                    ).also { goods -> goods.addData(data) }
                    it.recyclerview.adapter = newAdapter
                    it.recyclerview.layoutManager =
                        DetachedStaggeredGridLayoutManager(if (staggered) 2 else 1, 1)
                    (findViewById<RecyclerView>(R.id.recyclerview).itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                        false
                    (findViewById<RecyclerView>(R.id.recyclerview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                    (findViewById<RecyclerView>(R.id.recyclerview).itemAnimator as DefaultItemAnimator).changeDuration =
                        0
                    findViewById<RecyclerView>(R.id.recyclerview).addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        var totalDy = 0
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            totalDy += dy
                        }

                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so videos are
                            // released as soon as the user starts dragging.
                            if (newState == 1) {
                                MyVideoPlayer.releaseAllVideos()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The label shown here also serves as stored state: the follow observer reads "关注" back to
     * decide which state comes next.
     */
    private fun setFollowed(followed: Boolean) {
        val resInt =
            if (followed) {
                R.drawable.shape_attension_selector
            } else {
                R.drawable.shape_attension_normal
            }
        val text = if (followed) "已关注" else "关注"
        mBinding!!.concern.background = resources.getDrawable(resInt)
        mBinding!!.concern.text = text
        mBinding!!.concern.visibility = View.VISIBLE
    }
}

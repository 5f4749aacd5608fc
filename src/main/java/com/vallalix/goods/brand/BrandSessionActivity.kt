/*
 * Shows a promotion session page: a header image and title, a list of top goods, and a tabbed
 * pager of goods fragments per category. loadData asks the view model for the header and the top
 * goods. When the top goods arrive, their ids are stored as excludedIds, and only then is the
 * category list requested, so every fragment is created with those ids. The category result builds
 * the fragments, the pager adapter and the tabs. viewModel.index follows the selected page, and
 * the grid toggle uses it to switch the layout of the visible fragment.
 */
package com.vallalix.goods.brand

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.R
import com.vallalix.goods.brand.adapter.BrandSessionAdapter
import com.vallalix.goods.brand.fragments.BrandSessionFragment
import com.vallalix.goods.brand.viewmodel.BrandSessionViewModel
import com.vallalix.goods.databinding.ActivityBrandSessionBinding
import com.vallalix.goods.shop.adapter.ShopMainGoodsAdapter
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.ListShopCategoryBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.promotion.ReadActBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import org.koin.android.ext.android.inject
import kotlin.math.abs

@Route(path = RouterURL.BRAND_SESSION, group = "module_goods")
class BrandSessionActivity : BaseActivity<ActivityBrandSessionBinding>() {
    private val viewModel: BrandSessionViewModel by inject()
    /**
     * One adapter instance is shared by the click listener set in initView and the goods observer
     * that fills it.
     */
    private val goodsAdapter = ShopMainGoodsAdapter(R.layout.adapter_shop_detail_goods,true)
    /**
     * Position 0 is the unfiltered fragment and each later position is one l1 category, so indexes
     * match both the tab positions and viewModel.index.
     */
    val fragments = arrayListOf<BrandSessionFragment>()

    override fun getLayoutId() = R.layout.activity_brand_session

    override fun loadData(savedInstanceState: Bundle?) {
       viewModel.getReadActBean_2()
       viewModel.getOutLetTopBean_2()
    }

    override fun initView() {
        // If the extra is absent, viewModel.id keeps whatever value it already had.
        intent.getStringExtra("id")?.also {
            viewModel.id = it
        }
        mBinding!!.apply {
            home.setOnClickListener {
                RouterUtil.resetHome()
            }
            toolbar.apply {
                // The toolbar is made tall enough to cover the status bar, and the top padding
                // keeps its content below it.
                layoutParams = layoutParams.also {
                    it.height = mStateBarHeight + mActionBarHeight
                }
                setPadding(0, mStateBarHeight, 0, 0)
                setNavigationOnClickListener {
                    finish()
                }
            }
            val height = (mStateBarHeight + mActionBarHeight).toInt()
            goodsAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as CommodityBean
                RouterUtil.pushIndexDetail(
                    item.sceneType.toString(),
                    "${item.id}",
                    "${item.goodsType}", item.goods.plazaCode
                )
            }
            goodRecycler.adapter = goodsAdapter
            //滑动监听
            scrollerLayout.apply {
                // Keeps the tab bar stuck just below the toolbar while the outer layout scrolls.
                stickyOffset = height + tabLayout.height
                setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                    var alpha = scrollY / 390f
                    if (alpha > 1) {
                        alpha = 1f
                    } else if (alpha < 0) {
                        alpha = 0f
                    }
                    val a = (255 * alpha).toInt()
                    if (a > 128) {
                        toolbar.navigationIcon = getDrawable(R.mipmap.back)
                        home.background = getDrawable(R.mipmap.action_bar_home)
                        titleText.visibility = View.VISIBLE
                    }else{
                        toolbar.navigationIcon = getDrawable(R.mipmap.back_black)
                        home.background = getDrawable(R.mipmap.action_bar_home_black)
                        titleText.visibility = View.GONE
                    }
                    toolbar.setBackgroundColor(Color.argb(a, 255, 255, 255))
                    toolbar.elevation = 0f
                    // The toolbar fades out and back in: scrollY 0 gives 1, 97.5 gives 0.5, 195
                    // gives 0, and 390 gives 1 again; anything above 1 is capped at 1.
                    var translationX = abs(1 - scrollY / 195f)
                    if (translationX > 1) translationX = 1f
                    toolbar.alpha = translationX
                }

            }
            consecutiveViewPager2.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The grid toggle reads this to know which fragment to switch.
                    viewModel.index = position
                }
            })
            layoutBtn.setOnClickListener {
                // If gird has no value yet, the click does nothing.
                viewModel.gird.value?.also {
                    viewModel.setLayout(!it)
                }
            }
        }

    }

    override fun initObserve() {
        viewModel.readActBean.observe(this, object : IStateObserver<ReadActBean>() {
            override fun onDataChange(data: ReadActBean) {
                super.onDataChange(data)
                //背景
                mBinding!!.apply {
                    bgImage.load(data.data.iconUrl)
                    titleText.text = data.data.title
                }
            }
        })
        //获取商品信息
        viewModel.outLetTopBean.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                // addData appends, so each emission adds to the rows already shown.
                goodsAdapter.addData(data.data)
                if (data.data.isNotEmpty()) {
                    // Builds a comma-joined id list, for example ids 5 and 9 give "5,9," and the
                    // trailing comma is cut to "5,9"; this runs only for a non-empty list, so the
                    // cut never meets an empty string.
                    var ids = ""
                    data.data.forEach {
                        ids = "$ids${it.id},"
                    }
                    viewModel.excludedIds = ids.substring(0, ids.length - 1)
                    mBinding!!.goodRecycler.visibility = View.VISIBLE
                } else {
                    mBinding!!.goodRecycler.visibility = View.GONE
                }
                // The categories are requested only after excludedIds is set, because every
                // fragment below is created with it.
                viewModel.getActCategoryList()
            }
        })
        viewModel.listShopCategoryBean.observe(this, object : IStateObserver<ListShopCategoryBean>() {
            override fun onDataChange(data: ListShopCategoryBean) {
                super.onDataChange(data)
                mBinding!!.apply {
                    // The first fragment has an empty category filter and matches the first tab
                    // label.
                    fragments.add(
                        BrandSessionFragment.newInstance(viewModel.id, viewModel.excludedIds, "")
                    )
                        val l1CategoryList = data.l1CategoryList
                        val l2CategoryList = data.l2CategoryList
                        if (l1CategoryList.isNotEmpty()) {
                            l1CategoryList.forEach {
                                var ids = ""
                                l2CategoryList.forEach { l2 ->
                                    if (it.id == l2.pid) {
                                        ids = "$ids${l2.id},"
                                    }
                                }
                                // Each l1 category gets the comma-joined ids of the l2 entries
                                // whose pid equals its id; a category with no children gets an
                                // empty string.
                                fragments.add(BrandSessionFragment.newInstance(viewModel.id, viewModel.excludedIds, if (ids.isEmpty()) ids else ids.substring(0, ids.length - 1)))
                            }
                        }
                    //tab
                    consecutiveViewPager2.viewPager2.offscreenPageLimit = fragments.size
                    consecutiveViewPager2.setAdapter(BrandSessionAdapter(this@BrandSessionActivity, fragments))
                    TabLayoutMediator(
                        tabLayout, consecutiveViewPager2.viewPager2
                    ) { tab, position ->
                        if (position == 0) {
                            tab.text = "全部"
                        } else {
                            // The position is shifted by one because position 0 is the extra
                            // all-goods tab.
                            tab.text = data.l1CategoryList[position - 1].name
                        }
                    }.attach()
                }
            }
        })
        viewModel.gird.observe(this){
            if (it) {
                mBinding!!.layoutBtn.background = resources.getDrawable(R.mipmap.layout_grid)
            }else{
                mBinding!!.layoutBtn.background = resources.getDrawable(R.mipmap.layout_line)
            }
            // Layout changes that arrive before the categories load only update the button,
            // because no fragments exist yet.
            if (fragments.isNotEmpty()) {
                fragments[viewModel.index].switchLayoutManager(it)
            }
        }
    }
}

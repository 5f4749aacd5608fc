/*
 * Drives the home tab under Robolectric against the server that AppRule holds. Each check compares
 * what the tab draws with the same data fetched straight from HomeService. MainActivity starts
 * only on the first use of main, so a test can change server state or sign in before the screen
 * exists, and close() tears it down only if it was started. Screens that the app launches are
 * checked with routedTo, and asynchronous loading is awaited with waitUntil before any assertion.
 */
package com.tortalio.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.azhon.appupdate.dialog.UpdateDialog
import com.azhon.appupdate.manager.DownloadManager
import com.google.android.material.appbar.AppBarLayout
import com.tortalio.common.utils.TemplateStyleEnum
import com.tortalio.home.MainTabs.routedTo
import com.tortalio.home.MainTabs.shown
import com.tortalio.home.MainTabs.tap
import com.tortalio.home.MainTabs.tapRow
import com.tortalio.home.fragments.CategoryRankFragment
import com.tortalio.home.fragments.NewGoodsFragment
import com.tortalio.home.fragments.RecommendFragment
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.template.IndexBanner
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.HomeService
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.children
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.obj
import stubs.server.put

/** The home tab (fragment_home) as MainActivity opens it at the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Supplies the server, its mutable state and signIn for the seeded member. Every test here
     * reads or changes that state.
     */
    @get:Rule val app = AppRule()

    /**
     * Kept as a Lazy so that close() can ask isInitialized(). Reading main there would start the
     * activity just to destroy it.
     */
    private val started = lazy { MainTabs.start() }
    private val main by started

    @After fun close() {
        if (started.isInitialized()) main.pause().stop().destroy()
    }

    /**
     * Calls the server directly, so expected values come from its current state rather than from
     * constants written into the test.
     */
    private val service by lazy { RetrofitManager.initRetrofit().getService(HomeService::class.java) }

    /**
     * main.get() starts MainActivity on first use. The cast fails if any tab other than home is on
     * screen.
     */
    private fun home(): HomeFragment = main.get().shown() as HomeFragment

    /**
     * Template views sit two ViewGroup levels below templateView's first child. The brand-major
     * template is drawn by brandMajor instead, so it is not among them.
     */
    private fun templates(home: HomeFragment): List<View> =
        children((home.mBinding!!.templateView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)


    @Test
    fun homePageDrawsTheServersTemplatesBrandsAndCouponCount() {
        app.signIn()
        val home = home()
        val binding = home.mBinding!!
        // The templates, the coupon badge and the brand view each load on their own. Waiting for
        // all three keeps later assertions off a half-drawn page.
        waitUntil { templates(home).isNotEmpty() && binding.badge.visibility == View.VISIBLE && binding.brandMajor.visibility == View.VISIBLE }

        // Plaza 0000's home page; its brand template is drawn by a view of its own, with the plaza's brands.
        val page = runBlocking { service.getHomeIndex("0000") }.data!!
        // Each template except INDEX_BRAND_MAJOR gets one view, so the counts match only once the
        // brand template is left out of the server's list.
        assertEquals(page.count { it.templateStyle != TemplateStyleEnum.INDEX_BRAND_MAJOR.style }, templates(home).size)
        assertTrue(templates(home).first() is IndexBanner)
        val brands = runBlocking { service.getBrandMajor(1, "0000", 9) }.data!!.data!!
        waitUntil { binding.brandMajor.findViewById<TextView>(R.id.text0).text.isNotEmpty() }
        // Only the first brand's title is compared, as shown in text0.
        assertEquals(brands[0].data.title, binding.brandMajor.findViewById<TextView>(R.id.text0).text.toString())
        // The seeded member holds two coupons that can still be used.
        assertEquals("2", ((binding.badge.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        binding.couponBtn.performClick()
        // routedTo compares the next screen the app started with ARouter's route for the path, so
        // each click is followed by one check.
        assertTrue(routedTo("/coupon/my"))

        // Back to top from an app bar scrolled 2500 px up.
        val bar = (binding.mainAppbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        // Sets the app bar 2500 px up. The floating button must bring the offset back to 0.
        bar.topAndBottomOffset = -2500
        binding.floatingBtn.performClick()
        waitUntil { bar.topAndBottomOffset == 0 }
    }

    @Test
    fun feedsListTheServersGoodsAndTheirTapsOpenTheirPages() {
        val home = home()
        // Pages 0, 2 and 3 of home.fragments are the recommend, new-goods and rank feeds. Page 1
        // is not checked here.
        val recommend = home.fragments[0] as RecommendFragment
        val newGoods = home.fragments[2] as NewGoodsFragment
        val rank = home.fragments[3] as CategoryRankFragment
        waitUntil { recommend.recommendAdapter.data.isNotEmpty() && newGoods.recommendAdapter.data.isNotEmpty() && rank.adapter.data.isNotEmpty() }

        // Plaza 0000's goods then its brands (the feed leaves out the server's video items); its new goods; its ranked categories.
        val feed = recommend.recommendAdapter.data.map { it!! }
        val served = runBlocking { service.getRecommendGoods("0000", "recommend", 1) }.data!!.data
        assertTrue(served.any { it.sceneType == RecommendEnum.VIDEO.sceneType })
        // The feed must keep the server's order and drop only VIDEO items. The line above first
        // makes sure the server does send one, or the filter would prove nothing.
        assertEquals(served.filter { it.sceneType != RecommendEnum.VIDEO.sceneType }.map { it.id to it.sceneType },
            feed.map { it.id to it.sceneType })
        assertEquals(runBlocking { service.getNewGoods(1, plazaCode = "0000") }.data!!.data.map { it.goodsId },
            newGoods.recommendAdapter.data.map { it!!.goodsId })
        assertEquals(runBlocking { service.getCategoryRank(1, plazaCode = "0000") }.data!!.data.map { it.name },
            rank.adapter.data.map { it.name })

        val list = recommend.mBinding!!.recommendRecyclerview
        list.tapRow(0)
        assertTrue(routedTo("/index/detail"))
        // Taps the first BRAND row of the feed. The served data must contain one for this row to
        // exist.
        list.tapRow(feed.indexOfFirst { it.sceneType == RecommendEnum.BRAND.sceneType })
        assertTrue(routedTo("/brand/index"))
        // Rank's page is brought on screen before its list is tapped, so that its rows can be laid
        // out.
        home.mBinding!!.viewpager.currentItem = 3
        rank.mBinding!!.recommendRecyclerview.tapRow(0)
        assertTrue(routedTo("/index/rank"))
        // A row below the first three shows its category's top three goods.
        rank.mBinding!!.recommendRecyclerview.tapRow(rank.adapter.data.lastIndex)
        assertTrue(routedTo("/index/rank"))
    }

    @Test
    fun aFeedLoadsItsNextPageAtItsEnd() {
        // 15 more goods in plaza 0000: the recommend feed runs past its first page of 25.
        app.server.state.run { repeat(15) { goods.insert(goods.byId(1002)!!.deepCopy().put("id", 0)) } }
        // count is the server's total over all pages. Less the single VIDEO item, it is the size
        // the feed reaches once every page has loaded.
        val total = runBlocking { service.getRecommendGoods("0000", "recommend", 1) }.data!!.count - 1   // less its one video item
        val recommend = home().fragments[0] as RecommendFragment
        waitUntil { recommend.recommendAdapter.data.isNotEmpty() }
        // The first page holds 25 items, so the 15 added goods push the total past it.
        assertEquals(25, recommend.recommendAdapter.data.size)

        val list = recommend.mBinding!!.recommendRecyclerview
        // Scrolling to the last row is what makes the feed request its next page.
        list.scrollToPosition(recommend.recommendAdapter.itemCount - 1)
        waitUntil { recommend.recommendAdapter.data.size == total }
        // Brands follow the goods, so after the last page the final item is a brand.
        assertEquals(RecommendEnum.BRAND.sceneType, recommend.recommendAdapter.data.last()!!.sceneType)
    }

    @Test
    fun homeTabSwitchesThePagesAndFollowsASwipe() {
        val binding = home().mBinding!!
        val tabs = children(binding.tab.findViewById(R.id.flex))
        assertEquals(listOf("猜你喜欢", "爆款", "每日上新", "榜单"), tabs.map { it.findViewById<TextView>(R.id.title).text.toString() })

        // Both directions are checked: a tab click moves the pager, and moving the pager updates
        // tab.index.
        tabs[2].performClick()
        assertEquals(2, binding.viewpager.currentItem)
        binding.viewpager.currentItem = 1
        assertEquals(1, binding.tab.index)
        val selected = children(binding.tab.findViewById(R.id.flex)).map { it.findViewById<TextView>(R.id.subTitle).background != null }
        // Only the selected tab's subTitle gets a background.
        assertEquals(listOf(false, true, false, false), selected)
    }

    @Test
    fun theUpdateIsOfferedOnceWhenTheServerHasANewerVersion() {
        // Raises the server's latest appCode and appVersion so that the app finds a newer version
        // when it checks.
        app.server.state.config("app").obj("latest")!!.put("appCode", "12").put("appVersion", "1.0.12")
        app.signIn()
        main.get()
        waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
        // 升级 downloads the new version from the server.
        val update = ShadowDialog.getLatestDialog() as UpdateDialog
        update.updateButton.performClick()
        // The download is complete once the apk file exists on disk.
        waitUntil { DownloadManager.getInstance().apkFile.isFile }

        // Back to the home tab from the plaza tab: a new home page, without a second check.
        main.get().tap(ningbo.flutter_vallalix.R.id.bottom_plaza)
        main.get().tap(ningbo.flutter_vallalix.R.id.bottom_home)
        waitUntil { templates(home()).isNotEmpty() }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is UpdateDialog })
        // Its pages are its own: the feed shows again.
        val feed = home().fragments[0] as RecommendFragment
        // The new HomeFragment creates its own child pages. isShown proves the feed is visible,
        // not just loaded.
        waitUntil { feed.recommendAdapter.data.isNotEmpty() && feed.view?.isShown == true }
    }
}

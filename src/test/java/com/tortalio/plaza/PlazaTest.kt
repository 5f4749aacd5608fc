/*
 * Tests the plaza tab and the screens it leads to: the member's store with its goods feed and shop
 * groups, the store list that returns a chosen store, a store handed in by intent, the store
 * introduction page and the redirect for signed-out users. MainActivity starts only when main is
 * first used. Other activities are built by open and kept in opened so that close() can destroy
 * them first. Expected lists are fetched from HomeService, and the tab counts as loaded once
 * curPrice shows the expected store's address.
 */
package com.tortalio.plaza

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tortalio.home.HomeFragment
import com.tortalio.home.MainTabs
import com.tortalio.home.MainTabs.routedTo
import com.tortalio.home.MainTabs.shown
import com.tortalio.home.MainTabs.tap
import com.tortalio.home.MainTabs.tapRow
import com.tortalio.plaza.adapter.PlazaCategoryAdapter
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.template.PlazaLiveClassifyView
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.ListLiveBean
import com.vallalix.lib_net.bean.PlazaBean
import com.vallalix.lib_net.service.HomeService
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.R
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.children
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The plaza tab (fragment_plaza) and the store screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class PlazaTest {
    @get:Rule val app = AppRule()

    /**
     * Lazy, so that close() skips the teardown when a test never touched main.
     */
    private val started = lazy { MainTabs.start() }
    private val main by started
    private val opened = mutableListOf<ActivityController<*>>()

    @After fun close() {
        // Activities opened by the test are destroyed before MainActivity.
        opened.forEach { it.pause().stop().destroy() }
        if (started.isInitialized()) main.pause().stop().destroy()
    }

    private val service by lazy { RetrofitManager.initRetrofit().getService(HomeService::class.java) }

    private fun plaza(): PlazaFragment = main.get().shown() as PlazaFragment

    /** The plaza tab once its store's record has arrived. */
    private fun plazaShowing(address: String): PlazaFragment {
        // Matching the address waits for the record of the expected store, not merely any store.
        waitUntil { (main.get().shown() as? PlazaFragment)?.mBinding?.curPrice?.text?.toString() == address }
        return plaza()
    }

    /**
     * Builds the screen from the intent and keeps its controller for close().
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()


    /**
     * The intent of the last store-list request, needed to hand the list's result back to
     * MainActivity.
     */
    private var listRequest: Intent? = null

    /** The store list as the plaza tab's store button opens it. */
    private fun storeList(): PlazaListActivity {
        plaza().mBinding!!.plazaButton.performClick()
        // The button starts the list for a result. The request is read from MainActivity's shadow,
        // and the list is then built by hand from it.
        listRequest = shadowOf(main.get()).nextStartedActivityForResult.intent
        val list = open(PlazaListActivity::class.java, listRequest!!)
        // The list holds three store rows.
        waitUntil { list.mBinding!!.recyclerview.childCount == 3 }
        return list
    }

    private fun PlazaListActivity.choose(code: String) {
        // The row whose PlazaBean has the code. Its view must be bound before its checkbox can be
        // clicked.
        val position = (mBinding!!.recyclerview.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as PlazaBean).plazaCode == code }
        waitUntil { mBinding!!.recyclerview.findViewHolderForAdapterPosition(position) != null }
        mBinding!!.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.checkBox).performClick()
    }

    @Test
    fun plazaTabShowsTheMembersStoreItsGoodsAndItsShops() {
        app.signIn()
        main.get().tap(R.id.bottom_plaza)
        val binding = plazaShowing("浙江省宁波市海曙区中山西路 1 号").mBinding!!
        assertEquals("示例商城 宁波总店", binding.plazaButton.text.toString())
        assertEquals(listOf("总店", "海曙"), listOf(binding.keyword1.text.toString(), binding.keyword2.text.toString()))
        val groups = runBlocking { service.getListLive("0000") }.data!!.data
        // vf must hold three notices, and the tab layout one tab per group plus the leading
        // recommend tab.
        waitUntil { binding.vf.childCount == 3 && binding.tabLayout.tabCount == groups.size + 1 }
        assertTrue(children(binding.vf).map { (it as TextView).text.toString() }.contains("会员日：全场满 200 减 30"))
        assertEquals(listOf("推荐") + groups.map { it.name }, (0..groups.size).map { binding.tabLayout.getTabAt(it)!!.text.toString() })

        // Page 0: the store's goods feed; page 1: its fashion shops, a tap opens the shop.
        val goods = plaza().childFragmentManager.findFragmentByTag("f0")!!.view!!.findViewById<RecyclerView>(R.id.goodsRecyclerview)
        // The plaza feed also leaves out VIDEO items, like the home feed.
        val feed = runBlocking { service.getRecommendGoods("0000", "recommend", 1) }.data!!.data.filter { it.sceneType != RecommendEnum.VIDEO.sceneType }
        waitUntil { (goods.adapter as RecommendAdapter).data.map { it!!.id } == feed.map { it.id } }
        binding.viewpager2.currentItem = 1
        waitUntil { plaza().childFragmentManager.findFragmentByTag("f1")?.view != null }
        val shops = plaza().childFragmentManager.findFragmentByTag("f1")!!.view!!.findViewById<RecyclerView>(R.id.recyclerview)
        // Page 1 lists the shops of the first group.
        assertEquals(groups[0].data.map { it.name }, (shops.adapter as BaseQuickAdapter<*, *>).data.map { (it as ListLiveBean.Data.ChildData).name })
        shops.tapRow(0)
        assertTrue(routedTo("/shop/main"))
    }

    @Test
    fun theStoreChosenInTheStoreListShowsOnThePlazaTab() {
        app.signIn()
        main.get().tap(R.id.bottom_plaza)
        plazaShowing("浙江省宁波市海曙区中山西路 1 号")
        val list = storeList()
        // Only the store already chosen is checked when the list opens.
        assertEquals(listOf("示例商城·宁波总店"), list.mBinding!!.let { b ->
            children(b.recyclerview).map { it.findViewById<CheckBox>(R.id.checkBox) }.filter { it.isChecked }.map { it.text.toString() }
        })

        list.choose("0102")
        val result = shadowOf(list)
        // Choosing a store sets result code 100 and puts the store code under "plazaCode".
        assertEquals(100, result.resultCode)
        assertEquals("0102", result.resultIntent.getStringExtra("plazaCode"))
        // The result is handed back by hand, since the list was built separately from
        // MainActivity.
        shadowOf(main.get()).receiveResult(listRequest, result.resultCode, result.resultIntent)
        assertEquals("示例商城 鄞州店", plazaShowing("浙江省宁波市鄞州区天童南路 88 号").mBinding!!.plazaButton.text.toString())
    }

    @Test
    fun aStoreHandedToTheMainScreenOpensOnThePlazaTab() {
        app.signIn()
        main.get()
        // As a shop page does: back to the main screen's plaza tab with that shop's store.
        RouterUtil.resetToIndex(1, "0102")
        // Delivers the fired intent to the running MainActivity as a new intent, not as a new
        // screen.
        main.newIntent(nextStarted())
        assertEquals("示例商城 鄞州店", plazaShowing("浙江省宁波市鄞州区天童南路 88 号").mBinding!!.plazaButton.text.toString())
    }

    @Test
    fun theStoreIntroductionListsTheShopsOfTheChosenCategory() {
        RouterUtil.pushIndex("/subpages_plaza/pages/plaza_introduce/index?plazaCode=0102")
        val page = open(SubPlazaActivity::class.java, nextStarted())
        val grid = page.mBinding!!.recyclerview
        val shops = { (grid.adapter as PlazaCategoryAdapter).data.map { it.name } }
        // The page opens on the first category's shops.
        waitUntil { shops() == listOf("Aurora 鄞州店") }

        val container = (page.mBinding!!.templateView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val classify = children(container).first { it is PlazaLiveClassifyView }
        // The second item of the classify flex selects the other category, and the grid reloads
        // with its shops.
        classify.findViewById<ViewGroup>(R.id.flex).getChildAt(1).performClick()
        waitUntil { shops() == listOf("Camellia 鄞州店") }
        grid.tapRow(0)
        assertTrue(routedTo("/shop/main"))
    }

    @Test
    fun theCrossBorderStoreOpensTheCrossBorderHome() {
        app.signIn()
        main.get().tap(R.id.bottom_plaza)
        plazaShowing("浙江省宁波市海曙区中山西路 1 号")
        val list = storeList()
        list.choose("5001")
        // This store is not returned as a choice. The list finishes with RESULT_CANCELED and
        // routes to the cross-border home instead.
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).resultCode)
        assertTrue(routedTo("/cross/index"))
    }

    @Test
    fun thePlazaTabAsksALoggedOutUserToSignIn() {
        main.get().tap(R.id.bottom_plaza)
        // Signed out, the plaza tab is not opened: home stays shown and selected while the login
        // screen is routed to.
        assertTrue(main.get().shown() is HomeFragment)
        assertEquals(R.id.bottom_home, main.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertTrue(routedTo("/login/LoginActivity"))
    }
}

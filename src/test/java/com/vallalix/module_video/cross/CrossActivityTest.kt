/*
 * Drives the cross-border activity and its home fragment against the stub server. open routes to
 * the shell and keeps the started activity. home finds the CrossFragment inside the nav host, and
 * templates, shown and advanceUntil read that fragment's views. The tests cover the bottom bar's
 * cart badge and home item, the template list and four tabbed lists, the toolbar fade, and
 * pull-to-refresh.
 */
package com.vallalix.module_video.cross

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.vallalix.lib_business_ui.template.TemplateView
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.module_video.R
import com.vallalix.module_video.Screens
import com.vallalix.module_video.cross.fragments.CrossBrandFragment
import com.vallalix.module_video.cross.fragments.CrossNewsFragment
import com.vallalix.module_video.cross.fragments.CrossRankFragment
import com.vallalix.module_video.cross.fragments.CrossSelectedFragment
import ningbo.flutter_vallalix.CrossActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.objs
import stubs.server.str
import java.time.Duration

/** The cross-border shell (route /cross/index) and its home tab, CrossFragment. */
@RunWith(RobolectricTestRunner::class)
class CrossActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Screens.close()

    private lateinit var activity: CrossActivity

    private fun open() {
        // The route call comes first; Screens.started then returns the activity it started.
        RouterUtil.pushIndexCross()
        activity = Screens.started(CrossActivity::class.java)
    }

    private val home: CrossFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as CrossFragment

    private fun templates(): List<View> {
        // The template rows sit two container levels below the TemplateView.
        val container = (home.view!!.findViewById<TemplateView>(R.id.templateView).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    /** What the tab's list shows once its first page arrived. */
    private inline fun <reified F : Fragment> shown(tab: Int): List<Any> {
        // Selecting the tab brings up its fragment. The resumed instance is taken, because other
        // instances of the same type may remain in the manager.
        home.view!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        var page: F? = null
        waitUntil { home.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }?.also { page = it } != null }
        // The loading view going away marks that the first page has arrived.
        waitUntil { page!!.view!!.findViewById<View>(R.id.loading).visibility == View.GONE }
        return (page!!.view!!.findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<*, *>).data.map { it!! }
    }

    /** Lets the app's clock run (animations, delayed posts) until [condition] holds. */
    private fun advanceUntil(condition: () -> Boolean) = waitUntil {
        // Each check moves the main looper's clock on by 100 ms, so delayed and animated work can
        // finish during the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun theShellShowsTheCartBadgeAndItsHomeItemClosesIt() {
        // The badge shows the signed-in user's cart count, which is 4 here.
        app.signIn("13800000001")
        open()
        val badge = activity.findViewById<TextView>(ningbo.flutter_vallalix.R.id.badge)
        waitUntil { badge.text.toString() == "4" }
        assertEquals(View.VISIBLE, badge.visibility)
        // A count of zero hides the badge by the time the post returns.
        EventBus.getDefault().post(CartBadge(0))
        assertEquals(View.GONE, badge.visibility)
        assertEquals(R.id.bottom_cross, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)

        // Choosing the home item finishes the shell instead of switching tabs.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.home
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHomeTabShowsThePlazasTemplatesAndTheSelectedNotesUnderStickyTabs() {
        open()
        waitUntil { templates().isNotEmpty() }
        val tabs = home.view!!.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("精选", "品牌", "上新", "榜单"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The templates the stub server holds for page indexMain of plaza 5001; one row is drawn
        // for each template.
        val seeded = app.server.state.table("pages").where { it.str("page") == "indexMain" && it.str("plazaCode") == "5001" }.flatMap { it.objs("templates") }
        assertEquals(seeded.size, templates().size)
        // The plaza's notes: its short videos are left out.
        assertEquals(listOf("三文鱼的 5 种吃法", "手冲咖啡入门", "北欧零食开箱"), shown<CrossSelectedFragment>(0).map { (it as NoteBean).title })
        assertEquals(listOf("Fjord 海外旗舰店"), shown<CrossBrandFragment>(1).map { (it as RecommendShopBean).name })
        assertEquals(listOf("挪威烟熏三文鱼 200g", "哥伦比亚精品咖啡豆 500g", "深海鱼油软胶囊 120 粒", "护手霜礼盒 3 支装", "咖啡豆开箱 vlog", "Fjord", "Ginkgo"),
            shown<CrossNewsFragment>(2).map { (it as CommodityBean).goodsName })
        assertEquals(listOf("美妆", "食品"), shown<CrossRankFragment>(3).map { (it as CategoryRankBean).name })
    }

    @Test
    fun theToolbarTurnsWhiteWhileThePageScrollsAndPullToRefreshLoadsTheTemplatesAfresh() {
        open()
        waitUntil { templates().isNotEmpty() }
        val count = templates().size
        val toolbar = home.view!!.findViewById<Toolbar>(R.id.toolbar)
        val scroller = home.view!!.findViewById<ConsecutiveScrollerLayout>(R.id.scrollerLayout)
        // At 195 px the toolbar background is half opaque, alpha 127. By 800 px it is fully
        // opaque.
        scroller.scrollTo(0, 195)
        assertEquals(127, Color.alpha((toolbar.background as ColorDrawable).color))
        scroller.scrollTo(0, 800)
        assertEquals(255, Color.alpha((toolbar.background as ColorDrawable).color))

        val first = templates()[0]
        val refresh = home.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoRefresh starts a refresh as if the user had pulled.
        refresh.autoRefresh()
        // The templates are drawn again from the new answer, and the pull indicator goes back.
        advanceUntil { templates()[0] !== first && refresh.state == RefreshState.None }
        assertEquals(count, templates().size)

        // A refresh that finds no templates ends too.
        app.server.state.table("pages").delete { it.str("page") == "indexMain" && it.str("plazaCode") == "5001" }
        // Recording every state proves that this refresh ran. The layout is already None before
        // the refresh starts, so waiting for None alone would pass at once.
        val states = mutableListOf<RefreshState>()
        refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) { states += newState }
        })
        refresh.autoRefresh()
        advanceUntil { RefreshState.Refreshing in states && refresh.state == RefreshState.None }
    }
}

/*
 * Fetches template lists from HomeService against the stub server and draws them with
 * TemplateView. It checks which view class each template becomes, in order, and where taps lead.
 * draw() shows a TemplateView, calls refreshView, and returns the children of the container nested
 * two levels inside it. Taps are read back in four ways: from the links pushIndex logged, the next
 * started activity's extras, the TemplateViewOnClick callback, or the track reports the stub
 * server records.
 */
package com.vallalix.lib_business_ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.vallalix.lib_business_ui.template.IndexActivityDivView
import com.vallalix.lib_business_ui.template.IndexBanner
import com.vallalix.lib_business_ui.template.IndexBannerActivity
import com.vallalix.lib_business_ui.template.IndexCombo1View
import com.vallalix.lib_business_ui.template.IndexLiveActivity
import com.vallalix.lib_business_ui.template.IndexMenuView
import com.vallalix.lib_business_ui.template.IndexMenusActivity
import com.vallalix.lib_business_ui.template.IndexOutLetBuy1View
import com.vallalix.lib_business_ui.template.IndexPlazaMenuView
import com.vallalix.lib_business_ui.template.IndexRankTopTen
import com.vallalix.lib_business_ui.template.IndexSecKillActivity
import com.vallalix.lib_business_ui.template.IndexSeckill1
import com.vallalix.lib_business_ui.template.PlazaIntroduceView
import com.vallalix.lib_business_ui.template.PlazaLiveBannerView
import com.vallalix.lib_business_ui.template.PlazaLiveClassifyView
import com.vallalix.lib_business_ui.template.ShopBannerView
import com.vallalix.lib_business_ui.template.ShopHeatArea
import com.vallalix.lib_business_ui.template.TemplateView
import com.vallalix.lib_business_ui.template.TemplateViewOnClick
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.service.HomeService
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.children
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A page's template list from the server drawn by TemplateView, as the home, plaza and global index pages do. */
@RunWith(RobolectricTestRunner::class)
class TemplateViewTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    /**
     * The service is created on first use inside a test, not when the class is constructed, before
     * the rule has run.
     */
    private val home by lazy { Host.service(HomeService::class.java) }

    private fun draw(list: List<HomeBean>): List<android.view.View> {
        var view: TemplateView? = null
        // Host.show returns only the view, so the TemplateView is captured through view. The
        // attribute set is empty.
        Host.show { TemplateView(it, Robolectric.buildAttributeSet().build()).also { v -> view = v } }
        view!!.refreshView(list)
        waitUntil { true }
        // The template views sit under child 0 of child 0 of the TemplateView, and every test here
        // depends on that nesting.
        val container = (view!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return children(container)
    }

    @Test
    fun homePageDrawsItsTemplatesAndTheirTapsGoThroughPushIndex() {
        val list = runBlocking { home.getHomeIndex("0000") }.data!!
        val views = draw(list)

        // index-brand-major has a view of its own on the home page (IndexBrandMajorView), not in TemplateView.
        assertEquals(
            listOf(IndexBanner::class, IndexMenuView::class, IndexSeckill1::class, IndexActivityDivView::class,
                IndexCombo1View::class, IndexOutLetBuy1View::class, IndexRankTopTen::class),
            views.map { it::class })
        // Positions in list and in views are taken to match one for one.
        val menus = list[1].contentInfo
        val menu = views[1]
        assertEquals(menus[0].data.title, menu.findViewById<TextView>(R.id.menu_title).text.toString())
        menu.findViewById<ImageView>(R.id.menu_image).performClick()
        // TemplateView appends openSourceName, made of the page code and the template style, and
        // then the menu title. For a link L on page 0000 with title T, the result is
        // L&openSourceName=0000_index-menus&title=T.
        assertEquals(menus[0].jumpLink + "&openSourceName=0000_index-menus&title=" + menus[0].data.title, Host.pushedLinks().last())

        val topTen = list[6].contentInfo
        val rows = views[6].findViewById<ViewGroup>(R.id.container)
        assertEquals(topTen.size, rows.childCount)
        rows.getChildAt(0).performClick()
        // Top-ten rows append an openSourceName built from the page code, the style and the 榜单
        // label, with no title.
        assertEquals(topTen[0].jumpLink + "&openSourceName=0000_index-goods-list-榜单", Host.pushedLinks().last())
    }

    @Test
    fun homePagesDressingRoomOpensWithItsNotesFirstAndTheOutletsMoreSearchesItsCategories() {
        val views = draw(runBlocking { home.getHomeIndex("0000") }.data!!)
        views[4].findViewById<TextView>(R.id.room_title).performClick()
        // Tapping the combo's room title starts a screen whose tops extra holds ids joined by
        // commas.
        assertEquals("801,802", nextStarted().getStringExtra("tops"))
        views[5].findViewById<TextView>(R.id.more).performClick()
        // The outlet's more button starts a screen with the category ids joined by commas.
        assertEquals("1,2,3,5", nextStarted().getStringExtra("categoryIds"))
    }

    @Test
    fun plazaPageDrawsThePlazaTemplatesAndHandsClassifyTapsToTheScreen() {
        // index-brand-major is filtered out so that list positions line up with the drawn views
        // used below.
        val list = runBlocking { home.getHomeIndex("0102") }.data!!.filter { it.templateStyle != "index-brand-major" }
        var tapped: ContentInfoBean? = null
        var view: TemplateView? = null
        Host.show { TemplateView(it, Robolectric.buildAttributeSet().build()).also { v -> view = v } }
        // The callback is set before refreshView, so it is in place when the views are built.
        view!!.setTemplateViewOnClick(object : TemplateViewOnClick {
            override fun plazaLiveClassifyViewOnClick(contentInfoBean: ContentInfoBean) { tapped = contentInfoBean }
        })
        view!!.refreshView(list)
        // Unlike draw(), this reads the children straight after refreshView, with no wait.
        val views = children((view!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)

        assertEquals(listOf(PlazaLiveBannerView::class, IndexPlazaMenuView::class, PlazaIntroduceView::class, PlazaLiveClassifyView::class),
            views.map { it::class })
        val chips = views[3].findViewById<ViewGroup>(R.id.flex)
        chips.getChildAt(1).performClick()
        // The callback must receive the bean at index 1 of the classify template's contentInfo,
        // compared with equals.
        assertEquals(list[3].contentInfo[1], tapped)
        // The classify view reports the plaza's first category when it loads.
        waitUntil { app.server.state.trackReports.any { it.body.toString().contains("plaza-introduce-category") } }
    }

    @Test
    fun globalIndexDrawsTheActivityTemplates() {
        val list = runBlocking { home.getIndexMain() }.data!!
        val views = draw(list)

        assertEquals(
            listOf(IndexBanner::class, IndexMenuView::class, IndexSeckill1::class, IndexOutLetBuy1View::class,
                IndexBannerActivity::class, IndexMenusActivity::class, IndexLiveActivity::class, IndexSecKillActivity::class,
                ShopHeatArea::class, ShopBannerView::class),
            views.map { it::class })
        // Live schedule: ended, live now, coming, by the server's times.
        val live = views[6].findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // measure(0, 0) passes UNSPECIFIED specs. The explicit 2000x600 layout then gives the
        // horizontal list room to attach all three live cards.
        live.measure(0, 0); live.layout(0, 0, 2000, 600)
        assertEquals(listOf("已结束", "直播中", "预告"), children(live).map { it.findViewById<TextView>(R.id.liveTv).text.toString() })
        // Each hot zone of the heat area opens its own link.
        val zones = views[8].findViewById<ViewGroup>(R.id.flex)
        // Zone index 1 must open componentData[1], not the first zone's link.
        zones.getChildAt(1).performClick()
        assertEquals(list[8].componentData[1].jumpLink, Host.pushedLinks().last())
    }
}

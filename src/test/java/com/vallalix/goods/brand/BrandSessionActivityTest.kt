/*
 * Opens a brand session through RouterUtil.pushIndex, checks the route, then follows the screen
 * from its title and featured goods to its category tabs. The activity's fragments list lines up
 * with tab positions, so selecting tab 3 is expected to bind fragments[3]. The layout button then
 * switches that list from a two-span staggered grid to one span. Every step polls because the data
 * and the pages arrive asynchronously.
 */
package com.vallalix.goods.brand

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A brand session (/brand/session), as a home link opens it. */
@RunWith(RobolectricTestRunner::class)
class BrandSessionActivityTest {
    @get:Rule val app = AppRule()

    /**
     * Destroys the started screens and resets dialogs after each test.
     */
    @After fun close() = Pages.close()

    @Test
    fun showsTheSessionItsFeaturedGoodsAndOneTabPerCategoryInAGridOrAList() {
        // id, title and plazaCode go in as query parameters of the path.
        val intent = Pages.routed { RouterUtil.pushIndex("/subpages/brand-session/index?id=604&title=品牌特卖&plazaCode=0000") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.BRAND_SESSION))
        val screen = Pages.open<BrandSessionActivity>(intent)
        val b = screen.mBinding!!
        // This title appears only once the session data has loaded, so it is the first thing
        // awaited.
        waitUntil { b.titleText.text == "品牌特卖 · 春季焕新" }
        assertEquals(listOf(6401, 6402, 6403), itemsOnceShown<CommodityBean>(b.goodRecycler).map { it.id })

        // Five tabs are expected: "全部" plus one per category.
        waitUntil { b.tabLayout.tabCount == 5 }
        assertEquals(listOf("全部", "女装", "男装", "美妆", "母婴"), (0 until 5).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        // "全部" holds the session's goods less the featured ones.
        assertEquals(listOf(6404, 6405, 6406, 6407), itemsOnceShown<CommodityBean>(screen.fragments[0].mBinding!!.recyclerview).map { it.id })

        b.tabLayout.getTabAt(3)!!.select()
        // A tab's fragment has no binding until it is selected and created, so the test waits for
        // it before reading.
        waitUntil { screen.fragments[3].mBinding != null }
        val beauty = screen.fragments[3].mBinding!!.recyclerview
        assertEquals(listOf("山茶花保湿面霜 50ml", "丝绒雾面口红"), itemsOnceShown<CommodityBean>(beauty).map { it.goods.name })
        // With delta 0.0 the price must be exactly 228.0.
        assertEquals(228.0, itemsOnceShown<CommodityBean>(beauty).first().goods.minCurPrice, 0.0)

        // The list starts as two columns.
        assertEquals(2, (beauty.layoutManager as StaggeredGridLayoutManager).spanCount)
        b.layoutBtn.performClick()
        // The grid is switched in place, so the same layout manager is expected to drop to one
        // span.
        waitUntil { (beauty.layoutManager as StaggeredGridLayoutManager).spanCount == 1 }
    }
}

/*
 * Tests the brand page as a mini-program style path opens it. The open helper routes through
 * RouterUtil.pushIndex, checks that the intent targets ARouter's BRAND_INDEX destination, and
 * starts that activity through Pages. Pager pages are located in the fragment manager once their
 * views exist, and the tests drive the nav view's buttons and the sort header by clicks. Each
 * click is followed by a poll, because data reloads asynchronously. A brand with a plan gets three
 * pages; one without gets two and a hidden plan button.
 */
package com.vallalix.goods.brand

import android.view.View
import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.items
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.goods.R
import com.vallalix.goods.brand.fragments.BrandPlanFragment
import com.vallalix.goods.brand.fragments.BrandRecommendFragment
import com.vallalix.goods.brand.fragments.BrandShopFragment
import com.vallalix.lib_net.bean.BrandShopBean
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

/** The brand page (/brand/index), as the brand links open it. */
@RunWith(RobolectricTestRunner::class)
class BrandIndexActivityTest {
    @get:Rule val app = AppRule()

    /**
     * Destroys every controller in reverse order, resets dialogs and reopens the ARouter log, so
     * each test starts from no screens.
     */
    @After fun close() = Pages.close()

    private fun open(brandId: String): BrandIndexActivity {
        // The brand id travels as the query's id, and the plaza code is fixed at "0000".
        val intent = Pages.routed { RouterUtil.pushIndex("/pages/brand/index?id=$brandId&plazaCode=0000") }
        // This check comes before opening because Pages.open starts whatever class the intent
        // names, so a wrong route would otherwise go unnoticed.
        assertTrue(Pages.startsScreenOf(intent, RouterURL.BRAND_INDEX))
        return Pages.open(intent)
    }

    /**
     * reified lets the is-check run at runtime, and the wait requires a created view because pager
     * pages are built only when reached, so their bindings are read only after that.
     */
    private inline fun <reified T> BrandIndexActivity.page(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // first would throw if nothing matched, but the wait above has already seen a matching
        // fragment.
        return supportFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun showsTheBrandItsNewArrivalsPlanGoodsAndShopsAndSortsItsGoods() {
        val screen = open("201")
        val b = screen.mBinding!!
        // The brand name appearing is the sign that the header data has arrived.
        waitUntil { b.name.text == "Aurora" }
        assertEquals(listOf(1001), itemsOnceShown<CommodityBean>(b.topRecyclerView).map { it.id })
        // Three pages are expected with a plan: plan, goods and shops.
        waitUntil { b.viewPager2.adapter?.itemCount == 3 }
        assertTrue(b.navView.showPlan)
        // The plan button's visibility follows showPlan.
        assertEquals(View.VISIBLE, b.navView.findViewById<View>(com.vallalix.lib_business_ui.R.id.plan).visibility)
        // The plan tab: the goods of the plan's "auto" goods list.
        assertEquals(listOf(1001, 1002, 1011), itemsOnceShown<CommodityBean>(screen.page<BrandPlanFragment>().mBinding!!.goodRv).map { it.id })

        // The goods tab: the brand's goods in the plaza, then by price, dearest first.
        b.navView.findViewById<View>(com.vallalix.lib_business_ui.R.id.goods).performClick()
        val goods = screen.page<BrandRecommendFragment>().mBinding!!
        assertEquals(listOf(1001, 1002, 1018), itemsOnceShown<CommodityBean>(goods.recyclerview).map { it.id })
        val price = goods.sortHeader.findViewById<View>(com.vallalix.lib_business_ui.R.id.price)
        // The first price click orders by price with the dearest first: 1018, 1002, 1001.
        price.performClick()
        waitUntil { items<CommodityBean>(goods.recyclerview).map { it.id } == listOf(1018, 1002, 1001) }
        // A second click turns the order back to 1001, 1002, 1018.
        price.performClick()
        waitUntil { items<CommodityBean>(goods.recyclerview).map { it.id } == listOf(1001, 1002, 1018) }

        // The shops tab: the brand's shops in every plaza, with their goods.
        b.navView.findViewById<View>(com.vallalix.lib_business_ui.R.id.home).performClick()
        // The shops page is reached through the nav's home button.
        val shops = itemsOnceShown<BrandShopBean>(screen.page<BrandShopFragment>().mBinding!!.recyclerview)
        assertEquals(listOf("Aurora 宁波总店", "Aurora 鄞州店"), shops.map { it.name })
        // A shop's own goods list has its own order, which differs from the goods tab.
        assertEquals(listOf(1002, 1001, 1018), shops.first().goodsList.map { it.id })
    }

    @Test
    fun aBrandWithoutAPlanHasNoPlanTab() {
        val b = open("202").mBinding!!
        // Without a plan the pager holds only two pages.
        waitUntil { b.viewPager2.adapter?.itemCount == 2 }
        assertEquals(false, b.navView.showPlan)
        assertEquals(View.GONE, b.navView.findViewById<View>(com.vallalix.lib_business_ui.R.id.plan).visibility)
    }
}

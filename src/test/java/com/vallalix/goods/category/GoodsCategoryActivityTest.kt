/*
 * Tests a goods category screen as a category path opens it. The test routes through
 * RouterUtil.pushIndex with categoryId=2 and checks the GOODS_CATEGORY route. It then expects the
 * tab row to land on that category and finds, among several GoodsCategoryFragment instances, the
 * one whose arguments carry "2". That page's templates, brand logos and shops are read once
 * loaded, and its more button must route to the species index.
 */
package com.vallalix.goods.category

import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.goods.category.fragment.GoodsCategoryFragment
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.RecommendShopBean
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

/** A goods category (/goods/category), as a category link opens it. */
@RunWith(RobolectricTestRunner::class)
class GoodsCategoryActivityTest {
    @get:Rule val app = AppRule()

    /**
     * Destroys the started screens after the test so the next one starts fresh.
     */
    @After fun close() = Pages.close()

    @Test
    fun opensOnTheCategorysTabWithItsTemplatesBrandsAndShopsAndMoreLeadsToTheSpecies() {
        val intent = Pages.routed { RouterUtil.pushIndex("/pages/index/goods-category?categoryId=2&plazaCode=0000&title=男装") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.GOODS_CATEGORY))
        val screen = Pages.open<GoodsCategoryActivity>(intent)
        val b = screen.mBinding!!
        // Six category tabs are expected once the categories load.
        waitUntil { b.tabLayout.tabCount == 6 }
        assertEquals(listOf("女装", "男装", "美妆", "母婴", "家居", "食品"), (0 until 6).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        // categoryId=2 maps to position 1 (男装), so the screen opens on that tab, not the first.
        assertEquals(1, b.tabLayout.selectedTabPosition)

        // One fragment can exist per category; matching the "categoryId" argument picks the opened
        // one, and view != null waits until it has been created.
        waitUntil { screen.supportFragmentManager.fragments.any { it is GoodsCategoryFragment && it.arguments?.getString("categoryId") == "2" && it.view != null } }
        val page = screen.supportFragmentManager.fragments.first { it is GoodsCategoryFragment && it.arguments?.getString("categoryId") == "2" } as GoodsCategoryFragment
        val p = page.mBinding!!
        // The templates are compared by templateStyle in display order.
        assertEquals(listOf("index-tab-default", "index-banner", "index-menus", "index-outlet-buy1", "index-brand-category"),
            itemsOnceShown<HomeBean>(p.recommendCategory).map { it.templateStyle })
        // Exactly one brand logo is expected.
        waitUntil { p.brandLogo.adapter?.itemCount == 1 }
        assertEquals(listOf("Bluewave 宁波总店"), itemsOnceShown<RecommendShopBean>(p.recommendShop).map { it.name })

        // routed captures the intent started by the click without starting that screen.
        val species = Pages.routed { p.moreBtn.performClick() }
        assertTrue(Pages.startsScreenOf(species, RouterURL.SPECIES_INDEX))
    }
}

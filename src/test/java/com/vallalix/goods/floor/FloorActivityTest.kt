/*
 * Drives the floor guide through a routed plaza link, checks that the intent targets the floor
 * screen, opens it and reads the floor list and shop list from the activity's binding. Tapping a
 * floor and then a category tab narrows the shop list. Those lists reload after each tap, so each
 * step waits on the shown items rather than asserting at once. The last tap is captured as a
 * routed intent and checked for its target and shop id.
 */
package com.vallalix.goods.floor

import androidx.recyclerview.widget.RecyclerView
import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.items
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.lib_net.bean.goods.CategoryBean
import com.vallalix.lib_net.bean.goods.LocationBean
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

/** The floor guide (/index/floor), as the plaza's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class FloorActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Pages.close()

    /**
     * Lays the list out first so the holder at that position exists; the !! fails the test if the
     * position was not bound.
     */
    private fun tap(list: RecyclerView, position: Int) {
        Pages.layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun shops(b: com.vallalix.goods.databinding.ActivityFloorBinding) = items<CategoryBean>(b.content).map { it.name }

    @Test
    fun listsTheFloorsAndTheirShopsByCategoryAndOpensAShop() {
        val intent = Pages.routed { RouterUtil.pushIndex("/subpages_plaza/pages/floor?plazaCode=0000") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.INDEX_FLOOR))
        val screen = Pages.open<FloorActivity>(intent)
        val b = screen.mBinding!!
        assertEquals(listOf("一期", "B1", "1F", "2F", "3F"), itemsOnceShown<LocationBean>(b.navRecyclerview).map { it.floorName })
        assertEquals(listOf("Aurora 宁波总店", "Bluewave 宁波总店", "Camellia 美妆专柜", "Elmwood 家居馆", "Dandelion 童装"),
            itemsOnceShown<CategoryBean>(b.content).map { it.name })

        tap(b.navRecyclerview, 2)
        // Position 2 of the floor list is the third entry, "1F", so only that floor's shops stay
        // in the list.
        waitUntil { shops(b) == listOf("Aurora 宁波总店", "Camellia 美妆专柜") }
        assertEquals(listOf("全部", "女装", "美妆"), items<CategoryBean>(b.tab).map { it.categoryName })
        tap(b.tab, 2)
        waitUntil { shops(b) == listOf("Camellia 美妆专柜") }

        val shop = Pages.routed { tap(b.content, 0) }
        assertTrue(Pages.startsScreenOf(shop, RouterURL.SHOP_MAIN))
        assertEquals("103", shop.getStringExtra("shopId"))
    }
}

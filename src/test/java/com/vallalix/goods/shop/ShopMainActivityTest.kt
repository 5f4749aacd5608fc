/*
 * Opens shop pages through routed links and checks what the shop screen shows and where its
 * buttons lead. Each test routes a link, asserts that the intent targets the shop route and opens
 * it, then waits for data-driven views before asserting. Following is checked both on screen and
 * in the follows table of the server state. The second open shows that a follow is read back on a
 * fresh screen. Taps that leave the page are wrapped in Pages.routed so the outgoing intent can be
 * inspected.
 */
package com.vallalix.goods.shop

import android.view.View
import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.items
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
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
import stubs.server.int

/** A shop's page (/shop/main), as the shop links open it. */
@RunWith(RobolectricTestRunner::class)
class ShopMainActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Pages.close()

    /**
     * Shop id and name go into the query of a plaza link; the route check fails the test before
     * opening if the link does not lead to the shop screen.
     */
    private fun open(shopId: String, name: String): ShopMainActivity {
        val intent = Pages.routed { RouterUtil.pushIndex("/pages/shop/main?plazaCode=0000&shopId=$shopId&shopName=$name") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.SHOP_MAIN))
        return Pages.open(intent)
    }

    @Test
    fun showsTheShopAndItsGoodsAndSortsThem() {
        val b = open("102", "Bluewave 宁波总店").mBinding!!
        waitUntil { b.shopName.text == "Bluewave 宁波总店" }
        assertEquals("示例商城·宁波总店2FC205", b.plazaInfoTv.text.toString())
        assertEquals("关注", b.concern.text.toString())
        assertEquals(View.VISIBLE, b.navView.visibility)
        // Its first three goods stand above the list of the others (none: it has three).
        assertEquals(listOf(1003, 1004, 1019), itemsOnceShown<CommodityBean>(b.goodRecycler).map { it.id })

        // Sorting by price swaps 1003 and 1004 while 1019 stays last, and the list reloads, hence
        // the wait.
        b.sortHeader.findViewById<View>(R.id.price).performClick()
        waitUntil { items<CommodityBean>(b.goodRecycler).map { it.id } == listOf(1004, 1003, 1019) }
    }

    @Test
    fun aMemberFollowsAShopAndTheFollowIsKept() {
        app.signIn()
        val b = open("102", "Bluewave 宁波总店").mBinding!!
        waitUntil { b.concern.visibility == View.VISIBLE }
        assertEquals("关注", b.concern.text.toString())
        b.concern.performClick()
        waitUntil { b.concern.text == "已关注" }
        val state = app.server.state
        // The follow must be stored as a row for user 1 and shop 102, not only shown on the
        // button.
        assertTrue(synchronized(state) { state.table("follows").first { it.int("userId") == 1 && it.int("shopId") == 102 } != null })

        val again = open("102", "Bluewave 宁波总店").mBinding!!
        waitUntil { again.concern.text == "已关注" }
        again.concern.performClick()
        waitUntil { again.concern.text == "关注" }
        // Unfollowing from the second screen removes that row again.
        assertTrue(synchronized(state) { state.table("follows").first { it.int("userId") == 1 && it.int("shopId") == 102 } == null })
    }

    @Test
    fun followingNeedsASignedInMember() {
        val b = open("102", "Bluewave 宁波总店").mBinding!!
        waitUntil { b.concern.visibility == View.VISIBLE }
        // Without signIn() the tap is expected to route to login and leave the label unchanged.
        val login = Pages.routed { b.concern.performClick() }
        assertTrue(Pages.startsScreenOf(login, RouterURL.LOGIN_INDEX))
        assertEquals("关注", b.concern.text.toString())
    }

    @Test
    fun aShopWithAPlanShowsItAndItsGoodsItemTheGoodsList() {
        val screen = open("101", "Aurora 宁波总店")
        val b = screen.mBinding!!
        // Shop 101 has a decoration plan, so its template list shows these four styles and the
        // plain goods list starts hidden.
        assertEquals(listOf("shop-banner", "shop-heatArea", "shop-goods-horizontal", "shop-goods-list"),
            itemsOnceShown<HomeBean>(b.template).map { it.templateStyle })
        assertEquals(View.VISIBLE, b.planNavView.visibility)
        assertEquals(View.GONE, b.recyclerview.visibility)

        b.planNavView.findViewById<View>(R.id.bottom_goods).performClick()
        waitUntil { b.recyclerview.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.template.visibility)
        assertEquals(listOf(1001, 1002, 1018), itemsOnceShown<CommodityBean>(b.goodRecycler).map { it.id })
    }

    @Test
    fun theShopsButtonsLeadToItsCustomerServiceItsMapAndTheCrossBorderHome() {
        val intent = Pages.routed { RouterUtil.pushShopMain("5001", "108", "Fjord 海外旗舰店") }
        val b = Pages.open<ShopMainActivity>(intent).mBinding!!
        waitUntil { b.shopName.text == "Fjord 海外旗舰店" }

        val service = Pages.routed { b.serverTv.performClick() }
        assertTrue(Pages.startsScreenOf(service, RouterURL.CUSTOMER_INDEX))
        assertEquals("108", service.getStringExtra("shopID"))
        val map = Pages.routed { b.mapTv.performClick() }
        assertTrue(Pages.startsScreenOf(map, RouterURL.WEB_VIEW))
        // Only part of the map url is checked: org 5001, an empty floor and shop G001.
        assertTrue(map.getStringExtra("url")!!.contains("org=5001&floor=&shop=G001"))
        val home = Pages.routed { b.navView.findViewById<View>(R.id.bottom_go).performClick() }
        assertTrue(Pages.startsScreenOf(home, RouterURL.CROSS_INDEX))
    }
}

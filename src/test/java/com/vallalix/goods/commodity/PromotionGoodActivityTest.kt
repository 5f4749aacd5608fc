/*
 * Checks that goods added from a promotion page reach the caller in the result. The test signs in
 * and opens a goods detail through the router. It opens the offers dialog and taps the first
 * promotion, then starts the routed PromotionGoodActivity. It adds two goods through
 * ProductSkuCombDialog and compares the addonCartList result with the server's cart lines.
 */
package com.vallalix.goods.commodity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.vallalix.goods.GoodsScreens
import com.vallalix.goods.GoodsScreens.routed
import com.vallalix.goods.GoodsScreens.row
import com.vallalix.goods.GoodsScreens.start
import com.vallalix.goods.GoodsScreens.text
import com.vallalix.goods.R
import com.vallalix.goods.commodity.adapter.PromotionGoodsAdapter
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.int

/** A shop promotion's goods (/goods/promotion), opened from the offers sheet of a goods it takes in. */
@RunWith(RobolectricTestRunner::class)
class PromotionGoodActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = GoodsScreens.close()

    @Test
    fun eachAddFromThePromotionPageIsHandedBackInAddonCartList() {
        app.signIn()
        // routed captures the Intent that the router call produces, and start launches the
        // activity with it.
        val detail = start(CommodityActivity::class.java, routed { RouterUtil.pushIndexDetail("1", "1001", "1", "0000") })
        val b = detail.mBinding!!
        // The offers button is tapped only after the coupon layout has appeared.
        waitUntil { b.couponLayout.visibility == View.VISIBLE }
        b.couponBtn.performClick()
        val promotions = GoodsScreens.dialog().window!!.decorView.findViewById<RecyclerView>(R.id.promotionRv)
        assertEquals("Aurora 满 300 减 50", row(promotions, 0).findViewById<TextView>(R.id.promName).text.toString())
        // Tapping the row routes instead of starting a screen, so the Intent is captured here and
        // started by hand below.
        val intent = routed { row(promotions, 0).performClick() }
        assertEquals("4001", intent.getStringExtra("promotionId"))

        val page = start(PromotionGoodActivity::class.java, intent)
        val list = page.mBinding!!.recyclerview
        waitUntil { (list.adapter as PromotionGoodsAdapter).data.size == 2 }
        assertEquals("法式碎花连衣裙", row(list, 0).findViewById<TextView>(R.id.authorName).text.toString())

        // Adds the goods at this position through its SKU dialog: it taps each value by its text
        // in the given order, then confirms.
        fun add(position: Int, vararg values: String) {
            row(list, position).findViewById<View>(R.id.cartAdd).performClick()
            waitUntil { (GoodsScreens.dialog() as? com.vallalix.goods.commodity.sku.ProductSkuCombDialog)?.isShowing == true }
            val dialog = GoodsScreens.dialog()
            // The hint names the first attribute of this goods' rows.
            assertEquals("请选择：颜色", dialog.findViewById<TextView>(R.id.tv_sku_info).text.toString())
            values.forEach { text(dialog.window!!.decorView, it)!!.performClick() }
            dialog.findViewById<View>(R.id.btn_confirm).performClick()
        }
        // The server's cart table; the two adds below create the lines that are compared at the
        // end.
        val lines = app.server.state.cart
        add(0, "米白", "S")
        // The first add must reach the page's intent before the second starts. The next wait then
        // looks for a second entry.
        waitUntil { page.intent.hasExtra("addonCartList") }
        add(1, "燕麦", "M")
        waitUntil { JsonParser.parseString(page.intent.getStringExtra("addonCartList")).asJsonArray.size() == 2 }

        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val handed = JsonParser.parseString(shadowOf(page).resultIntent.getStringExtra("addonCartList")).asJsonArray.map { it.asJsonObject }
        // For products 10011 and 10022, in the order they were added, finds the cart line of user
        // 1. The handed entries must match in the same order: cartGoodsId to the line's id and
        // cartId to its shopId.
        val expected = listOf(10011, 10022).map { p -> lines.first { it.int("userId") == 1 && it.int("productId") == p }!! }
        assertEquals(expected.map { it.int("id") }, handed.map { it.get("cartGoodsId").asInt })
        assertEquals(expected.map { it.int("shopId") }, handed.map { it.get("cartId").asInt })
    }
}

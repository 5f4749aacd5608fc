/*
 * Covers the my-orders screen, which opens on the tab index passed to its route; each tab holds
 * its own list of orders. `openTab` waits until a shown list has laid-out rows and stores it in
 * `page`, and `orders` and `rows` read from that page. One test creates orders through the service
 * directly before opening the screen, while the other works on the seeded shipped orders.
 */
package com.vallalix.module_order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vallalix.lib_net.request.checkout.CheckoutBody
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.text
import com.vallalix.module_order.OrderHost.views
import com.vallalix.module_order.detail.OrderDetailActivity
import com.vallalix.module_order.my.MyOrderActivity
import com.vallalix.module_order.my.adapter.OrderListAdapter
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.toastText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.int

/** My orders (route /order/my): six status tabs, each a paged list of the member's orders. */
@RunWith(RobolectricTestRunner::class)
class MyOrderTest {
    @get:Rule val app = AppRule()

    @Before fun signIn() = app.signIn("13800000001")

    @After fun close() = OrderHost.close()

    /**
     * Set by `openTab` to the list that is currently shown, because each tab has its own
     * `R.id.recyclerView`.
     */
    private lateinit var page: RecyclerView

    private fun openTab(index: Int): View {
        RouterUtil.pushMyOrder(index)
        val root = OrderHost.open(MyOrderActivity::class.java).get().window.decorView
        // Waits for a visible list with at least one child, so the tab's first page has loaded and
        // been laid out.
        await { views(root).any { it.id == R.id.recyclerView && it.isShown && (it as RecyclerView).childCount > 0 } }
        page = views(root).first { it.id == R.id.recyclerView && it.isShown } as RecyclerView
        return root
    }

    /** The orders of the page shown. */
    private fun orders(root: View) = (page.adapter as OrderListAdapter).data

    /** The order rows laid out on the page shown (adapter_paid_order_item). */
    private fun rows(root: View): List<View> = (0 until page.childCount).map { page.getChildAt(it) }

    @Test
    fun aSubmittedOrderIsListedAsUnpaidAndRefusesItsDetail() {
        // The whole checked cart (Aurora, Camellia) ordered.
        val ids = runBlocking { OrderHost.service.submit(CheckoutBody()) }.data!!.orderIds
        // Tab index 1 is the unpaid tab, as the selected tab's text confirms.
        val root = openTab(1)
        val tabs = root.findViewById<TabLayout>(R.id.tab)
        assertEquals(6, tabs.tabCount)
        assertEquals("待付款", tabs.getTabAt(tabs.selectedTabPosition)!!.text)

        // Newest first: the two new orders, then the seeded 9004.
        assertEquals(ids + 9004, orders(root).map { it.id })
        assertTrue(orders(root).all { it.orderStatusText == "待付款" })
        // The top row is Aurora's order: 399 less 50 is 349.
        assertEquals("需付款：¥349.0", text(rows(root)[0], R.id.actual_price))
        assertEquals(View.VISIBLE, rows(root)[0].findViewById<View>(R.id.pay).visibility)

        // Tapping an unpaid order shows a toast instead of opening its detail.
        rows(root)[0].performClick()
        await { toastText() == "请先支付订单" }
    }

    @Test
    fun aShippedOrderIsConfirmedFromTheListAndOpensItsDetail() {
        // Tab 3 lists the seeded shipped orders, newest first.
        val root = openTab(3)
        assertEquals(listOf(9002, 9001), orders(root).map { it.id })
        // Confirming receipt of 9002 removes it from this tab and sets its stored status to 401.
        rows(root)[0].findViewById<View>(R.id.confirm).performClick()
        await { orders(root).map { it.id } == listOf(9001) }
        assertEquals(401, app.server.state.table("orders").byId(9002)!!.int("orderStatus"))

        // Row 0 is now 9001; the tap starts the detail screen with the id passed as a string
        // extra.
        rows(root)[0].performClick()
        val detail = nextStarted()
        assertEquals("9001", detail.getStringExtra("id"))
        // Opens the detail screen with the captured intent, checking that it starts from those
        // extras.
        OrderHost.open(OrderDetailActivity::class.java, detail)
    }
}

/*
 * Opens the order search screen through the router, submits a query in its SearchView and reads
 * the rows of the resulting OrderListAdapter. From a row the tests tap the express, detail,
 * confirm and pay buttons and check the intent each starts, or, for confirm, the order's status on
 * the stub server. The search helper waits for the exact id list and then lays the list out, so
 * rows exist before any tap. Without a sign-in the route leads to the login screen instead.
 */
package com.vallalix.module_search

import android.view.View
import android.widget.SearchView
import android.widget.TextView
import com.tortalio.personal.login.LoginActivity
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.detail.OrderDetailActivity
import com.vallalix.module_order.express.ExpressActivity
import com.vallalix.module_search.order.OrderListAdapter
import com.vallalix.module_search.order.SearchOrderActivity
import ningbo.flutter_vallalix.OrderPayActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.server.int

/** The member's orders found by a keyword (route /search/order, from My orders). */
@RunWith(RobolectricTestRunner::class)
class SearchOrderTest {
    @get:Rule val app = AppRule()

    private val screens = mutableListOf<ActivityController<*>>()

    @After fun close() = screens.forEach { it.pause().stop().destroy() }

    private fun searchOrders(): SearchOrderActivity {
        RouterUtil.pushSearchOrderActivity()
        return Robolectric.buildActivity(SearchOrderActivity::class.java, nextStarted()).setup().also { screens += it }.get()
    }

    private val SearchOrderActivity.list get() = mBinding!!.associate
    private val SearchOrderActivity.orders get() = list.adapter as OrderListAdapter

    /** Searches and waits for the list of exactly the orders the server finds. */
    private fun SearchOrderActivity.search(keyword: String, ids: List<Int>) {
        // Passing true submits the query, which runs the search; false would only change the text.
        findViewById<SearchView>(R.id.search).setQuery(keyword, true)
        // Waits for the exact id list, not just a non-empty one, so an earlier or partial answer
        // cannot end the wait.
        waitUntil { orders.data.map { it.id } == ids }
        // Measuring and laying out at 1080 by 4000 creates the rows; before this getChildAt has
        // nothing to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
    }

    /** The row of the list's first order. */
    private fun SearchOrderActivity.firstRow(): View = list.getChildAt(0)

    private fun View.goodsNames(): List<String> {
        // Each goods of an order is a child of goods_layout with its own name view, so names come
        // out in child order.
        val goods = findViewById<android.view.ViewGroup>(R.id.goods_layout)
        return (0 until goods.childCount).map { goods.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun anOrderIsFoundByKeywordAndItsButtonsConfirmShowTheExpressAndOpenTheDetail() {
        app.signIn()
        val screen = searchOrders()
        screen.search("四件套", listOf(9002))
        val row = screen.firstRow()
        assertEquals(listOf("全棉刺绣四件套", "北欧釉下彩餐具 12 件套"), row.goodsNames())

        row.findViewById<View>(R.id.express).performClick()
        val express = nextStarted()
        assertEquals(ExpressActivity::class.java.name, express.component!!.className)
        assertEquals("9002", express.getStringExtra("orderId"))

        row.performClick()
        val detail = nextStarted()
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("9002", detail.getStringExtra("id"))
        assertEquals("OL", detail.getStringExtra("orderSource"))

        row.findViewById<View>(R.id.confirm).performClick()
        // Confirm is checked only through the server: the order's stored status must move off 301.
        // The read is taken under the state lock, the same lock the other tests hold while
        // touching the server's state.
        waitUntil { synchronized(app.server.state) { app.server.state.table("orders").byId(9002)!!.int("orderStatus") } != 301 }
    }

    @Test
    fun anUnpaidOrderIsPaidFromTheResults() {
        app.signIn()
        val screen = searchOrders()
        screen.search("米粉", listOf(9004))
        val row = screen.firstRow()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.pay).visibility)
        row.findViewById<View>(R.id.pay).performClick()
        val pay = nextStarted()
        assertEquals(OrderPayActivity::class.java.name, pay.component!!.className)
        // The pay button passes the ids as an integer list and the price as a plain string,
        // without the ¥ sign OrderPayTest routes with.
        assertEquals(arrayListOf(9004), pay.getIntegerArrayListExtra("orderIds"))
        assertEquals("99.0", pay.getStringExtra("price"))
    }

    @Test
    fun searchingOrdersNeedsASignIn() {
        // No sign-in in this test, so the route starts LoginActivity instead of the search screen.
        RouterUtil.pushSearchOrderActivity()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }
}

/*
 * Exercises the order detail screen for the seeded orders in different states, plus the separate
 * parcel-trace screen. `openDetail` pushes the detail route and waits until the status text is
 * filled. Tests then check which buttons are shown and act on them, and read the stub's orders and
 * goods tables to see the effect. One test first edits an order's status in the stub so that the
 * screen opens in a paid state.
 */
package com.vallalix.module_order

import android.view.View
import android.view.ViewGroup
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.text
import com.vallalix.module_order.detail.OrderDetailActivity
import com.vallalix.module_order.express.ExpressActivity
import ningbo.flutter_vallalix.OrderPayActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.int
import stubs.server.objs
import stubs.server.put

/**
 * The order detail (route /order/detail) and the parcel's trace (route /order/express) of the
 * seeded orders: 9001 shipped in one parcel, 9002 in two, 9004 unpaid within its window.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    @get:Rule val app = AppRule()

    @Before fun signIn() = app.signIn("13800000001")

    @After fun close() = OrderHost.close()

    /**
     * Waits for non-empty status text, which shows that the order has loaded.
     */
    private fun openDetail(id: String): View {
        RouterUtil.pushOrderDetail(id, "OL")
        val root = OrderHost.open(OrderDetailActivity::class.java).get().window.decorView
        await { text(root, R.id.order_status_text).isNotEmpty() }
        return root
    }

    private fun visible(root: View, id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aShippedOrderShowsItsConsigneeGoodsAndLatestTraceAndIsConfirmed() {
        val root = openDetail("9001")
        assertEquals("待收货", text(root, R.id.order_status_text))
        assertEquals("维维   13800000001", text(root, R.id.name))
        // Here the address shows only the street part, unlike the full line on the confirm screen.
        assertEquals("中山西路 88 号 3 幢 1201 室", text(root, R.id.address))
        assertEquals("羊毛混纺针织开衫", text(root.findViewById<ViewGroup>(R.id.goods_layout), R.id.name))
        // Only the first line of the trace text is checked, which is its newest entry.
        assertTrue(text(root, R.id.express_detail).startsWith("【运输】【杭州市】快件到达 杭州转运中心\n"))
        assertEquals("运输中", text(root, R.id.express_state))
        // A shipped order offers confirm and express, but not pay.
        assertTrue(visible(root, R.id.confirm_btn) && visible(root, R.id.express_btn) && !visible(root, R.id.pay_btn))

        root.findViewById<View>(R.id.confirm_btn).performClick()
        await { text(root, R.id.order_status_text) == "已完成" }
        // Confirming writes status 401 to the backend.
        assertEquals(401, app.server.state.table("orders").byId(9001)!!.int("orderStatus"))
    }

    @Test
    fun anOrderWithSeveralParcelsListsThemAll() {
        val root = openDetail("9002")
        assertEquals("共2个包裹", text(root, R.id.express_state))
        // Each parcel appears as a company and its number, one per line.
        assertEquals("中通快递   ZTO7300000002\n圆通快递   YT6600000003", text(root, R.id.express_detail))
    }

    @Test
    fun anUnpaidOrderCountsDownItsPaymentWindowPaysAndCancels() {
        val root = openDetail("9004")
        assertEquals("剩余支付时间", text(root, R.id.time))
        // Ten minutes from the seed's start, less the seconds the test took.
        assertTrue(text(root, R.id.time_to_pay), Regex("09:5\\d|10:00").matches(text(root, R.id.time_to_pay)))

        root.findViewById<View>(R.id.pay_btn).performClick()
        val pay = nextStarted()
        assertEquals(OrderPayActivity::class.java.name, pay.component!!.className)
        assertEquals(listOf(9004), pay.getIntegerArrayListExtra("orderIds"))
        // The pay intent carries this order alone and its price.
        assertEquals("¥99.0", pay.getStringExtra("price"))

        // Cancelling moves it to 已取消 and gives the SKU's stock back.
        val stock = { app.server.state.goods.byId(1010)!!.objs("productList").first { it.int("id") == 10101 }.int("stock") }
        val before = stock()
        root.findViewById<View>(R.id.cancel_btn).performClick()
        await { text(root, R.id.order_status_text) == "已取消" }
        // Cancelling returns exactly one piece to that SKU.
        assertEquals(before + 1, stock())
        assertTrue(!visible(root, R.id.pay_btn))
    }

    @Test
    fun aPaidOrderSwitchesToPickupAndAsksForARefund() {
        // Status 201 is written before opening, so the screen loads the order as paid.
        app.server.state.table("orders").byId(9004)!!.put("orderStatus", 201)
        val root = openDetail("9004")
        assertEquals("待发货", text(root, R.id.order_status_text))

        // 改自取: the pickup popup wants a day (tomorrow is the first offered).
        root.findViewById<View>(R.id.expressToPickup_btn).performClick()
        val popup = OrderHost.dialogWith(R.id.express_popup_confirm)
        // Unlike the confirm screen, this popup hides the delivery/pickup choice.
        assertEquals(View.GONE, popup.findViewById<View>(R.id.express_choice).visibility)
        popup.findViewById<View>(R.id.ziti_time).performClick()
        // Accepts the date picker's first offered day through its button tagged "submit".
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
        OrderHost.dialogWith(R.id.express_popup_confirm).findViewById<View>(R.id.express_popup_confirm).performClick()
        await { text(root, R.id.order_status_text) == "待自提" }
        // The order's stored `shipType` becomes 1 once pickup is confirmed.
        assertEquals(1, app.server.state.table("orders").byId(9004)!!.int("shipType"))

        // 退款 asks first.
        root.findViewById<View>(R.id.refund_btn).performClick()
        // The refund asks for confirmation, which is given by tapping 确定.
        OrderHost.pickFromList("确定")
        await { text(root, R.id.order_status_text) == "退款中" }
    }

    @Test
    fun theExpressPageShowsTheTraceNewestFirst() {
        RouterUtil.pushExpress("9001")
        val screen = OrderHost.open(ExpressActivity::class.java).get()
        // Waits until the trace history has loaded into the adapter.
        await { screen.historyAdapter.data.isNotEmpty() }
        assertEquals("顺丰速运", screen.mBinding!!.expressCompanyValue.text.toString())
        assertEquals("SF1400000001", screen.mBinding!!.expressOrderValue.text.toString())
        // The headline text is the newest trace entry, which is also the first entry of the list
        // below.
        assertEquals("【杭州市】快件到达 杭州转运中心", screen.mBinding!!.text.text.toString())
        assertEquals(
            listOf("【杭州市】快件到达 杭州转运中心", "【宁波市】快件已发往 杭州转运中心", "【宁波市】顺丰速运 已收取快件"),
            screen.historyAdapter.data.map { it.acceptStation }
        )
    }
}

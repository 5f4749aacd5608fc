/*
 * Drives the pay screen through the router, taps pay and acts out the return from the payment app,
 * then opens the order detail the pay screen starts and checks it against the stub server's order
 * and payment tables. Each test signs in the same member first, and close clears the plugin's
 * queued answer and closes every screen OrderHost opened, so a paid answer set in one test cannot
 * reach the next. The first two tests differ only in what UnifyPayPlugin answers; the last reaches
 * the pay screen through a return link instead of a tap.
 */
package com.vallalix.module_order

import android.content.Intent
import android.net.Uri
import android.view.View
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.text
import com.vallalix.module_order.detail.OrderDetailActivity
import ningbo.flutter_vallalix.MainApp
import ningbo.flutter_vallalix.OrderPayActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.OrderRoutes
import stubs.server.int
import stubs.server.str

/**
 * The pay screen (route /order/pay) for the seeded unpaid order 9004 (¥99.0): prepay, the
 * UnifyPay request, then, back from paying, the order's detail as the shop has it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPayTest {
    @get:Rule val app = AppRule()

    @Before fun signIn() = app.signIn("13800000001")

    @After fun close() {
        // Drops any answer queued with answerNextPaid, so a test that queues none gets the unpaid
        // answer.
        UnifyPayPlugin.answerNextPaid(null)
        OrderHost.close()
    }

    /** Pays order 9004 by the first pay type and comes back to the app: the detail it then shows. */
    private fun payAndComeBack(): View {
        RouterUtil.pushOrderPayActivity(arrayListOf(9004), 0, "¥99.0")
        val pay = OrderHost.open(OrderPayActivity::class.java)
        val activity = pay.get()
        assertEquals("¥99.0", text(activity.window.decorView, R.id.price))
        // Opening the screen stores the ids on the application object, the same field the
        // return-link test sets by hand.
        assertEquals(listOf(9004), (RuntimeEnvironment.getApplication() as MainApp).orderIds)

        activity.findViewById<View>(R.id.pay).performClick()
        // Waits for the activity's ispay flag before the pause and resume, so the resume counts as
        // coming back from a payment rather than happening straight after opening.
        await { activity.ispay }
        // The payment app had the screen; coming back checks the order.
        pay.pause().resume()
        // The resume is what makes the pay screen start the detail; its id extra is the order id
        // as a string.
        val detail = nextStarted()
        assertEquals("9004", detail.getStringExtra("id"))
        return OrderHost.open(OrderDetailActivity::class.java, detail).get().window.decorView
    }

    @Test
    fun theStandInsUnpaidAnswerLeavesTheOrderUnpaid() {
        val detail = payAndComeBack()
        // The status text is waited on because the detail fills in after loading; the server row
        // must still hold 101 and the single payment row must still read unpaid.
        await { text(detail, R.id.order_status_text) == "待付款" }
        assertEquals(101, app.server.state.table("orders").byId(9004)!!.int("orderStatus"))
        assertEquals("unpaid", app.server.state.table("payments").rows.single().str("status"))
    }

    @Test
    fun aPaidAnswerShowsThePaidOrder() {
        // The queued callback runs when the payment is requested: it checks the channel and posts
        // the paid notification with the request's payData, so the server marks the order paid
        // before the detail asks for it.
        UnifyPayPlugin.answerNextPaid { request ->
            assertEquals("04", request.payChannel)
            OrderRoutes.notifyPaid(app.server.state, request.payData)
        }
        val detail = payAndComeBack()
        await { text(detail, R.id.order_status_text) == "待发货" }
        assertEquals(201, app.server.state.table("orders").byId(9004)!!.int("orderStatus"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.refund_btn).visibility)
    }

    @Test
    fun aReturnLinkWithoutTheOrderIdsOpensTheOrderBeingPaid() {
        (RuntimeEnvironment.getApplication() as MainApp).setOrderIds(arrayListOf(9004))
        // A return link with errCode 0000 but no order ids: the screen takes the ids stored on the
        // application and starts the detail for 9004 as soon as it is created.
        val back = Intent(RuntimeEnvironment.getApplication(), OrderPayActivity::class.java)
            .setData(Uri.parse("vallalix://pay/result?errCode=0000&errStr=success"))
        OrderHost.open(OrderPayActivity::class.java, back)
        assertEquals("9004", nextStarted().getStringExtra("id"))
    }
}

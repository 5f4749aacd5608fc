/*
 * Tests after-sales on orders 9002 and 9003 of the stub server. The helpers open an order's page
 * through its route and wait for its goods rows. They also find a goods row's after-sale button,
 * choose a type, fill the ship type and reason through list pickers, and collect each goods row's
 * quantity view with its minus and plus buttons. The tests cover a return with a picture, an
 * exchange of a whole order sent by express, the quantity limits, the quantity rules per type, and
 * cancelling. Each is checked against the aftersales and orders tables and the screens.
 */
package com.vallalix.module_order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tortalio.common.utils.AndroidDes3Util
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.order.AfterSaleBody
import com.vallalix.lib_net.service.OrderService
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.OrderHost.open
import com.vallalix.module_order.OrderHost.pick
import com.vallalix.module_order.OrderHost.pickFromList
import com.vallalix.module_order.OrderHost.texts
import com.vallalix.module_order.OrderHost.views
import com.vallalix.module_order.OrderHost.withText
import com.vallalix.module_order.aftersale.AfterSaleActivity
import com.vallalix.module_order.aftersale.GlideEngine
import com.vallalix.module_order.aftersale.view.AfterSaleDetailActivity
import com.vallalix.module_order.aftersale.view.LogisticsActivity
import com.vallalix.module_order.detail.OrderDetailActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.toastText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.int
import stubs.server.objs
import stubs.server.str
import stubs.server.strs

@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {
    @get:Rule val app = AppRule()
    @After fun close() = OrderHost.close()

    /**
     * A getter, so each use reads the rule's current server state.
     */
    private val state get() = app.server.state
    /**
     * byId(...)!! fails at once if the stub data has no such order.
     */
    private fun order(id: Int) = state.table("orders").byId(id)!!
    private fun aftersales() = state.table("aftersales").rows

    /** The order's page, opened from the order list as the app opens it. */
    private fun orderDetail(id: Int): OrderDetailActivity {
        RouterUtil.pushOrderDetail(id.toString(), "OL")
        val detail = open(OrderDetailActivity::class.java).get()
        // Goods rows are added after the order loads, so an empty layout means the page is not
        // ready.
        await { detail.mBinding!!.goodsLayout.childCount > 0 }
        return detail
    }

    /** The button of the goods row showing [goodsName] (申请售后 or 查看进度). */
    private fun goodsButton(detail: OrderDetailActivity, goodsName: String): TextView {
        // Takes the first row that contains the goods name; first throws if no row does.
        val row = (0 until detail.mBinding!!.goodsLayout.childCount).map { detail.mBinding!!.goodsLayout.getChildAt(it) }
            .first { withText(it, goodsName) != null }
        return row.findViewById(R.id.after_sale)
    }

    private fun chooseType(apply: AfterSaleActivity, title: String) {
        // The type buttons are children of one list and are told apart only by their text.
        val types = apply.findViewById<ViewGroup>(R.id.type_action_item_list)
        (0 until types.childCount).map { types.getChildAt(it) }.first { withText(it, title) != null }.performClick()
    }

    private fun fillIn(apply: AfterSaleActivity, shipType: String, reason: String) {
        apply.findViewById<View>(R.id.return_type).performClick()
        // Each field opens a list picker, and pickFromList chooses the item with the given text.
        pickFromList(shipType)
        apply.findViewById<View>(R.id.return_reason).performClick()
        pickFromList(reason)
    }

    /** The goods rows of the application: name → (quantity view, minus, plus). */
    private fun quantities(apply: AfterSaleActivity): List<Triple<TextView, View, View>> {
        val list = apply.findViewById<ViewGroup>(R.id.goods_list)
        // Rows come in the order of the goods list, and the tests destructure them by position.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            Triple(it.findViewById(R.id.goods_quantity), it.findViewById(R.id.goods_quantity_minus), it.findViewById(R.id.goods_quantity_plus))
        }
    }

    @Test
    fun aReturnOfOneGoodsIsAppliedForWithAPictureAndItsProgressShown() {
        app.signIn()
        val goods = order(9003).objs("goods").first()
        goodsButton(orderDetail(9003), goods.str("goodsName")).performClick()
        val apply = open(AfterSaleActivity::class.java).get()
        chooseType(apply, "退货退款")
        fillIn(apply, "自行送货上门", "质量问题")
        apply.findViewById<EditText>(R.id.coupon_price_number).setText("面霜瓶口漏液")

        apply.findViewById<View>(R.id.add_credentials).performClick()
        // The picture selector is only recorded as started, not run, so the test plays the
        // gallery's part itself below.
        assertTrue(nextStarted().component!!.className.startsWith("com.luck.picture.lib.PictureSelector"))
        // The image engine is checked after the click because it is set by the time the selector
        // is started.
        assertTrue(PictureSelectionConfig.imageEngine is GlideEngine)
        // The gallery hands back the picture the user chose.
        val photo = File.createTempFile("leak", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Calling the selector's result listener hands the chosen picture straight to the apply
        // screen, as the gallery would.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = photo.path; fileName = photo.name }))
        await { apply.mBinding!!.credentialsList.childCount == 2 }

        apply.findViewById<View>(R.id.apply_button).performClick()
        await { apply.isFinishing }
        val a = aftersales().single()
        // aftersaleType 1 and shipType 1 come from the 退货退款 and 自行送货上门 choices above; the exchange
        // test expects 2 and 2 for its choices.
        assertEquals(listOf(1, 1, 9003), listOf(a.int("aftersaleType"), a.int("shipType"), a.int("orderId")))
        assertEquals(listOf("质量问题", "面霜瓶口漏液"), listOf(a.str("reason"), a.str("memo")))
        // Applying from one goods row sends only that goods, with number 1.
        assertEquals(listOf(goods.int("id") to 1), a.objs("goods").map { it.int("orderGoodsId") to it.int("number") })
        // The picture is uploaded before the application is filed, and its stored link points at
        // the stub server.
        assertTrue(a.strs("pics").single().startsWith(state.baseUrl))

        val progress = goodsButton(orderDetail(9003), goods.str("goodsName"))
        // Once an after-sale exists, the row's button reads 查看进度 instead of 申请售后.
        assertEquals("查看进度", progress.text.toString())
        progress.performClick()
        val view = open(AfterSaleDetailActivity::class.java).get()
        await { "等待商家收件" in texts(view) }
        // x1 matches the single piece applied for.
        assertTrue(texts(view).containsAll(listOf("请您自行将商品送回以下地址", "质量问题", goods.str("goodsName"), "x1", "¥268.0")))
    }

    @Test
    fun anExchangeOfTheWholeOrderIsSentBackByExpress() {
        app.signIn()
        val detail = orderDetail(9003)
        // The order-level button applies for the whole order rather than for one goods row.
        detail.mBinding!!.afterSaleBtn.performClick()
        val apply = open(AfterSaleActivity::class.java).get()
        chooseType(apply, "换货")
        fillIn(apply, "快递寄回", "尺寸、颜色选错了")
        apply.findViewById<View>(R.id.apply_button).performClick()
        await { apply.isFinishing }
        // Nothing is filed when the exchange form closes; the after-sale appears only after the
        // logistics form is sent.
        assertTrue(aftersales().isEmpty())

        val logistics = open(LogisticsActivity::class.java).get()
        val b = logistics.mBinding!!
        await { b.chooseExpressCompany.text.isNotEmpty() }
        // The phone field is prefilled with the order's decoded mobile.
        assertEquals(AndroidDes3Util.decode(order(9003).str("mobile")), b.phoneNumber)
        // The logistics screen shows the return address of plaza 0000.
        assertTrue(texts(logistics).any { it.contains(state.plaza("0000")!!.str("returnAddress")) })
        b.chooseExpressCompany.performClick()
        pick("中通快递")
        await { b.chooseExpressCompany.text.toString() == "中通快递" }
        // The tracking-number field is found by its hint among all the EditTexts on the screen.
        views(logistics.window.decorView).filterIsInstance<EditText>().first { it.hint == "请填写物流单号" }.setText("ZT7300012345")
        b.applyButton.performClick()
        await { logistics.isFinishing }

        val a = aftersales().single()
        // Expected 2 and 2: an exchange shipped by express.
        assertEquals(listOf(2, 2), listOf(a.int("aftersaleType"), a.int("shipType")))
        assertEquals(listOf("中通快递", "ZT7300012345", b.phoneNumber), listOf(a.str("shipChannel"), a.str("shipSn"), a.str("mobile")))
        RouterUtil.pushAfterSaleDetailActivity(a.str("id"))
        val view = open(AfterSaleDetailActivity::class.java).get()
        await { "ZT7300012345" in texts(view) }
        val plaza = state.plaza("0000")!!
        assertTrue(texts(view).containsAll(listOf("等待商家收件", "请您通过快递将商品寄回以下地址", "中通快递")))
        // Each return field appears at the end of some text, after its label.
        listOf("returnConsignee", "returnMobile", "returnAddress").forEach { f -> assertTrue(texts(view).any { it.endsWith(plaza.str(f)) }) }
    }

    @Test
    fun quantitiesStayBetweenNoneAndWhatWasBoughtAndOneGoodsAtLeastIsAskedFor() {
        app.signIn()
        // Order 9002 is confirmed through the service before its page is opened.
        runBlocking { RetrofitManager.initRetrofit().getService(OrderService::class.java).confirmOrder(IdBody("9002")) }
        // The stub row is edited directly, so the page loads three pieces for the first goods.
        order(9002).objs("goods").first().addProperty("number", 3)  // a line of three pieces
        orderDetail(9002).mBinding!!.afterSaleBtn.performClick()
        val apply = open(AfterSaleActivity::class.java).get()
        val (three, one) = quantities(apply)
        three.third.performClick()
        // Plus changes nothing before a type is chosen, so the quantity stays 3.
        assertEquals("3", three.first.text.toString())  // no type chosen yet: the numbers stay

        chooseType(apply, "退货退款")
        // The rows are read again after the type is chosen, and these views are used from here on.
        val (first, second) = quantities(apply)
        // Plus at 3 stays 3: the maximum is the number bought.
        first.third.performClick()
        assertEquals("3", first.first.text.toString())
        // Four minus clicks from 3 stop at 0, the minimum.
        repeat(4) { first.second.performClick() }
        assertEquals("0", first.first.text.toString())
        second.second.performClick()
        second.second.performClick()
        assertEquals("0", second.first.text.toString())
        fillIn(apply, "自行送货上门", "不想要了")
        apply.findViewById<View>(R.id.apply_button).performClick()
        // With every quantity at 0, the application is refused with this toast and the screen
        // stays open.
        assertEquals("请选择至少一个商品", toastText())

        second.third.performClick()
        apply.findViewById<View>(R.id.apply_button).performClick()
        await { apply.isFinishing }
        val second9002 = order(9002).objs("goods")[1].int("id")
        // Only the second goods is sent, with number 1; the first goods, left at 0, is omitted.
        assertEquals(listOf(second9002 to 1), aftersales().single().objs("goods").map { it.int("orderGoodsId") to it.int("number") })
    }

    @Test
    fun aRefundOfOneGoodsOfAReceivedOrderKeepsItsQuantityAnExchangeGoesDownToOne() {
        app.signIn()
        // Two pieces on the first goods of 9003 give room for minus to lower the quantity.
        order(9003).objs("goods").first().addProperty("number", 2)
        val detail = orderDetail(9003)
        val button = goodsButton(detail, order(9003).objs("goods").first().str("goodsName"))
        // Each call opens the apply screen from the same row button, chooses the type, presses
        // minus three times and returns the quantity shown.
        fun lowered(type: String): String {
            button.performClick()
            val apply = open(AfterSaleActivity::class.java).get()
            chooseType(apply, type)
            val (count, minus, _) = quantities(apply).single()
            repeat(3) { minus.performClick() }
            return count.text.toString()
        }
        // For a refund the quantity stays at 2 after three minus clicks. For an exchange, 2 goes
        // down to 1 and stops there, never 0.
        assertEquals("2", lowered("退货退款"))
        assertEquals("1", lowered("换货"))
    }

    @Test
    fun anAfterSaleCancelledFromItsDetailGivesTheGoodsBack() {
        app.signIn()
        val goods = order(9003).objs("goods").first()
        runBlocking {
            // The after-sale is submitted through the service directly, so the test starts from an
            // existing one.
            RetrofitManager.initRetrofit().getService(OrderService::class.java).aftersaleSubmit(AfterSaleBody(
                aftersaleType = 1, orderGoodsIds = listOf(goods.int("id")), orderGoodsNumbers = listOf(1), shipType = 1, reason = "不想要了"))
        }
        goodsButton(orderDetail(9003), goods.str("goodsName")).performClick()
        val view = open(AfterSaleDetailActivity::class.java).get()
        await { "等待商家收件" in texts(view) }
        view.mBinding!!.cancelBtn.performClick()
        await { view.isFinishing }
        // Cancelling keeps the row with status cancelled and resets the order's aftersaleStatus to
        // 0.
        assertEquals("cancelled", aftersales().single().str("status"))
        assertEquals(0, order(9003).int("aftersaleStatus"))
        // With the after-sale cancelled, the goods row offers 申请售后 again.
        assertEquals("申请售后", goodsButton(orderDetail(9003), goods.str("goodsName")).text.toString())
    }
}

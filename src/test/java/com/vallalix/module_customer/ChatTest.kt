/*
 * Covers the shopper's side of customer service against the stub server. Tests hand a goods card
 * or an order card to ChatActivity through the router, get answers from the robot, send a picture
 * and manage the per-shop message list. Each chat is opened with a RouterUtil push and built from
 * nextStarted. awaitHistory is called before the card's send button is pressed. Results are
 * checked in the views, in the server tables under a lock on app.server.state, or in
 * app.filedMessages.
 */
package com.vallalix.module_customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.R as KitR
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R as OrderR
import com.vallalix.module_order.detail.OrderDetailActivity
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean
import com.vallalix.module_customer.ui.BigImageActivity
import com.vallalix.module_customer.ui.ChatActivity
import com.vallalix.module_customer.ui.MessageActivity
import com.vallalix.module_customer.ui.adapter.MessageAdapter
import java.io.File
import java.io.FileOutputStream
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.texts
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shopper's side: the chat (/customer/index) and the message list (/customer/message/list). */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun fromAGoodsPageTheCardGoesToTheRobotWhichAnswersQuestions() {
        app.signIn("13800000001")
        // The card is turned into JSON and passed as the third route argument, the way a goods
        // page hands it over.
        val card = ServerChatCustomGoodBean().apply {
            goodsId = "1001"; goodsName = "法式碎花连衣裙"; goodsType = "1"; plazaCode = "0000"; sceneType = "1"; minCurPrice = 399.0; minOriPrice = 499.0
        }
        RouterUtil.pushCustomerActivity("1", "1001", Gson().toJson(card))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        // The robot's title appears once the chat for the goods' shop is ready.
        waitUntil { chat.get().findViewById<TextView>(R.id.tv_title).text.toString() == "宁波总店智能客服" }
        assertEquals("法式碎花连衣裙", chat.get().findViewById<TextView>(R.id.tvGood).text.toString())
        chat.get().awaitHistory()
        chat.get().findViewById<View>(R.id.btnGood).performClick()
        val rows = chat.get().findViewById<View>(R.id.rv_content)
        // Sending the card puts the card in the chat and makes the robot greet the shopper.
        waitUntil { texts(rows).containsAll(listOf("法式碎花连衣裙", "您好，请问关于这件商品您想了解什么？")) }

        chat.get().sendText("如何退换货？")
        waitUntil { "商品签收后 7 天内可在「我的订单」中申请退换货，请保持吊牌完好。" in texts(rows) }
        val dialogue = synchronized(app.server.state) { app.server.state.table("kefuDialogues").rows.single() }
        // Exactly one dialogue is opened, for shop 101 with preOrAfter 1.
        assertEquals(listOf(101, 1), listOf(dialogue.get("shopID").asInt, dialogue.get("preOrAfter").asInt))
        chat.pause().stop().destroy()
    }

    @Test
    fun fromAnOrdersDetailTheOrderCardGoesWithTheOrdersPrice() {
        app.signIn("13800000001")
        RouterUtil.pushOrderDetail("9004", "OL")
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, nextStarted()).setup()
        waitUntil { detail.get().findViewById<TextView>(OrderR.id.order_status_text).text.isNotEmpty() }
        // The order detail's service button opens the chat with that order's card.
        detail.get().findViewById<View>(OrderR.id.service).performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        // 9004: goods 89.00 and freight 10.00.
        waitUntil { chat.get().findViewById<TextView>(R.id.tvGoodPrice).text.isNotEmpty() }
        // The header shows 99.00, which is goods 89.00 plus freight 10.00. The card sent into the
        // chat, checked below, carries only the goods total of 89.00.
        assertEquals("共1件商品：合计￥：99.00", chat.get().findViewById<TextView>(R.id.tvGoodPrice).text.toString())
        chat.get().awaitHistory()
        chat.get().findViewById<View>(R.id.btnGood).performClick()
        waitUntil { "共1件商品：合计 ¥ 89.00" in texts(chat.get().findViewById(R.id.rv_content)) }
        chat.pause().stop().destroy()
        detail.pause().stop().destroy()
    }

    @Test
    fun aPictureIsSentAndOpensFullScreen() {
        app.signIn("13800000001")
        RouterUtil.pushCustomerActivity("0000", "101")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        waitUntil { chat.get().findViewById<TextView>(R.id.tv_title).text.toString() == "宁波总店智能客服" }
        chat.get().awaitHistory()
        // The picture is written to the cache dir so that the picker result can point at a real
        // file.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        // A blank 490 by 300 bitmap is compressed to JPEG at quality 80.
        FileOutputStream(picture).use { Bitmap.createBitmap(490, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }

        chat.get().findViewById<View>(KitR.id.input_more_btn).performClick()
        chat.get().findViewById<View>(KitR.id.input_action_photo).performClick()
        // The photo action starts a GET_CONTENT picker. The test answers it with the file's Uri as
        // if the user had picked the file.
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(chat.get()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture counts as sent once the server holds a message whose body contains a
        // TIMImageElem.
        waitUntil { synchronized(app.server.state) { app.server.state.table("kefuMessages").rows.any { it.get("timMsgBody").asString.contains("TIMImageElem") } } }

        val image = chat.get().findViewById<View>(R.id.content_image_iv)
        image.performClick()
        val big = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BigImageActivity::class.java.name, big.component!!.className)
        // The full-screen view is given the local file path as its "url" extra.
        assertEquals(picture.absolutePath, big.getStringExtra("url"))
        chat.pause().stop().destroy()
    }

    @Test
    fun messageListShowsEachShopsLastMessageAndUnreadCountAndCanPinAndDelete() {
        app.signIn("13800000001")
        // The same question goes to two shops in turn, so the list below gets one row for each
        // shop.
        for (shop in listOf("101", "102")) {
            RouterUtil.pushCustomerActivity("0000", shop)
            val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
            waitUntil { chat.get().findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
            chat.get().sendText("多久发货？")
            // Each answer starting with 现货商品 comes from the robot. The loop waits for one after
            // shop 101 and two after shop 102, so each turn waits for its own answer.
            waitUntil { app.filedMessages().count { it.startsWith("现货商品") } == (if (shop == "101") 1 else 2) }
            chat.pause().stop().destroy()
        }
        RouterUtil.pushMessageListActivity()
        val list = Robolectric.buildActivity(MessageActivity::class.java, nextStarted()).setup()
        val rows = list.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        waitUntil { rows.adapter?.itemCount == 2 && texts(rows).containsAll(listOf("现货商品付款后 48 小时内发货，预售商品以商品页说明为准。", "1")) }
        val adapter = rows.adapter as MessageAdapter
        // The shop messaged last, 102, is listed first, above shop 101's Aurora.
        assertEquals(listOf("Bluewave 宁波总店", "Aurora 宁波总店"), adapter.data.map { it.shopName })

        // Pinning the second row moves Aurora to the top.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvTop).performClick()
        waitUntil { adapter.data.map { it.shopName } == listOf("Aurora 宁波总店", "Bluewave 宁波总店") }
        // Deleting the row that is now second removes Bluewave and leaves only Aurora.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvDelete).performClick()
        waitUntil { adapter.data.map { it.shopName } == listOf("Aurora 宁波总店") }
        list.pause().stop().destroy()
    }
}

/*
 * Plays both sides of a customer-service dialogue against the stub server. AppRule helpers make a
 * shopper ask for an agent, open the agent's workbench and open a chat from it, while
 * filedMessages lists what the server received. Tests then sign in as the seeded shopper or agent
 * and check what that side's screen shows. In the workbench, tab 0 holds the dialogues being
 * served and tab 3 the ended ones, as the end-and-transfer test expects. Server tables are read
 * under a lock on app.server.state, the same object the other test files lock.
 */
package com.vallalix.module_customer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortalio.personal.Personal
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_customer.ui.ChatActivity
import com.vallalix.module_customer.ui.RecommendActivity
import com.vallalix.module_customer.ui.workbench.ConversationActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.texts
import ningbo.flutter_vallalix.testing.waitUntil
import ningbo.flutter_vallalix.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.int
import stubs.server.str

/** The agent's side: the workbench (/customer/services/index), its tabs and the agent's chat. */
@RunWith(RobolectricTestRunner::class)
class AgentTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun shoppersMessageReachesTheAgentAndTheReplyComesBack() {
        // The shopper writes to shop "101", which puts a waiting dialogue on the agent's
        // workbench.
        app.shopperAsksForAnAgent("101", "我要退货")

        val workbench = app.workbench()
        // The serving row shows the shopper's name, the message and an unread count of 1.
        waitUntil { texts(workbench.get().tabList(0)).containsAll(listOf("维维", "我要退货", "1")) }
        val agent = workbench.get().openChat()
        waitUntil { "我要退货" in texts(agent.get().findViewById(R.id.rv_content)) }
        agent.get().sendText("请提供订单号")
        // The reply counts as sent once the server has filed it, not when it appears on screen.
        waitUntil { "请提供订单号" in app.filedMessages() }
        agent.pause().stop().destroy()
        workbench.pause().stop().destroy()

        // After the agent's screens are closed, the test signs in as the shopper and reopens the
        // chat with the same shop.
        app.signIn("13800000001")
        RouterUtil.pushCustomerActivity("0000", "101")
        val shopper = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        waitUntil { "请提供订单号" in texts(shopper.get().findViewById(R.id.rv_content)) }
        // The chat title now shows the agent's name.
        assertEquals("客服小维", shopper.get().findViewById<TextView>(R.id.tv_title).text.toString())
        shopper.pause().stop().destroy()
    }

    @Test
    fun endingAndTransferringMoveTheDialogueBetweenTheTabs() {
        app.shopperAsksForAnAgent("101", "衣服有色差")
        app.shopperAsksForAnAgent("102", "裤子偏小")
        val workbench = app.workbench()
        val serving = workbench.get().tabList(0)
        // Both shoppers' dialogues wait in the serving tab before either is handled.
        waitUntil { serving.adapter!!.itemCount == 2 }

        val first = workbench.get().openChat()
        first.get().findViewById<View>(R.id.tv_end).performClick()
        // Ending a dialogue asks for confirmation first. The dialog is found by its text and
        // confirmed.
        dialogWith("确定结束当前会话吗？").findViewById<View>(R.id.tvConfirm).performClick()
        // Ending closes the chat and moves the dialogue from tab 0 to tab 3.
        waitUntil { first.get().isFinishing && serving.adapter!!.itemCount == 1 && workbench.get().tabList(3).adapter!!.itemCount == 1 }

        val second = workbench.get().openChat()
        second.get().findViewById<View>(R.id.tv_toother).performClick()
        // The transfer picker lists shops first and loads a shop's agents after it is chosen. Each
        // row's parent view is the one clicked.
        val picker = dialogWith("示例商城·宁波总店")
        (withText(picker, "示例商城·宁波总店")!!.parent as View).performClick()
        waitUntil { withText(picker, "客服小莱") != null }
        (withText(picker, "客服小莱")!!.parent as View).performClick()
        waitUntil { second.get().isFinishing && serving.adapter!!.itemCount == 0 }
        val dialogues = synchronized(app.server.state) { app.server.state.table("kefuDialogues").rows.map { it.int("status") to it.str("rsTimUserID") } }
        // The server's dialogue rows are compared as a set of status and agent id, so their order
        // does not matter.
        assertEquals(setOf(3 to "K9001", 2 to "K9002"), dialogues.toSet())
        first.pause().stop().destroy()
        second.pause().stop().destroy()
        workbench.pause().stop().destroy()
    }

    @Test
    fun agentSendsGoodsAnOrderAndTheScoreCardTheShopperRates() {
        // The shopper's seeded order at Aurora 宁波总店: 9001.
        app.shopperAsksForAnAgent("101", "有推荐吗")
        val workbench = app.workbench()
        val agent = workbench.get().openChat()
        waitUntil { "有推荐吗" in texts(agent.get().findViewById(R.id.rv_content)) }

        // tapTip presses a shortcut above the agent's input. "推荐商品" opens the goods picker.
        agent.get().tapTip("推荐商品")
        val recommend = Robolectric.buildActivity(RecommendActivity::class.java, nextStarted()).setup()
        val goods = recommend.get().findViewById<View>(R.id.rv_content)
        waitUntil { withText(goods, "法式碎花连衣裙") != null }
        goods.findViewById<View>(R.id.tv_recommend).performClick()
        // The picker closes once a goods card, filed as a cmType 3 message naming the dress, has
        // reached the server.
        waitUntil { recommend.get().isFinishing && app.filedMessages().any { it.contains("\"cmType\":3") && it.contains("法式碎花连衣裙") } }

        agent.get().tapTip("查看订单")
        dialogWith("订单：20240601100000000101").findViewById<View>(R.id.ll_order).performClick()
        agent.get().tapTip("评价")
        // After "查看订单" and "评价", two cmType 5 messages must be filed, one of them carrying the
        // order number.
        waitUntil { app.filedMessages().count { it.contains("\"cmType\":5") } == 2 && app.filedMessages().any { it.contains("20240601100000000101") } }
        recommend.pause().stop().destroy()
        agent.pause().stop().destroy()
        workbench.pause().stop().destroy()

        app.signIn("13800000001")
        RouterUtil.pushCustomerActivity("0000", "101")
        val shopper = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        val rows = shopper.get().findViewById<View>(R.id.rv_content)
        waitUntil { texts(rows).containsAll(listOf("订单号：20240601100000000101", "共1件商品：合计 ¥ 459.00", "提交评分")) }
        // The score card keeps its height though the empty score message before it was collapsed.
        val submit = rows.findViewById<View>(R.id.tv_submit)
        // Walks up from the submit button to the row that is a direct child of the list and checks
        // that the row has a real height.
        assertTrue(generateSequence(submit) { it.parent as? View }.first { it.parent === rows }.height > 0)
        (rows as RecyclerView).scrollToPosition(0)
        waitUntil { "法式碎花连衣裙" in texts(rows) }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        waitUntil { "提交评分" in texts(rows) }
        rows.findViewById<View>(R.id.iv_star5).performClick()
        rows.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { "感谢您的评价" in texts(rows) }
        // The five-star rating must be stored on the server's dialogue.
        assertTrue(synchronized(app.server.state) { app.server.state.table("kefuDialogues").rows.any { it.int("score") == 5 } })
        shopper.pause().stop().destroy()
    }
    @Test
    fun theMemberTabsServicesOfferTheWorkbenchToAgentsOnly() {
        app.signIn("13800000001")
        // memberTab gives a pair whose second part is the member fragment. Its service grid is
        // read after the data has loaded.
        val shopperGrid = Personal.memberTab().second.mBinding!!.personService.flex
        waitUntil { "我的优惠券" in texts(shopperGrid) }
        // The shopper's grid has no entry for contacting the agent workbench.
        assertFalse("联系客服" in texts(shopperGrid))
        // The member tab is closed before signing in as a different user.
        Personal.close()

        app.signIn("13900000002")
        val agentGrid = Personal.memberTab().second.mBinding!!.personService.flex
        waitUntil { withText(agentGrid, "联系客服") != null }
        (withText(agentGrid, "联系客服")!!.parent as View).performClick()
        assertEquals(ConversationActivity::class.java.name, nextStarted().component!!.className)
        Personal.close()
    }

    @Test
    fun aQuickReplyIsAddedAndSent() {
        app.shopperAsksForAnAgent("101", "在吗")
        val workbench = app.workbench()
        val agent = workbench.get().openChat()
        agent.get().tapTip("快捷回复")
        // The quick-reply sheet opens on its categories. Choosing 问候 shows that category's replies
        // and an entry for adding a new one.
        val sheet = dialogWith("问候")
        (withText(sheet, "问候")!!.parent as View).performClick()
        waitUntil { withText(sheet, "+ 新增快捷回复") != null }
        withText(sheet, "+ 新增快捷回复")!!.performClick()
        val enter = dialogWith("新增快捷回复")
        enter.findViewById<EditText>(R.id.etContent).setText("您好，我是客服小维")
        enter.findViewById<View>(R.id.tvConfirm).performClick()
        // The new reply appears in the sheet once it is saved, and tapping it sends it to the
        // shopper.
        waitUntil { withText(sheet, "您好，我是客服小维") != null }
        withText(sheet, "您好，我是客服小维")!!.performClick()
        waitUntil { "您好，我是客服小维" in app.filedMessages() }
        agent.pause().stop().destroy()
        workbench.pause().stop().destroy()
    }
}

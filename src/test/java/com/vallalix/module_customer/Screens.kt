package com.vallalix.module_customer

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.tencent.qcloud.tim.uikit.R as KitR
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_customer.ui.ChatActivity
import com.vallalix.module_customer.ui.workbench.ConversationActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import ningbo.flutter_vallalix.testing.withText
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.str

/** Waits until the chat has its first page of history: until then it sends nothing (ChatPresenter.sendMessage). */
fun Activity.awaitHistory() = waitUntil { findViewById<RecyclerView>(R.id.rv_content).adapter != null }

/** Types text into the chat's input bar and sends it, once the chat can send. */
fun Activity.sendText(text: String) {
    // Without waiting for history, ChatPresenter.sendMessage would drop the text.
    awaitHistory()
    val input = findViewById<InputLayout>(R.id.chat_input_layout)
    input.findViewById<EditText>(KitR.id.chat_message_input).setText(text)
    input.findViewById<View>(KitR.id.send_btn).performClick()
}

/** Taps one of the agent's tips in the chat's input bar. */
fun Activity.tapTip(title: String) {
    findViewById<View>(KitR.id.input_more_btn).performClick()
    var tip: View? = null
    // withText is retried until the tip list has the title. The match is kept in tip.
    waitUntil { withText(findViewById(KitR.id.input_tip_list), title)?.also { tip = it } != null }
    (tip!!.parent as View).performClick()
}

/** The view of a ViewPager's tab (a FragmentPagerItemAdapter page), once it is there. */
fun FragmentActivity.tabPage(position: Int): View {
    val pager = findViewById<ViewPager>(R.id.vp_content)
    // The pager's adapter and its pages appear only after setup, so both are awaited.
    waitUntil { (pager.adapter as FragmentPagerItemAdapter?)?.getPage(position)?.view != null }
    return (pager.adapter as FragmentPagerItemAdapter).getPage(position).requireView()
}

/** The list (rv_content) of a ViewPager's tab. */
fun FragmentActivity.tabList(position: Int): RecyclerView = tabPage(position).findViewById(R.id.rv_content)

/** The shopper opens the chat of a shop of plaza 0000, asks its robot for an agent and writes to the agent. */
fun AppRule.shopperAsksForAnAgent(shopID: String, message: String) {
    signIn("13800000001")
    RouterUtil.pushCustomerActivity("0000", shopID)
    val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
    val title = chat.get().findViewById<TextView>(R.id.tv_title)
    // The transfer button shows only once the robot has answered. Shop 106 in RulesTest is a case
    // where it stays hidden.
    waitUntil { title.text.toString() == "宁波总店智能客服" && chat.get().findViewById<View>(R.id.btnToArtificial).visibility == View.VISIBLE }
    chat.get().findViewById<View>(R.id.btnToArtificial).performClick()
    // The title switches to the agent's name once the transfer is done.
    waitUntil { title.text.toString() == "客服小维" }
    chat.get().sendText(message)
    // Waits until the server has filed the message, so the agent's side will find it.
    waitUntil { server.state.table("kefuMessages").rows.any { it.str("timMsgBody").contains(message) } }
    // The chat is closed before the agent signs in.
    chat.pause().stop().destroy()
}

/** The agent (13900000002) signed in, on the workbench (its route). */
fun AppRule.workbench(): ActivityController<ConversationActivity> {
    signIn("13900000002")
    RouterUtil.pushServiceIndexActivity()
    return Robolectric.buildActivity(ConversationActivity::class.java, nextStarted()).setup()
}

/** Opens the chat of the first dialogue of a workbench tab, once the tab lists one. */
fun ConversationActivity.openChat(tab: Int = 0): ActivityController<ChatActivity> {
    val list = tabList(tab)
    waitUntil { list.findViewById<View>(R.id.frame) != null }
    list.findViewById<View>(R.id.frame).performClick()
    return Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
}

/** The texts of the IM messages the server has filed, oldest first (a custom message as its Data). */
fun AppRule.filedMessages(): List<String> = synchronized(server.state) {
    server.state.table("kefuMessages").rows.map {
        // Only the first element of the body is read.
        val content = JsonParser.parseString(it.str("timMsgBody")).asJsonArray[0].asJsonObject.getAsJsonObject("MsgContent")
        (content.get("Text") ?: content.get("Data"))?.asString ?: ""
    }
}

/** The window of the showing dialog that shows text, once there is one. */
fun dialogWith(text: String): View {
    var found: View? = null
    waitUntil {
        // getShownDialogs also keeps dismissed dialogs, so only those still showing are searched.
        found = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.firstOrNull { withText(it, text) != null }
        found != null
    }
    return found!!
}

/*
 * Tests the rules beneath the customer-service flows. The first test builds the module's response
 * converter directly and feeds it raw bodies, then opens a shop chat whose robot answers 999. The
 * second posts custom IM messages into a live chat, then reopens the chat so the same messages
 * come back through history. The third edits a dialogue row on the stub server and pushes a
 * websocket event, then checks that the workbench moves the dialogue between tabs.
 */
package com.vallalix.module_customer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.IMCloud
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_customer.network.model.BaseResponse
import com.vallalix.module_customer.network.model.KefuBean
import com.vallalix.module_customer.network.retrofit.ApiConvertFactory
import com.vallalix.module_customer.network.retrofit.ServerException
import com.vallalix.module_customer.ui.ChatActivity
import com.vallalix.module_customer.ui.adapter.ChatAdapter
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.texts
import ningbo.flutter_vallalix.testing.waitUntil
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.server.jsonObj

/** The rules the jobs rest on: the answers' errcode, the custom messages, the workbench's websocket. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun errcode0And999AreSuccessesAndAnyOtherFailsWithItsMessage() {
        // An anonymous TypeToken subclass keeps the full generic type BaseResponse<KefuBean>,
        // which a plain class literal would lose to erasure, so the converter knows what to parse
        // data into.
        val type = object : TypeToken<BaseResponse<KefuBean>>() {}.type
        // The Retrofit instance is built only because responseBodyConverter takes one as an
        // argument; no request is made against its base URL.
        val converter = ApiConvertFactory.create().responseBodyConverter(type, arrayOf(), Retrofit.Builder().baseUrl("http://127.0.0.1/").build())!!
        fun convert(body: String) = converter.convert(body.toResponseBody()) as BaseResponse<*>
        assertEquals("R0000", (convert("""{"errcode":0,"data":{"timUserID":"R0000"}}""").data as KefuBean).timUserID)
        // An errcode sent as the string "999" still counts as success: the response is returned,
        // not thrown.
        assertEquals("999", convert("""{"errcode":"999","errmsg":"暂无人工客服","data":{}}""").errcode)
        assertEquals("登录已失效", assertThrows(ServerException::class.java) { convert("""{"errcode":401,"errmsg":"登录已失效"}""") }.message)
        // An empty body fails as well, with the converter's own generic message because there is
        // no errmsg to use.
        assertEquals("系统错误，请联系客服", assertThrows(ServerException::class.java) { convert("") }.message)

        // A shop without agents: the robot answers with 999 and there is no "转人工".
        app.signIn("13800000001")
        RouterUtil.pushCustomerActivity("0102", "106")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        waitUntil { chat.get().findViewById<TextView>(R.id.tv_title).text.toString() == "鄞州店智能客服" }
        // GONE is checked rather than INVISIBLE, so the handover button takes no space in a shop
        // without agents.
        assertEquals(View.GONE, chat.get().findViewById<View>(R.id.btnToArtificial).visibility)
        chat.pause().stop().destroy()
    }

    @Test
    fun customMessagesShowAsTheirKindLiveAndFromHistory() {
        app.signIn("13800000001")
        RouterUtil.pushCustomerActivity("0000", "101")
        var chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        waitUntil { chat.get().findViewById<TextView>(R.id.tv_title).text.toString() == "宁波总店智能客服" }
        chat.get().sendText("你好")
        // Waiting for two filed messages before posting keeps the later count exact: 2 existing
        // plus the 4 custom messages posted below gives the 6 awaited afterwards.
        waitUntil { app.filedMessages().size == 2 }
        // Data holds JSON text inside JSON, so the payload is serialized twice. The object
        // {cmType, content} becomes text, and that text becomes a quoted JSON string embedded in
        // the message body.
        fun custom(cmType: Int, content: Any?) = """[{"MsgType":"TIMCustomElem","MsgContent":{"Data":${com.google.gson.Gson().toJson(com.google.gson.Gson().toJson(jsonObj("cmType" to cmType, "content" to content)))}}}]"""
        val likes = jsonObj("list" to listOf(jsonObj("title" to "物流-多久发货", "message" to "多久发货？")))
        IMCloud.get().sendMsg("R0000", "C1", custom(15, likes))
        IMCloud.get().sendMsg("R0000", "C1", custom(9, null))
        IMCloud.get().sendMsg("R0000", "C1", custom(12, jsonObj("text" to "会话已超时结束")))
        // cmType 14 is posted with no content and contributes no entry to shown; it counts only
        // toward the six filed messages.
        IMCloud.get().sendMsg("R0000", "C1", custom(14, null))
        val shown = listOf("多久发货", "正在为您转接人工客服，请耐心等待哦～～", "会话已超时结束")
        val rows = chat.get().findViewById<View>(R.id.rv_content)
        waitUntil { app.filedMessages().size == 6 && texts(rows).containsAll(shown) }
        chat.pause().stop().destroy()

        // Building the chat anew means its rows now come from the history page rather than from
        // live delivery.
        RouterUtil.pushCustomerActivity("0000", "101")
        chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted()).setup()
        val history = chat.get().findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { history.adapter?.itemCount == 6 }
        val items = (history.adapter as ChatAdapter).data
        // The two plain messages come back as type 0, and each custom message keeps its cmType as
        // its item type, in the order posted.
        assertEquals(listOf(0, 0, 15, 9, 12, 14), items.map { it.itemType })
        // items[2] is the likes message. The live row showed its title, while history exposes the
        // single entry's message text.
        assertEquals(listOf("你好", "多久发货？", "会话已超时结束"), listOf(items[0].msg, items[2].likes.single().message, items[4].msg))
        chat.pause().stop().destroy()
    }

    @Test
    fun theWebsocketsMessageReloadsTheWorkbenchsTabs() {
        app.shopperAsksForAnAgent("101", "在吗")
        val workbench = app.workbench()
        val serving = workbench.get().tabList(0)
        waitUntil { serving.adapter!!.itemCount == 1 && app.server.state.sockets.containsKey("K9001") }
        // The dialogue row is edited under the lock on state, as the other reads of the server
        // state here are. Status 4 is what moves the dialogue out of the serving tab.
        synchronized(app.server.state) { app.server.state.table("kefuDialogues").rows.single().addProperty("status", 4) }
        // The event carries no dialogue data, so the workbench has to reload its lists to pick up
        // the new status. Afterwards the serving tab is empty and tab 2 lists the dialogue.
        app.server.pushToSocket("K9001", """{"event":"status"}""")
        waitUntil { serving.adapter!!.itemCount == 0 && workbench.get().tabList(2).adapter!!.itemCount == 1 }
        workbench.pause().stop().destroy()
    }
}

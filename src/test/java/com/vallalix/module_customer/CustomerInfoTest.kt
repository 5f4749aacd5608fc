/*
 * Drives the agent's customer page from start to finish on Robolectric. A shopper reaches an agent
 * through the shared helpers, and a goods-page statistics report is filed. The agent then opens
 * the customer from the avatar on that shopper's chat row. The test checks the profile, both tab
 * lists, and a tag that is added through a dialog and then deleted. Every step waits on the views
 * or on the stub server's state, because the screens fill in asynchronously.
 */
package com.vallalix.module_customer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.vallalix.lib_track.TrackUtil
import com.vallalix.module_customer.ui.CustomerInfoActivity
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

/** The customer's page of the agent: profile, tags, orders and footprints. */
@RunWith(RobolectricTestRunner::class)
class CustomerInfoTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theAgentSeesTheCustomerAndAddsAndRemovesATag() {
        app.shopperAsksForAnAgent("101", "这条裙子有货吗")
        // The shopper had opened the goods page (its statistics report, as the page sends it).
        TrackUtil.reportData(null, "navigateTo", "CommodityActivity", null, null, null, null, null, null, null, "?id=1001&sceneType=1")
        // Waiting until the server holds exactly one report makes sure the footprint exists before
        // the agent's screens start loading the customer.
        waitUntil { app.server.state.trackReports.size == 1 }
        val workbench = app.workbench()
        val agent = workbench.get().openChat()
        val rows = agent.get().findViewById<View>(R.id.rv_content)
        waitUntil { "这条裙子有货吗" in texts(rows) }
        // The row is found by its message text, so the avatar clicked belongs to the shopper who
        // wrote that message.
        val row = (rows as ViewGroup).children.first { "这条裙子有货吗" in texts(it) }
        row.findViewById<View>(R.id.left_user_icon_view).performClick()
        // nextStarted() gives the intent that the avatar click started, so the customer page is
        // built with the extras the chat passed.
        val info = Robolectric.buildActivity(CustomerInfoActivity::class.java, nextStarted()).setup()
        waitUntil { info.get().findViewById<TextView>(R.id.tvLevel).text.toString() == "VIP" }
        assertEquals("维维", info.get().findViewById<TextView>(R.id.tvCustomerName).text.toString())
        waitUntil { texts(info.get().tabList(0)).containsAll(listOf("有机婴儿米粉 2 段", "250g", "¥89.00")) }
        // The second tab is awaited separately, because each tab's page and list load on their
        // own.
        waitUntil { "¥ 419.0" in texts(info.get().tabList(1)) }

        val tags = info.get().findViewById<View>(R.id.wrap_layout)
        waitUntil { tags.findViewById<View>(R.id.tv_add_tab) != null }
        tags.findViewById<View>(R.id.tv_add_tab).performClick()
        val enter = dialogWith("新增标签")
        enter.findViewById<EditText>(R.id.etContent).setText("爱买连衣裙")
        enter.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil { "爱买连衣裙" in texts(tags) }
        tags.findViewById<View>(R.id.iv_delete).performClick()
        // Both the screen and the server's kefuCustomerTags table are checked, so the delete has
        // to reach the server as well as the view.
        waitUntil { "爱买连衣裙" !in texts(tags) && app.server.state.table("kefuCustomerTags").size == 0 }
        // Activities are torn down newest first, in the reverse order of their creation.
        info.pause().stop().destroy()
        agent.pause().stop().destroy()
        workbench.pause().stop().destroy()
    }
}

/*
 * Tests work orders across several screens. The first test goes from a tip in the agent's chat to
 * the creation form. It continues through the workbench's manager and the order's detail page,
 * where a reply and a camera picture complete the order. Each step is checked against the stub
 * server's kefuIssues, kefuUploads and kefuIssueRecords tables. The second test seeds two issues
 * of different priority straight into the server. It checks that the manager's filter dialog
 * narrows the pending tab and that the second tab lists the urgent one too.
 */
package com.vallalix.module_customer

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity
import com.vallalix.module_customer.ui.workorder.OrderCreateActivity
import com.vallalix.module_customer.ui.workorder.WorkOrderInfoActivity
import com.vallalix.module_customer.ui.workorder.WorkOrderManageActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.texts
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.int
import stubs.server.jsonObj
import stubs.server.str
import stubs.server.strs

/** Work orders: created from the agent's chat, listed in the manager, completed with a reply and a picture. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aWorkOrderIsCreatedRepliedToWithAPictureAndCompleted() {
        app.shopperAsksForAnAgent("101", "快递一直没到")
        val workbench = app.workbench()
        val agent = workbench.get().openChat()
        agent.get().tapTip("创建工单")
        val create = Robolectric.buildActivity(OrderCreateActivity::class.java, nextStarted()).setup()
        create.get().findViewById<EditText>(R.id.etOrderTitle).setText("物流催件")
        create.get().findViewById<EditText>(R.id.etOrderContent).setText("顾客反映快递一直没到")
        create.get().findViewById<View>(R.id.btnDegree).performClick()
        // dialogWith waits for the priority dialog to show; tapping the urgent item is what the
        // server later stores as priority 3.
        dialogWith("紧急").findViewById<View>(R.id.tvUrgent).performClick()
        create.get().findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { create.get().isFinishing }
        // single() fails if the form created no issue or more than one.
        val issue = synchronized(app.server.state) { app.server.state.table("kefuIssues").rows.single() }
        // Expected values: priority 3 from the urgent choice, status 2, receiver 9001 (the agent
        // 客服小维, as the second test also seeds it), and shop 101 from the shopper's chat.
        assertEquals(listOf(3, 2, 9001, 101), listOf(issue.int("priority"), issue.int("status"), issue.int("receiverId"), issue.int("shopId")))

        workbench.get().findViewById<View>(R.id.btnWorkOrder).performClick()
        // The manager is built from the intent that the workbench's work-order button started.
        val manager = Robolectric.buildActivity(WorkOrderManageActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val pending = manager.get().tabList(0)
        waitUntil { "物流催件" in texts(pending) }
        pending.findViewById<View>(R.id.btnFrame).performClick()
        val info = Robolectric.buildActivity(WorkOrderInfoActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val page = info.get().tabPage(0)
        // Both conditions are needed. The reply field exists once the tab's layout is inflated,
        // and the state text shows the order's data has arrived.
        waitUntil { page.findViewById<View>(R.id.etReply) != null && (info.get().findViewById<View>(R.id.tvOrderState) as TextView).text.toString() == "工单状态：待处理" }

        // The camera and storage permissions are granted before the picture tap, so that flow does
        // not stop for a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        page.findViewById<View>(R.id.imPicDefault).performClick()
        dialogWith("拍照").findViewById<View>(R.id.tvCamera).performClick()
        // Setting up the camera screen leads to an upload. The test does not touch that screen and
        // only waits for one row in kefuUploads.
        Robolectric.buildActivity(CameraActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        waitUntil { synchronized(app.server.state) { app.server.state.table("kefuUploads").size == 1 } }
        page.findViewById<EditText>(R.id.etReply).setText("已联系快递加急")
        // The delete button turns visible once the uploaded picture is attached, so finishing is
        // clicked only with the picture in place.
        waitUntil { page.findViewById<View>(R.id.btnPicDel).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.btnFinish).performClick()
        waitUntil { info.get().isFinishing }

        val record = synchronized(app.server.state) { app.server.state.table("kefuIssueRecords").rows.single() }
        // The single record has type 4 and carries the reply text typed above.
        assertEquals(listOf("4", "已联系快递加急"), listOf(record.int("type").toString(), record.str("content")))
        assertTrue(record.strs("image").single().contains("app/westore/oss/storage/fetch/"))
        // Finishing moves the issue's status from 2 to 3.
        assertEquals(3, synchronized(app.server.state) { app.server.state.table("kefuIssues").rows.single().int("status") })
        info.pause().stop().destroy()
        manager.pause().stop().destroy()
        agent.pause().stop().destroy()
        workbench.pause().stop().destroy()
    }
    @Test
    fun theFilterNarrowsTheLists() {
        // Seeds the issues under the lock on state. Priorities 1 and 3 give one issue for each
        // filter choice. Status 2 puts both in the pending tab, and receiver 9001 makes them the
        // signed-in agent's own.
        synchronized(app.server.state) {
            for ((code, priority) in listOf("GD202601010001" to 1, "GD202601010002" to 3)) {
                app.server.state.table("kefuIssues").insert(jsonObj(
                    "issueCode" to code, "title" to "工单$priority", "content" to "内容", "priority" to priority, "status" to 2,
                    "gmtCreate" to "2026-01-01 10:00:00", "gmtUpdate" to "2026-01-01 10:00:00", "initiatorId" to 9001, "initiatorName" to "客服小维",
                    "receiverId" to 9001, "receiverName" to "客服小维", "plazaCode" to "0000", "shopId" to 101, "dialogueID" to 0,
                ))
            }
        }
        app.signIn("13900000002")
        // No route is pushed here, so the manager is built with Robolectric's default intent.
        val manager = Robolectric.buildActivity(WorkOrderManageActivity::class.java).setup()
        val pending = manager.get().tabList(0)
        waitUntil { texts(pending).containsAll(listOf("工单1", "工单3")) }
        manager.get().findViewById<View>(R.id.btnSelect).performClick()
        val filter = dialogWith("优先级")
        filter.findViewById<View>(R.id.tab_urgent).performClick()
        filter.findViewById<View>(R.id.btnConfirm).performClick()
        // After choosing urgent, the pending tab keeps 工单3 and drops 工单1. Tab 1 must list 工单3 as
        // well, so the filter reaches both lists.
        waitUntil { texts(pending).contains("工单3") && !texts(pending).contains("工单1") && "工单3" in texts(manager.get().tabList(1)) }
        manager.pause().stop().destroy()
    }
}

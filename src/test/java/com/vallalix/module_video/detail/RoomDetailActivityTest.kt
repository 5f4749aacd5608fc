/*
 * Opens picture notes by id through the router and checks what the page shows, then drives its
 * comment box, replies, follow, share and neighbour arrows against the stub server's tables. The
 * open helper waits for a non-empty title, so every later check sees the loaded note. A comment is
 * sent by filling the edit text and tapping send, after which both the adapter and the comments
 * table are checked. Screens.close runs after each test, and in the follow test between the two
 * notes.
 */
package com.vallalix.module_video.detail

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallalix.lib_business_ui.video.CommentsAdapter
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.Screens
import com.youth.banner.Banner
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.int
import stubs.server.str

/** A picture note: route /dressing/detail from the feeds. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Screens.close()

    private lateinit var activity: RoomDetailActivity

    private fun open(id: String) {
        // The note id goes with plaza code 5001.
        RouterUtil.pushVideoRoomDetailActivity(id, "5001")
        activity = Screens.started(RoomDetailActivity::class.java)
        waitUntil { text(R.id.title).isNotEmpty() }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private val comments get() = activity.findViewById<RecyclerView>(R.id.comments_rv).adapter as CommentsAdapter

    private fun send(text: String) {
        activity.findViewById<EditText>(R.id.editTextTextPersonName).setText(text)
        activity.findViewById<View>(R.id.send).performClick()
    }

    @Test
    fun theNoteShowsAndAPublishedCommentJoinsItsList() {
        app.signIn("13800000001")
        open("806")
        assertEquals("手冲咖啡入门", text(R.id.title))
        assertEquals("坚果可可风味，适合新手。", text(R.id.content))
        assertEquals("海淘达人 Lily", text(R.id.detail_nick))
        assertEquals(3, activity.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals("共0条评论", text(R.id.comment_tv))

        send("豆子在哪买？")
        waitUntil { comments.data.size == 1 }
        assertEquals("豆子在哪买？", comments.data[0].content)
        assertEquals("维维", comments.data[0].userNickname)
        assertEquals("共1条评论", text(R.id.comment_tv))
        // Sending clears the input.
        assertEquals("", text(R.id.editTextTextPersonName))
        val row = app.server.state.table("comments").first { it.str("content") == "豆子在哪买？" }!!
        // A top-level comment is stored under note 806 with rootId 0.
        assertEquals(806 to 0, row.int("noteId") to row.int("rootId"))
    }

    @Test
    fun aReplyGoesUnderTheCommentItAnswers() {
        app.signIn("13800000001")
        open("805")
        waitUntil { comments.data.isNotEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.comments_rv)
        // Tapping the image in the first comment's row switches the input to a reply, shown by the
        // hint naming that comment's author.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(com.vallalix.lib_business_ui.R.id.imageView).performClick()
        assertEquals("回复维维", activity.findViewById<EditText>(R.id.editTextTextPersonName).hint.toString())

        send("收到，谢谢")
        // first yields null until the row exists, so the wait polls the table.
        waitUntil { app.server.state.table("comments").first { it.str("content") == "收到，谢谢" } != null }
        val reply = app.server.state.table("comments").first { it.str("content") == "收到，谢谢" }!!
        // A reply to top comment 8005 stores 8005 as both its root and its parent.
        assertEquals(listOf(805, 8005, 8005), listOf(reply.int("noteId"), reply.int("rootId"), reply.int("parentId")))
        // The list still holds one top comment; its sub-comment count reaches 2 with this reply,
        // so 8005 already had one.
        waitUntil { comments.data.size == 1 && comments.data[0].subCommentPage.count == 2 }
    }

    @Test
    fun followIsKeptAndShownWhenTheNoteOpensAgain() {
        app.signIn("13800000001")
        open("806")
        assertEquals("关注", text(R.id.detail_focus))
        activity.findViewById<View>(R.id.detail_focus).performClick()
        waitUntil { text(R.id.detail_focus) == "已关注" }
        // Following stores one row: author 863 and user 1.
        assertEquals(listOf(863 to 1), app.server.state.table("authorFollows").map { it.int("authorId") to it.int("userId") })

        // The first page is closed, so the label on 807 must come from the stored follow, not from
        // the old page.
        Screens.close()
        open("807")
        assertEquals("已关注", text(R.id.detail_focus))
    }

    @Test
    fun shareShowsTheNotesPosterForTheMember() {
        app.signIn("13800000001")
        open("806")
        activity.findViewById<View>(R.id.detail_share).performClick()
        // The share dialog is recognised by its shareImage view in the latest dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(com.vallalix.lib_business_ui.R.id.shareImage) != null }
        val shares = app.server.state.table("noteShares")
        assertEquals(listOf(806 to "1"), shares.map { it.int("noteId") to it.str("uid") })
        // The share row also records the member's nickname.
        assertEquals("维维", shares.first { true }!!.str("nickname"))
    }

    @Test
    fun theArrowsAtTheBottomOpenTheNeighbouringPictureNotes() {
        // Runs without a sign-in.
        open("805")
        val scroller = activity.findViewById<com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout>(R.id.scrollerLayout)
        // The arrows show only once scrolled to the bottom, so each new note is scrolled again
        // before its arrow is tapped.
        scroller.scrollToBottom()
        waitUntil { activity.findViewById<View>(R.id.next_prev).visibility == View.VISIBLE }
        // 805 has no previous note, so only the next arrow shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.prev_article).visibility)

        activity.findViewById<View>(R.id.next_prev).performClick()
        waitUntil { text(R.id.title) == "手冲咖啡入门" }
        scroller.scrollToBottom()
        activity.findViewById<View>(R.id.next_prev).performClick()
        waitUntil { text(R.id.title) == "北欧零食开箱" }
        scroller.scrollToBottom()
        waitUntil { activity.findViewById<View>(R.id.prev_article).visibility == View.VISIBLE }
        // On the last note only the previous arrow remains.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.next_prev).visibility)
    }
}

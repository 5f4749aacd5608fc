/*
 * Shows a CommentsView for note 801 as a signed-in member and checks the list, replies and likes
 * against both the screen and the server's comments table. open() signs in, mounts the view with
 * MATCH_PARENT, sets the note and waits until rows are bound, so every test starts from a filled
 * list. Comments are sent by filling the text box and tapping send, and each step waits for the
 * reloaded list.
 */
package com.vallalix.lib_business_ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallalix.lib_business_ui.video.CommentsView
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.int

/** A note's comments in CommentsView (as the video page's comment popup shows them): list, reply, like. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    private lateinit var view: CommentsView

    private fun open() {
        app.signIn("13800000001")
        view = Host.show(ViewGroup.LayoutParams.MATCH_PARENT) { CommentsView(it, null) } as CommentsView
        view.setNoteId("801", "0000")
        await { rows().isNotEmpty() }
    }

    private fun list() = view.findViewById<RecyclerView>(R.id.comments_rv)
    /**
     * Rows are the list's current child views, so after a reload they must be looked up again.
     */
    private fun rows() = children(list())
    private fun texts(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun send(text: String) {
        view.findViewById<EditText>(R.id.editTextTextPersonName).setText(text)
        view.findViewById<View>(R.id.send).performClick()
    }

    @Test
    fun aCommentIsAddedAndShowsFirst() {
        open()
        assertEquals(2, list().adapter!!.itemCount)
        send("同款已下单")
        // The new comment comes first, and its nickname is the signed-in member's.
        await { list().adapter!!.itemCount == 3 && texts(rows()[0], R.id.content) == "同款已下单" }
        assertEquals("维维", texts(rows()[0], R.id.nickName))
        assertEquals("", view.findViewById<EditText>(R.id.editTextTextPersonName).text.toString())
        val saved = app.server.state.table("comments").rows.last()
        // A top-level comment is saved with rootId 0.
        assertEquals(listOf(801, 0), listOf(saved.int("noteId"), saved.int("rootId")))
    }

    @Test
    fun aReplyGoesUnderTheCommentTappedAndShowsWithMoreReplies() {
        open()
        val first = rows().first { texts(it, R.id.content) == "裙子好好看！求尺码建议" }
        // Tapping the comment's image sets up a reply to its author, which shows in the hint.
        first.findViewById<View>(R.id.imageView).performClick()
        assertEquals("回复维维", view.findViewById<EditText>(R.id.editTextTextPersonName).hint.toString())
        send("S 码")
        // The list comes back with the first reply as preview; "more" loads the rest.
        fun row() = rows().first { texts(it, R.id.content) == "裙子好好看！求尺码建议" }
        await { row().findViewById<View>(R.id.more).visibility == View.VISIBLE }
        row().findViewById<View>(R.id.more).performClick()
        await {
            children(row().findViewById<LinearLayout>(R.id.subContainer)).map { texts(it, R.id.subContent) } == listOf("160/48kg 穿 S 码刚好～", "S 码")
        }
        // The reply's rootId is the id of the comment that was tapped.
        assertEquals(8001, app.server.state.table("comments").rows.last().int("rootId"))
    }

    @Test
    fun aLikeCountsOnceAndTogglesBack() {
        open()
        val row = rows().first { texts(it, R.id.content) == "裙子好好看！求尺码建议" }
        val count = row.findViewById<TextView>(R.id.startCount)
        row.findViewById<View>(R.id.start).performClick()
        // One tap raises the count from 5 to 6 along with the server's starCount, and a second tap
        // takes both back to 5.
        await { count.text.toString() == "6" }
        assertEquals(6, app.server.state.table("comments").byId(8001)!!.int("starCount"))
        row.findViewById<View>(R.id.start).performClick()
        await { count.text.toString() == "5" }
        assertEquals(5, app.server.state.table("comments").byId(8001)!!.int("starCount"))
    }
}

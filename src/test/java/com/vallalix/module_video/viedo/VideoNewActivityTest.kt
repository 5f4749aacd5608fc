/*
 * Robolectric tests that open VideoNewActivity through the router for note 805 and check what its
 * pages show and what taps change, on screen and in the test backend's tables (notes, noteStars,
 * authorFollows). Each test calls open first, because open sets the list field that page and
 * settleOn read. Tests that write to the backend sign in before opening. AppRule reseeds the
 * backend before each test, and Screens.close runs after each one.
 */
package com.vallalix.module_video.viedo

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.vallalix.lib_business_ui.video.CommentsAdapter
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.Screens
import com.vallalix.module_video.viedo.adapter.RecyclerItemNormalHolder
import com.vallalix.module_video.viedo.adapter.VideoGoodsAdapter
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.int
import java.time.Duration

/** The short-video pager: route /video/index from a feed, one video per page. */
@RunWith(RobolectricTestRunner::class)
class VideoNewActivityTest {
    /**
     * Gives each test a freshly seeded backend and drops the libraries' static state afterwards,
     * so counts such as 321 stars hold in every test.
     */
    @get:Rule val app = AppRule()

    @After fun close() = Screens.close()

    private lateinit var list: RecyclerView

    private fun open(id: String): VideoNewActivity {
        RouterUtil.pushVideoIndexActivity(id, "5001")
        val activity = Screens.started(VideoNewActivity::class.java)
        // Kept in a lateinit field for page and settleOn, so calling either before open throws
        // UninitializedPropertyAccessException.
        list = activity.findViewById(R.id.rvPage2)
        // The opened video, then the other videos of the list.
        waitUntil { list.adapter!!.itemCount == 3 }
        return activity
    }

    /**
     * Gives null for a position that is not laid out, and the cast then throws; call it only for
     * page 0 after open or for the page settleOn scrolled to.
     */
    private fun page(position: Int) = list.findViewHolderForAdapterPosition(position) as RecyclerItemNormalHolder

    private fun settleOn(position: Int) {
        list.smoothScrollToPosition(position)
        // Runs the main looper's queued work across two seconds of its clock, so the smooth scroll
        // finishes before the page is read; without it the scroll would only be queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theOpenedVideoPlaysFirstThenTheOtherVideosFollowAndOnlyTheSettledOnePlays() {
        open("805")
        assertEquals("烟熏三文鱼搭配贝果，早餐满分。", page(0).content.text.toString())
        assertEquals("海淘达人 Lily", page(0).itemView.findViewById<TextView>(R.id.avatarName).text.toString())
        // The page's player becomes the library's current one as soon as the screen opens; the
        // test checks that playback was started (preparing), not that frames play.
        assertSame(page(0).mpVideo, Jzvd.CURRENT_JZVD)
        assertEquals(Jzvd.STATE_PREPARING, page(0).mpVideo.state)

        settleOn(1)
        waitUntil { page(1).content.text.toString() == "换上全棉四件套，卧室立刻温柔起来。" }
        // Settling on page 1 hands the current player over to page 1's player, so only the settled
        // page plays.
        assertSame(page(1).mpVideo, Jzvd.CURRENT_JZVD)
        assertEquals(Jzvd.STATE_PREPARING, page(1).mpVideo.state)

        // Leaving the screen stops it.
        Screens.close()
        assertNull(Jzvd.CURRENT_JZVD)
    }

    @Test
    fun aLikeRaisesTheCountAndASecondTapTakesItBack() {
        app.signIn("13800000001")
        open("805")
        val count = page(0).itemView.findViewById<TextView>(R.id.startTv)
        // 321 is note 805's seeded starCount; one tap gives 322 and a second tap gives 321 again.
        assertEquals("321", count.text.toString())

        page(0).itemView.findViewById<android.view.View>(R.id.startFlex).performClick()
        waitUntil { count.text.toString() == "322" }
        // This row object is read again after the second tap, so the test expects the backend to
        // change starCount on this row in place.
        val note = app.server.state.table("notes").byId(805)!!
        assertEquals(322, note.int("starCount"))
        // Exactly one star row for note 805 and user 1; a tap that added a second row would fail
        // here.
        assertEquals(1, app.server.state.table("noteStars").where { it.int("noteId") == 805 && it.int("userId") == 1 }.size)

        page(0).itemView.findViewById<android.view.View>(R.id.startFlex).performClick()
        waitUntil { count.text.toString() == "321" }
        assertEquals(321, note.int("starCount"))
        // The whole table must be empty, so the seed holds no other stars.
        assertEquals(0, app.server.state.table("noteStars").size)
    }

    @Test
    fun followFollowsTheVideosAuthor() {
        app.signIn("13800000001")
        open("805")
        val focus = page(0).itemView.findViewById<TextView>(R.id.focus)
        assertEquals("关注", focus.text.toString())
        focus.performClick()
        waitUntil { focus.text.toString() == "已关注" }
        // Exactly one follow is expected, author 863 by user 1, so the seed holds no other
        // follows.
        assertEquals(listOf(863 to 1), app.server.state.table("authorFollows").map { it.int("authorId") to it.int("userId") })
    }

    @Test
    fun theCommentsAndGoodsSheetsShowTheVideosOwn() {
        app.signIn("13800000001")
        open("805")
        page(0).messageFlex.performClick()
        // The comments sheet's layout belongs to lib_business_ui, so its id comes from that
        // module's R.
        val comments = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.vallalix.lib_business_ui.R.id.comments_rv)
        // Comments arrive after the sheet opens, so the test waits for the adapter's data before
        // reading it.
        waitUntil { (comments.adapter as CommentsAdapter).data.isNotEmpty() }
        assertEquals(listOf("已下单，等冷链到货"), (comments.adapter as CommentsAdapter).data.map { it.content })

        page(0).goodsBag.performClick()
        // Read without waiting, so the goods list must already be filled when its sheet opens.
        val goods = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.pop_rv)
        assertEquals(listOf("挪威烟熏三文鱼 200g"), (goods.adapter as VideoGoodsAdapter).data.map { it.goods.name })
    }
}

/*
 * Lays out video cards from VideoProvider in a two-column staggered grid and then registers the
 * list with PlayerHelper. Each card's video URL points at a media file on the stub server. A
 * one-pixel smooth scroll ends in an idle state, after which the first card's player must have
 * left STATE_NORMAL while every other captured player stays in it. A fling must then bring the
 * first player back to STATE_NORMAL.
 */
package com.vallalix.lib_business_ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.google.gson.Gson
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.adapter.provider.VideoProvider
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CommodityBean
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.str

/** Autoplay in a waterfall list: PlayerHelper starts the first fully shown video and stops them all on a fling. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class PlayerTest {
    @get:Rule val app = AppRule()

    @After fun close() {
        // Every Jzvd player is released before the activity is destroyed.
        Jzvd.releaseAllVideos()
        Host.close()
    }

    /** A list of video cards drawn by the feed's VideoProvider. */
    class Videos : BaseProviderMultiAdapter<CommodityBean?>() {
        init { addItemProvider(VideoProvider()) }
        /**
         * Every row is drawn as a video card, whatever the bean holds.
         */
        override fun getItemType(data: List<CommodityBean?>, position: Int) = RecommendEnum.VIDEO.index
    }

    @Test
    fun theFirstFullyShownVideoStartsWhenTheListSettlesAndAllStopOnAFling() {
        // Every note's video, three times over: a list longer than the screen.
        val notes = List(3) { app.server.state.table("notes").rows }.flatten()
        // Each bean sets only sceneType 21, a video URL on the stub server's media path for that
        // note, and the note's cover as goodsPicUrl.
        val videos = notes.map { Gson().fromJson("""{"sceneType":21,"videoUrl":"${app.server.url}media/note-${it.str("id")}.mp4","goodsPicUrl":"${it.str("coverImageUrl")}"}""", CommodityBean::class.java) }
        val adapter = Videos().apply { setList(videos) }
        val rv = Host.show(ViewGroup.LayoutParams.MATCH_PARENT) { RecyclerView(it).apply { layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); this.adapter = adapter } } as RecyclerView
        // PlayerHelper is attached only once the list has children, so it has cards to consider.
        await { rv.childCount > 0 }
        PlayerHelper.getInstance().addListener(rv, R.id.videoPlayer)
        // The players are captured before any scroll, while the children still line up index for
        // index with videos, which the next assertion relies on.
        val players = children(rv).map { it.findViewById<MyVideoPlayer>(R.id.videoPlayer) }
        assertEquals(videos[0].videoUrl, players[0].url)

        rv.smoothScrollBy(0, 1)
        // Waiting for both idle and a non-normal state keeps the wait from passing on the idle
        // state that comes before the scroll starts.
        await { rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && players[0].state != Jzvd.STATE_NORMAL }
        assertEquals(listOf(Jzvd.STATE_NORMAL), players.drop(1).map { it.state }.distinct())

        rv.fling(0, 3000)
        await { players[0].state == Jzvd.STATE_NORMAL }
    }
}

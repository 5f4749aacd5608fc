/*
 * Checks the dressing room's tabs, the note feed of each tab and its tab-editing panel against the
 * stub server for plaza 5001. open routes there and waits for the tabs. tabs, chips and feed read
 * the TabLayout, a chip box and the resumed page's list. The add button opens and closes the
 * panel. custom_tab_view holds the kept chips and other_tab_view the removed ones. The TabLayout
 * changes only when the panel closes, and the kept set persists when the room opens again.
 */
package com.vallalix.module_video.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.tortalio.home.MainTabs.tapRow
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.Screens
import com.vallalix.module_video.room.adapter.RoomFragmentAdapter
import com.vallalix.module_video.room.fragment.DressRoomFragment
import com.vallalix.module_video.viedo.VideoNewActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dressing room: route /dressing/room from the cross-border home's menu link. */
@RunWith(RobolectricTestRunner::class)
class DressingRoomActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Screens.close()

    private lateinit var activity: DressingRoomActivity

    private fun open() {
        RouterUtil.pushIndex("/subpages_cross_border/pages/dressing_room/index?plazaCode=5001")
        activity = Screens.started(DressingRoomActivity::class.java)
        // The tabs come from the server, so they appear only after its response.
        waitUntil { tabs().isNotEmpty() }
    }

    private fun tabs(): List<String> {
        val layout = activity.findViewById<TabLayout>(R.id.tabLayout)
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    private fun chips(id: Int): List<String> {
        val box = activity.findViewById<FlexboxLayout>(id)
        // The label of each chip is its tab_text.
        return (0 until box.childCount).map { box.getChildAt(it).findViewById<TextView>(R.id.tab_text).text.toString() }
    }

    /** The notes the shown tab lists. */
    private fun feed(): List<String> {
        // The shown tab's page is the resumed one; the pages of other tabs may also be in the
        // manager.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DressRoomFragment>().first { it.isResumed }
        val adapter = page.view!!.findViewById<RecyclerView>(R.id.recyclerview).adapter as RoomFragmentAdapter
        waitUntil { page.view!!.findViewById<View>(R.id.loading).visibility == View.GONE }
        return adapter.data.map { it.title }
    }

    /**
     * A title that is not a tab gives index -1 and fails on the !!.
     */
    private fun select(title: String) = activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabs().indexOf(title))!!.select()

    @Test
    fun tabsAreThePlazasNoteCategoriesAfterAllAndEachListsItsPictureNotes() {
        open()
        // The plaza's "视频" category is no tab of the dressing room.
        assertEquals(listOf("全部", "海淘", "美食"), tabs())
        assertEquals(listOf("三文鱼的 5 种吃法", "手冲咖啡入门", "北欧零食开箱"), feed())
    }

    @Test
    fun shortVideosAreLeftOutOfACategorysFeedAndANoteWithAVideoOpensTheVideoPager() {
        open()
        select("海淘")
        // 海淘 holds two short videos and two notes, one of them with a video.
        waitUntil { runCatching { feed() == listOf("三文鱼的 5 种吃法", "北欧零食开箱") }.getOrDefault(false) }
        select("美食")
        waitUntil { runCatching { feed() == listOf("三文鱼的 5 种吃法", "手冲咖啡入门") }.getOrDefault(false) }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DressRoomFragment>().first { it.isResumed }
        // Tapping the first 美食 note opens VideoNewActivity with note id 805.
        page.view!!.findViewById<RecyclerView>(R.id.recyclerview).tapRow(0)
        assertEquals("805", Screens.started(VideoNewActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun aChipAddedBackAndTappedInTheSamePanelSelectsItsTab() {
        open()
        val add = activity.findViewById<View>(R.id.addBtn)
        val chips = activity.findViewById<ViewGroup>(R.id.custom_tab_view)
        // Opens the panel and removes the third chip; the add click after it closes the panel, so
        // the TabLayout loses 美食.
        add.performClick()
        chips.getChildAt(2).findViewById<View>(R.id.tab_del).performClick()
        add.performClick()
        assertEquals(listOf("全部", "海淘"), tabs())
        // Reopens the panel, moves 美食 back from the other box, then taps its chip while the panel
        // is still open.
        add.performClick()
        activity.findViewById<ViewGroup>(R.id.other_tab_view).getChildAt(0).performClick()
        chips.getChildAt(2).findViewById<View>(R.id.tab_text).performClick()
        assertEquals(listOf("全部", "海淘", "美食"), tabs())
        // Tapping a chip also selects its tab.
        assertEquals("美食", tabs()[activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition])
    }

    @Test
    fun aRemovedTabStaysRemovedWhenTheRoomOpensAgainUntilItIsAddedBack() {
        open()
        activity.findViewById<View>(R.id.addBtn).performClick()
        assertEquals(listOf("全部", "海淘", "美食"), chips(R.id.custom_tab_view))
        val food = (activity.findViewById<ViewGroup>(R.id.custom_tab_view)).getChildAt(2)
        food.findViewById<View>(R.id.tab_del).performClick()
        assertEquals(listOf("全部", "海淘"), chips(R.id.custom_tab_view))
        assertEquals(listOf("美食"), chips(R.id.other_tab_view))
        // The tabs change once the panel closes.
        assertEquals(listOf("全部", "海淘", "美食"), tabs())
        activity.findViewById<View>(R.id.addBtn).performClick()
        // Closing the panel applies the removal.
        assertEquals(listOf("全部", "海淘"), tabs())

        // The removal survives closing and reopening the room.
        Screens.close()
        open()
        assertEquals(listOf("全部", "海淘"), tabs())
        activity.findViewById<View>(R.id.addBtn).performClick()
        assertEquals(listOf("美食"), chips(R.id.other_tab_view))
        activity.findViewById<ViewGroup>(R.id.other_tab_view).getChildAt(0).performClick()
        // The black cover closes the panel just as the add button does, and so applies the re-add.
        activity.findViewById<View>(R.id.black_cover).performClick()
        assertEquals(listOf("全部", "海淘", "美食"), tabs())

        Screens.close()
        open()
        // The re-added tab persists as well.
        assertEquals(listOf("全部", "海淘", "美食"), tabs())
    }
}

/*
 * Opens the search page through the router for a plaza code and drives its SearchView: typing
 * shows suggestions, while submitting starts the results screen, adds to the history and sends a
 * tracking report to the stub server. History is checked both through the page's adapter and
 * through the SPUtils entry it is stored in, and reopening the page shows it is read back from
 * storage. Recommended searches and the category rank are loaded per plaza; plaza 5001 is the case
 * with hot words and no rank. Every screen built is kept in screens and destroyed after the test.
 */
package com.vallalix.module_search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import com.blankj.utilcode.util.SPUtils
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_search.goods.SearchGoodsActivity
import com.vallalix.module_search.search.SearchActivity
import com.vallalix.module_search.search.adapter.AssociateAdapter
import com.vallalix.module_search.search.adapter.HistoryAdapter
import com.vallalix.module_search.search.adapter.RankAdapter
import com.vallalix.module_search.search.adapter.RecommendAdapter
import java.time.Duration
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.str

/** The search page (route /search/index): suggestions, history, recommended searches, the category rank. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val app = AppRule()

    private val screens = mutableListOf<ActivityController<*>>()

    @After fun close() = screens.forEach { it.pause().stop().destroy() }

    private fun search(plazaCode: String = "0000"): SearchActivity {
        RouterUtil.pushSearchActivity(plazaCode)
        return Robolectric.buildActivity(SearchActivity::class.java, nextStarted()).setup().also { screens += it }.get()
    }

    private val SearchActivity.field get() = findViewById<SearchView>(R.id.search)
    /**
     * Blank entries are dropped because the stored string ends with the separator, which can leave
     * an empty last element.
     */
    private val SearchActivity.history get() = (mBinding!!.historyRv.adapter as HistoryAdapter).data.filter { it.isNotEmpty() }

    /** Submits a search and returns the results screen's intent. */
    private fun SearchActivity.submit(keyword: String): Intent {
        field.setQuery(keyword, true)
        // Passing true submits; the results screen it opens is the next started intent.
        return nextStarted()
    }

    /** The search reports the server has received (chlParam: input, value, clickSource). */
    private fun searchReports() = synchronized(app.server.state) {
        // Keeps only reports whose chlInfo is the search page's goods search; chlParam is a JSON
        // string, compared whole by the tests. Read under the state lock so the list is not
        // changed while it is mapped.
        app.server.state.trackReports.map { it.body }.filter { it.str("chlInfo") == "搜索页搜索商品" }.map { it.str("chlParam") }
    }

    @Test
    fun typingShowsTheSuggestionsForThePrefixAfterAPause() {
        val screen = search()
        val binding = screen.mBinding!!
        // False only changes the text, so suggestions show without a search being submitted.
        screen.field.setQuery("连衣", false)
        assertEquals(View.VISIBLE, binding.associate.visibility)
        assertEquals(View.GONE, binding.container.visibility)
        val suggestions = binding.associate.adapter as AssociateAdapter
        // Suggestions are asked for after a pause in typing; advancing the main looper by 500 ms
        // passes that pause, then the answer is waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitUntil { suggestions.data.isNotEmpty() }
        // Search words first (those that start with the text ahead), then the plaza's goods names.
        val words = suggestions.data.map { it.keyword }
        assertEquals(listOf("连衣裙", "碎花连衣裙"), words.take(2))
        // Every suggestion contains the typed text, yet 真丝印花连衣裙 contains 连衣 and must still be
        // absent, while 法式碎花连衣裙 must be present.
        assertTrue("法式碎花连衣裙" in words && "真丝印花连衣裙" !in words && words.all { "连衣" in it })

        // A suggestion is searched like a typed query, kept in the history and reported as such.
        binding.associate.measure(0, 0); binding.associate.layout(0, 0, 1080, 1920)
        binding.associate.getChildAt(1).performClick()
        val results = nextStarted()
        assertEquals(SearchGoodsActivity::class.java.name, results.component!!.className)
        assertEquals("碎花连衣裙", results.getStringExtra("keyword"))
        assertEquals(listOf("碎花连衣裙"), screen.history)
        waitUntil { searchReports().isNotEmpty() }
        // clickSource tells the paths apart: search-associational for a suggestion here,
        // search-input for a typed query in the next test.
        assertEquals("""{"input":"碎花连衣裙","value":"碎花连衣裙","clickSource":"search-associational"}""", searchReports().single())
    }

    @Test
    fun aSearchOpensTheResultsIsTrackedAndTheHistoryKeepsTheLastSearchesUntilCleared() {
        val screen = search()
        val results = screen.submit("口红")
        assertEquals(SearchGoodsActivity::class.java.name, results.component!!.className)
        assertEquals("口红", results.getStringExtra("keyword"))
        assertEquals("0000", results.getStringExtra("plazaCode"))
        waitUntil { searchReports().isNotEmpty() }
        assertEquals("""{"input":"口红","value":"口红","clickSource":"search-input"}""", searchReports().single())
        screen.submit("面霜")
        // Newest first, on this page and when it is opened again.
        assertEquals(listOf("面霜", "口红"), screen.history)
        // A new page reads the history from storage, so the newest-first order must survive
        // reopening.
        val again = search()
        assertEquals(listOf("面霜", "口红"), again.history)
        assertEquals(View.VISIBLE, again.mBinding!!.historyFlex.visibility)

        // A history entry searches again.
        val list = again.mBinding!!.historyRv
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Child 1 of the newest-first list is 口红, the older search.
        list.getChildAt(1).performClick()
        assertEquals("口红", nextStarted().getStringExtra("keyword"))

        // Clearing hides the history block and empties the stored list, as the third page opened
        // below shows.
        again.mBinding!!.delete.performClick()
        assertEquals(View.GONE, again.mBinding!!.historyFlex.visibility)
        assertEquals(View.GONE, again.mBinding!!.historyRv.visibility)
        assertEquals(emptyList<String>(), search().history)
    }

    @Test
    fun theHistoryIsOneStoredStringJoinedByItsSeparatorAndARepeatedSearchIsKeptOnce() {
        val screen = search()
        screen.submit("口红")
        screen.submit("面霜")
        screen.submit("口红")
        // Worked example: 口红, 面霜, 口红 is stored as 口红 then 面霜, each followed by the separator, so
        // the repeat moves 口红 to the front rather than adding a second entry. The dollar sign is
        // escaped for Kotlin's string template.
        assertEquals("口红!@#\$%^&*面霜!@#\$%^&*", SPUtils.getInstance().getString("SP_KEY_USER_SEARCH"))
        assertEquals(listOf("面霜", "口红"), search().history)
    }

    @Test
    fun aBlankSearchOpensNothingAndClearingTheTextBringsBackTheSections() {
        val screen = search()
        val binding = screen.mBinding!!
        // Blank text submitted: afterwards no screen may have started and nothing may be stored.
        screen.field.setQuery("   ", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitUntil { true }
        // Read from the application directly; null means the blank query started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("", SPUtils.getInstance().getString("SP_KEY_USER_SEARCH"))
        // Emptying the text switches the page from suggestions back to its sections.
        screen.field.setQuery("", false)
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(View.GONE, binding.associate.visibility)
    }

    @Test
    fun thePlazasRecommendedSearchesAndCategoryRankShowAndARecommendationOpensItsLink() {
        val screen = search()
        val binding = screen.mBinding!!
        val recommend = binding.recommend.adapter as RecommendAdapter
        val rank = binding.rank.adapter as RankAdapter
        // Both lists come from the server, so the wait covers both before any check.
        waitUntil { recommend.data.isNotEmpty() && rank.data.isNotEmpty() }
        assertEquals(listOf("连衣裙", "口红", "四件套", "牛仔裤"), recommend.data.map { it.name })
        assertEquals(listOf("女装", "男装", "美妆", "母婴", "家居", "食品"), rank.data.map { it.name })
        assertEquals(View.VISIBLE, binding.rank.visibility)
        assertEquals(View.GONE, binding.loading.visibility)

        // The first three are hot.
        binding.recommend.measure(0, 0); binding.recommend.layout(0, 0, 1080, 1920)
        // After layout the first four rows exist; the hot mark is VISIBLE on the first three and
        // GONE on the fourth.
        val hot = (0 until 4).map { binding.recommend.getChildAt(it).findViewById<ImageView>(R.id.hot).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), hot)
        binding.recommend.getChildAt(0).performClick()
        val results = nextStarted()
        assertEquals(SearchGoodsActivity::class.java.name, results.component!!.className)
        // This recommendation carries a category link, so the results intent holds categoryIds 11.
        assertEquals("11", results.getStringExtra("categoryIds"))

        // The cross-border plaza has hot words but no category rank: its title goes.
        val cross = search("5001").mBinding!!
        val crossRecommend = cross.recommend.adapter as RecommendAdapter
        // The loading view is waited on too, because an empty rank gives no data to wait for.
        waitUntil { cross.loading.visibility == View.GONE && crossRecommend.data.isNotEmpty() }
        assertEquals(listOf("三文鱼", "咖啡豆", "鱼油"), crossRecommend.data.map { it.name })
        // With an empty rank the rank's title is hidden as well as its list.
        assertEquals(View.GONE, cross.rankTv.visibility)
        assertTrue((cross.rank.adapter as RankAdapter).data.isEmpty())
    }
}

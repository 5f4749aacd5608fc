/*
 * Opens the search results screen through the router with a keyword or category ids, then watches
 * its adapter and binding as the stub server answers. The helpers read the adapter from the
 * binding on every call, because the layout toggle swaps in a new adapter. Data checks first wait
 * for the loading view to go away. Every screen built is kept in screens and torn down after the
 * test.
 */
package com.vallalix.module_search

import android.view.View
import com.vallalix.goods.brand.BrandIndexActivity
import com.vallalix.goods.commodity.CommodityActivity
import com.vallalix.lib_business_ui.R as UiR
import com.vallalix.lib_business_ui.adapter.SearchGoodsAdapter
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_search.goods.SearchGoodsActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.server.put

/** The search results (route /search/goods): by keyword or category, the shop card, sort, layout, paging, the empty view. */
@RunWith(RobolectricTestRunner::class)
class SearchGoodsTest {
    @get:Rule val app = AppRule()

    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Tears down every screen the test built, so none outlives its test.
     */
    @After fun close() = screens.forEach { it.pause().stop().destroy() }

    private fun results(keyword: String, categoryIds: String = ""): SearchGoodsActivity {
        RouterUtil.pushSearchGoodsActivity("0000", keyword, categoryIds)
        // Starts the intent the router produced rather than a hand-built one, so the extras are
        // exactly those RouterUtil puts in.
        return Robolectric.buildActivity(SearchGoodsActivity::class.java, nextStarted()).setup().also { screens += it }.get()
    }

    /**
     * Read fresh on each use: the layout toggle replaces the adapter, so a stored reference would
     * point at the old one.
     */
    private val SearchGoodsActivity.goods get() = mBinding!!.goodsRv.adapter as SearchGoodsAdapter
    private fun SearchGoodsActivity.names() = goods.data.map { it.goods.name }

    /**
     * Loading is over once the loading view is GONE.
     */
    private fun SearchGoodsActivity.loaded() = waitUntil { mBinding!!.loading.visibility == View.GONE }

    @Test
    fun aKeywordsResultsHoldOnlyMatchingGoodsWithTheShopsCardAndTheSortReordersThem() {
        val screen = results("camellia")
        val binding = screen.mBinding!!
        screen.loaded()
        // The shop card is waited on separately from the list's loading.
        waitUntil { binding.shopContainer.visibility == View.VISIBLE }
        assertEquals(listOf("山茶花保湿面霜 50ml", "丝绒雾面口红", "山茶花洁面乳 120ml"), screen.names())
        assertTrue(screen.goods.data.all { it.goods.shop.name == "Camellia 美妆专柜" })
        assertEquals("Camellia 美妆专柜", binding.shopName.text.toString())

        // Price: first tap high to low, the next low to high.
        val price = binding.sortHeader.findViewById<View>(UiR.id.price)
        val unsorted = screen.goods.data.first()
        price.performClick()
        // The order is the one shown before, so the wait is for the sorted answer itself (fresh beans).
        waitUntil { screen.goods.data.first() !== unsorted }
        assertEquals(listOf("山茶花保湿面霜 50ml", "丝绒雾面口红", "山茶花洁面乳 120ml"), screen.names())
        // 268.0 is the top goods' minimum price after the high-to-low sort.
        assertEquals(268.0, screen.goods.data.first().goods.minCurPrice, 0.0)
        price.performClick()
        waitUntil { screen.names() == listOf("山茶花洁面乳 120ml", "丝绒雾面口红", "山茶花保湿面霜 50ml") }

        // A goods opens its detail page.
        val list = binding.goodsRv
        // A RecyclerView creates no rows until measured and laid out; 1080 by 4000 leaves room for
        // every row, so child 0 is the first goods.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        val detail = nextStarted()
        assertEquals(CommodityActivity::class.java.name, detail.component!!.className)
        // 1020 is the id of the top goods after the low-to-high sort.
        assertEquals("1020", detail.getStringExtra("id"))

        // The shop card opens its brand's page.
        binding.shopBtn.performClick()
        val brand = nextStarted()
        assertEquals(BrandIndexActivity::class.java.name, brand.component!!.className)
        assertEquals("203", brand.getStringExtra("id"))

    }

    @Test
    fun theListLoadsMoreInPagesOfTwentyFiveAndTheLayoutToggleKeepsTheGoods() {
        synchronized(app.server.state) {
            val dress = app.server.state.goods.byId(1001)!!
            // Thirty copies of goods 1001, named 1 to 30 with sortOrder 100 plus n so they list in
            // that order; the lock holds the server's state while the rows go in.
            repeat(30) { n -> app.server.state.goods.insert(dress.deepCopy().put("id", 0).put("name", "测试款连衣裙 ${n + 1}").put("sortOrder", 100 + n)) }
        }
        val screen = results("测试款")
        screen.loaded()
        // The first page holds 25 of the 30; loadMoreToLoading asks for the next page, which
        // brings the other 5.
        waitUntil { screen.goods.data.size == 25 }
        screen.goods.loadMoreModule.loadMoreToLoading()
        waitUntil { screen.goods.data.size == 30 }
        assertEquals("测试款连衣裙 30", screen.names().last())

        // Grid to list: a new adapter of the list layout with the same goods.
        screen.mBinding!!.sortHeader.findViewById<View>(UiR.id.layout_2).performClick()
        // The new adapter is recognised by its layout id; the count must still be 30, so paging is
        // not reset by the toggle.
        waitUntil { screen.goods.layoutIds == UiR.layout.adapter_goods_list }
        assertEquals(30, screen.goods.data.size)
    }

    @Test
    fun aCategoryShowsItsGoodsWithoutTheSortBarAndNoMatchShowsTheEmptyView() {
        // 美妆 takes in its sub-categories.
        val byCategory = results("", "3")
        byCategory.loaded()
        assertEquals(listOf("山茶花保湿面霜 50ml", "丝绒雾面口红", "山茶花洁面乳 120ml"), byCategory.names())
        // A category search hides both the sort header and the shop card.
        assertEquals(View.GONE, byCategory.mBinding!!.sortHeaderSp.visibility)
        assertEquals(View.GONE, byCategory.mBinding!!.shopContainer.visibility)

        val none = results("没有这种东西")
        none.loaded()
        assertTrue(none.goods.data.isEmpty())
        // No match leaves the data empty and the adapter's empty view set.
        assertTrue(none.goods.hasEmptyView())
        assertEquals(View.GONE, none.mBinding!!.shopContainer.visibility)
    }
}

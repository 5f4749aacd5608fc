/*
 * Feeds the shared list adapters with goods from the server and checks what each one draws and
 * where its taps lead. goods() fetches one page through GoodsService. list() mounts an adapter in
 * a RecyclerView shown by Host and forces a 1080 by 20000 pixel layout, and text() reads a view
 * from a bound row. The feed and rank tests build their items as JSON from the server state's
 * tables and parse them with Gson, so the items match server data without a request.
 */
package com.vallalix.lib_business_ui

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.vallalix.lib_business_ui.adapter.BrandLogoAdapter
import com.vallalix.lib_business_ui.adapter.CategoryRankAdapter
import com.vallalix.lib_business_ui.adapter.GoodsAdapter
import com.vallalix.lib_business_ui.adapter.NoFindGoodsAdapter
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.SearchGoodsAdapter
import com.vallalix.lib_business_ui.adapter.ShopListAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.service.GoodsService
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.bool
import stubs.server.dbl
import stubs.server.int
import stubs.server.jsonArr
import stubs.server.jsonObj
import stubs.server.put
import stubs.server.str

/** The goods, feed, rank and brand-logo lists, fed with the server's goods as the shop pages feed them. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    /** The goods of the shop's decorated goods list (plan 751), from the server. */
    private fun goods(): List<CommodityBean> =
        runBlocking { Host.service(GoodsService::class.java).queryGoodsList("0000", "7514", "751", 1) }.data!!.data

    private fun list(adapter: RecyclerView.Adapter<*>, manager: (android.content.Context) -> RecyclerView.LayoutManager = { LinearLayoutManager(it) }): RecyclerView {
        // The tall fixed height lets the rows the tests read be laid out;
        // findViewHolderForAdapterPosition returns null for positions without a laid-out holder.
        val rv = Host.show { RecyclerView(it).apply { layoutManager = manager(it); this.adapter = adapter } } as RecyclerView
        await { true }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv
    }

    private fun text(rv: RecyclerView, position: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)

    @Test
    fun goodsCardsShowPricesDiscountsAndSalesAndFindSimilarGoods() {
        val goods = goods()
        val cards = GoodsAdapter().apply { setList(goods) }
        val rv = list(cards)
        assertEquals("法式碎花连衣裙", text(rv, 0, R.id.authorName).text.toString())
        assertEquals("¥399" to "¥599", text(rv, 0, R.id.discount).text.toString() to text(rv, 0, R.id.minOriPrice).text.toString())
        // The original price is drawn struck through.
        assertTrue(text(rv, 0, R.id.minOriPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Aurora 宁波总店" to "宁波总店", text(rv, 0, R.id.shopName).text.toString() to text(rv, 0, R.id.plazaName).text.toString())
        // Row 1's find-similar button routes to the related-goods page.
        text(rv, 1, R.id.find).performClick()
        assertTrue(Host.routedTo("/goods/related"))

        val rows = list(GoodsAdapter(R.layout.adapter_goods_list).apply { setList(goods) })
        // The list layout shows the discount ratio: 399 against 599 is about 0.666, shown as
        // "6.7折".
        assertEquals("6.7折", text(rows, 0, R.id.disCount).text.toString())
        val found = list(NoFindGoodsAdapter(R.layout.adapter_goods_list).apply { setList(goods) })
        assertEquals("已售187件", text(found, 0, R.id.sold).text.toString())
        val search = list(SearchGoodsAdapter().apply { setList(goods) })
        // Search cards show the sold count but hide the find-similar button.
        assertEquals(View.VISIBLE to View.GONE, text(search, 0, R.id.sold).visibility to text(search, 0, R.id.find).visibility)
        val shop = list(ShopListAdapter().apply { setList(goods) })
        // In the shop list the sold count is drawn in the plazaName view.
        assertEquals("已售187件" to "6.7折", text(shop, 0, R.id.plazaName).text.toString() to text(shop, 0, R.id.disCount).text.toString())
    }

    @Test
    fun recommendFeedDrawsGoodsBrandAndLiveCardsAndLeavesVideosOut() {
        val state = app.server.state
        val brand = state.brands.byId(202)!!
        val shop = state.shops.byId(101)!!
        val feed = Gson().fromJson(jsonArr(listOf(
            jsonObj("sceneType" to RecommendEnum.BRAND.sceneType, "goodsId" to "202", "goodsPicUrl" to brand.str("bgPicUrl"), "goodsName" to brand.str("name"), "categoryName" to brand.str("desc")),
            jsonObj("sceneType" to RecommendEnum.VIDEO.sceneType, "goodsId" to "803", "videoUrl" to "${app.server.url}media/note-803.mp4"),
            jsonObj("sceneType" to RecommendEnum.LIVE.sceneType, "goodsId" to "9", "goodsPicUrl" to shop.str("livePicUrl"), "goodsName" to "春装直播", "goods" to jsonObj("shop" to shop))
        )), Array<CommodityBean>::class.java).toList() + goods()
        // The feed holds a brand, a video and a live card built from state rows, with the shop
        // nested in the live card, followed by the plan's goods.
        val adapter = RecommendAdapter().apply { setList(feed) }
        val rv = list(adapter) { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }

        // Position types are 2 for the brand, 4 for the live card and 1 for goods; the video item
        // has no position of its own among them.
        assertEquals(listOf(2, 4, 1, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals(brand.str("name") to brand.str("desc"), text(rv, 0, R.id.name).text.toString() to text(rv, 0, R.id.promName).text.toString())
        assertEquals("春装直播" to shop.str("name"), text(rv, 1, R.id.goodsName).text.toString() to text(rv, 1, R.id.textView4).text.toString())
        // Goods cards show one decimal at most and the "¥" drawn smaller.
        assertEquals("¥459", text(rv, 3, R.id.discount).text.toString())
    }

    @Test
    fun rankBoardShowsPicturesFirstThenRowsOfTheTopGoods() {
        val state = app.server.state
        // Each L1 category with rankShow gets its three best-selling goods, taken from goods whose
        // category's pid is that category's id.
        val all = state.categories.where { it.str("level") == "L1" && it.bool("rankShow") }.map { c ->
            val top = state.goods.where { g -> state.categories.byId(g.int("categoryId"))?.int("pid") == c.int("id") }.sortedByDescending { it.int("sold") }.take(3)
            Gson().fromJson(c.deepCopy().put("items", jsonArr(top.map { g ->
                jsonObj("goodsId" to g.int("id"), "goodsName" to g.str("name"), "goodsPicUrl" to g.str("picUrl"), "minCurPrice" to g.dbl("minCurPrice"), "minOriPrice" to g.dbl("minOriPrice"))
            })), CategoryRankBean::class.java)
        }
        // The board's rows list three goods each: categories with fewer only as pictures at the top.
        val (pictures, rows) = all.partition { it.items.size < 3 }
        // Three picture-only categories come first, then every full row, then a copy of the first
        // row cut to one item, so the last position is a single-item row.
        val ranks = pictures.take(3) + rows + rows[0].copy(items = rows[0].items.take(1))
        val adapter = CategoryRankAdapter().apply { setList(ranks) }
        val rv = list(adapter) { StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) }
        // The first three positions are picture type 0, and every later one is row type 1.
        assertEquals(listOf(0, 0, 0) + List(ranks.size - 3) { 1 }, (ranks.indices).map { adapter.getItemViewType(it) })
        val fourth = ranks[3].items
        // Row prices drop the decimals through toInt(), so 459.0 would show as "¥459".
        assertEquals("¥" + fourth[0].minCurPrice.toInt(), text(rv, 3, R.id.textCur0).text.toString())
        // Row items span all three columns of the staggered grid.
        assertTrue((rv.findViewHolderForAdapterPosition(3)!!.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)
        // A row whose ranking holds a single goods shows it and leaves the other two slots empty.
        val single = ranks.size - 1
        assertEquals("¥" + rows[0].items[0].minCurPrice.toInt() to "", text(rv, single, R.id.textCur0).text.toString() to text(rv, single, R.id.textCur1).text.toString())
    }

    @Test
    fun brandLogoWallAlternatesSizesAndOpensTheBrandOrTheShop() {
        // Logo ids are brand ids plus 100, so id and brandId differ; the pushed link shows the
        // click uses brandId, which is 202 at position 1.
        val logos = app.server.state.brands.rows.map { BrandLogoBean(id = 100 + it.int("id"), brandId = it.int("id"), picUrl = it.str("picUrl")) }
        val adapter = BrandLogoAdapter(logos)
        val rv = list(adapter)
        assertEquals(listOf(0, 1, 0), (0..2).map { adapter.getItemViewType(it) })
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.brand_logo_card).performClick()
        assertEquals("/pages/brand/index?id=202", Host.pushedLinks().last())
        // With isCross set, the same card routes to the shop page instead.
        adapter.isCross = true
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.brand_logo_card).performClick()
        assertTrue(Host.routedTo("/shop/main"))
    }
}

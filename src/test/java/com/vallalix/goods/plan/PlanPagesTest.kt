/*
 * Checks two routed content pages against the stub server: a plan page built from ordered
 * templates, and a DIY topic page of linked images. Each test routes to capture an Intent, opens
 * the screen with it and reads the adapter items once the views are laid out.
 */
package com.vallalix.goods.plan

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.vallalix.goods.DivActivity
import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.jsonArr
import stubs.server.objs
import stubs.server.put

/** The decorated plan page (/goods/special) and the DIY topic page (/index/div). */
@RunWith(RobolectricTestRunner::class)
class PlanPagesTest {
    @get:Rule val app = AppRule()

    @After fun close() = Pages.close()

    @Test
    fun aPlanPageShowsItsTemplatesAndGoods() {
        // The page path maps to the special-page route, and the id, plazaCode and title query
        // values go along with it.
        val intent = Pages.routed { RouterUtil.pushIndex("/pages/common/page_diy?id=755&plazaCode=5001&title=Fjord 专题") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.GOODS_ACTIVITY_SPECIAL))
        val b = Pages.open<PublishedPlanActivity>(intent).mBinding!!
        assertEquals("Fjord 专题", b.titleText.text.toString())
        assertEquals(listOf("shop-banner", "shop-heatArea", "shop-goods-horizontal", "shop-goods-list"),
            itemsOnceShown<HomeBean>(b.template).map { it.templateStyle })
        // A RecyclerView creates its rows only when laid out, so each check lays out the template
        // list again until the goods row exists.
        waitUntil {
            Pages.layOut(b.template)
            b.template.findViewById<RecyclerView>(R.id.goods_list) != null
        }
        assertEquals(listOf(1013, 1014), itemsOnceShown<CommodityBean>(b.template.findViewById(R.id.goods_list)).map { it.id })
    }

    @Test
    fun eachGoodsListRowOfAPageShowsItsOwnGoods() {
        // The plan gets a second goods list, of one of its goods.
        val plan = app.server.state.table("plans").byId(755)!!
        // Adds a copy of the last template with its own id, a later sortIndex and only goods 1014.
        // It is added before the page opens, so the page loads it.
        plan.getAsJsonArray("templateList").add(plan.objs("templateList").last().deepCopy()
            .put("templateId", 7555).put("sortIndex", 55).put("goodsIds", jsonArr(listOf(1014))))
        val b = Pages.open<PublishedPlanActivity>(Pages.routed { RouterUtil.pushIndex("/pages/common/page_diy?id=755&plazaCode=5001") }).mBinding!!
        // Every goods list among the template list's laid-out rows, from top to bottom.
        fun lists() = (0 until b.template.childCount).mapNotNull { b.template.getChildAt(it).findViewById<RecyclerView>(R.id.goods_list) }
        waitUntil {
            Pages.layOut(b.template)
            lists().size == 2
        }
        // The second list must show only 1014, so the rows do not share the first list's goods.
        assertEquals(listOf(listOf(1013, 1014), listOf(1014)), lists().map { list -> itemsOnceShown<CommodityBean>(list).map { it.id } })
    }

    @Test
    fun aTopicPageShowsItsImagesAndEachOpensItsLink() {
        val intent = Pages.routed {
            // Built with ARouter directly, passing id, plazaCode and title as extras.
            ARouter.getInstance().build(RouterURL.INDEX_DIV).withString("id", "701").withString("plazaCode", "0000").withString("title", "春季上新").navigation()
        }
        val b = Pages.open<DivActivity>(intent).mBinding!!
        waitUntil { b.flex.childCount == 2 }
        assertEquals("春季上新", b.divTitle.text.toString())
        // Tapping the second image routes to the goods detail with id 1003.
        val detail = Pages.routed { (b.flex.getChildAt(1) as ImageView).performClick() }
        assertTrue(Pages.startsScreenOf(detail, RouterURL.INDEX_DETAIL))
        assertEquals("1003", detail.getStringExtra("id"))
    }
}

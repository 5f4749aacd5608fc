/*
 * Feeds TemplateAdapter with HomeBean lists and checks three things: the row type chosen for each
 * template style, what each row binds, and where taps lead. The shop test takes a decoration plan
 * straight from the stub server's plans table, and the home test fetches the home index through
 * HomeService. draw() attaches the adapter inside Host.show, then measures and lays out the list
 * by hand so every position has a view holder for row() to find.
 */
package com.vallalix.lib_business_ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.adapter.TemplateAdapter
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.service.HomeService
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.objs

/** Decorated pages drawn as list rows by TemplateAdapter, one provider per template style. */
@RunWith(RobolectricTestRunner::class)
class TemplateAdapterTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    private fun draw(list: List<HomeBean>): RecyclerView {
        val adapter = TemplateAdapter()
        // The adapter is attached before setList, so the data arrives as an update to a list
        // already on screen.
        val rv = Host.show { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it); this.adapter = adapter } } as RecyclerView
        adapter.setList(list)
        await { true }
        // Tall enough for every row to be bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        // Without this tall layout, rows beyond the screen would have no holder and row() would
        // fail on its non-null assertion.
        rv.layout(0, 0, 1080, 40000)
        return rv
    }

    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun shopDecorationPlanDrawsItsRowsAndLoadsTheirGoods() {
        // The templates of a shop's published decoration plan, as its shop page lists them.
        val plan = app.server.state.table("plans").byId(751)!!
        // Each element of templateList is turned into a HomeBean through Gson, one at a time.
        val list = plan.objs("templateList").map { Gson().fromJson(it, HomeBean::class.java) }
        val rv = draw(list)

        // There is one expected style per row, in plan order, so the plan must hold exactly these
        // four templates.
        assertEquals(listOf(TemplateStyleEnum.SHOP_BANNER, TemplateStyleEnum.SHOP_HEAT_AREA, TemplateStyleEnum.SHOP_GOODS_HORIZONTAL, TemplateStyleEnum.SHOP_GOODS_LIST).map { it.index },
            list.indices.map { rv.adapter!!.getItemViewType(it) })
        // Both goods rows ask the server for the template's goods.
        val strip = row(rv, 2).findViewById<LinearLayout>(R.id.root)
        val goods = row(rv, 3).findViewById<RecyclerView>(R.id.goods_list)
        // Both goods rows fill from a request, so the test waits until the strip has two cards and
        // the list has two items.
        await { strip.childCount == 2 && goods.adapter!!.itemCount == 2 }
        assertEquals("法式碎花连衣裙", strip.getChildAt(0).findViewById<TextView>(R.id.authorName).text.toString())
        strip.getChildAt(1).performClick()
        assertTrue(Host.routedTo("/index/detail"))
        // The heat area's zone opens its link.
        row(rv, 1).findViewById<FrameLayout>(R.id.flex).getChildAt(0).performClick()
        // The zone's link must reach pushIndex unchanged, with nothing appended to it.
        assertEquals(list[1].componentData[0].jumpLink, Host.pushedLinks().last())
    }

    @Test
    fun homePageRowsBindTheirContentAndUnknownStylesFallBack() {
        val list = runBlocking { Host.service(HomeService::class.java).getHomeIndex("0000") }.data!!
        val rv = draw(list)
        val types = list.indices.map { rv.adapter!!.getItemViewType(it) }
        // index-seckill1 has no provider in the list adapter: the default row stands in.
        assertEquals(-1, types[list.indexOfFirst { it.templateStyle == "index-seckill1" }])
        val menuAt = list.indexOfFirst { it.templateStyle == "index-menus" }
        val menu = row(rv, menuAt).findViewById<ViewGroup>(R.id.index_menu)
        // The titles are compared in order, one for each child of index_menu.
        assertEquals(list[menuAt].contentInfo.map { it.data.title }, children(menu).map { it.findViewById<TextView>(R.id.menu_title).text.toString() })
        menu.getChildAt(2).performClick()
        // The adapter's menu passes jumpLink through as is, unlike TemplateView's menu, which
        // appends openSourceName and the title.
        assertEquals(list[menuAt].contentInfo[2].jumpLink, Host.pushedLinks().last())
        val outletAt = list.indexOfFirst { it.templateStyle == "index-outlet-buy1" }
        assertEquals(list[outletAt].titleInfo.title, row(rv, outletAt).findViewById<TextView>(R.id.room_title).text.toString())
    }
}

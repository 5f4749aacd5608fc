/*
 * Checks the related-goods screen as RouterUtil opens it. Each test runs the router call, starts
 * the activity the resulting intent names through GoodsScreens, and then polls with waitUntil
 * until the list or the empty notice appears. Every screen started here has its controller
 * recorded, so the close after each test destroys both screens this test opens.
 */
package com.vallalix.goods

import android.view.View
import com.vallalix.goods.GoodsScreens.routed
import com.vallalix.goods.GoodsScreens.start
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Related goods (/goods/related), as the goods lists open it. */
@RunWith(RobolectricTestRunner::class)
class GoodsRelatedActivityTest {
    @get:Rule val app = AppRule()

    /**
     * Tears down every recorded controller in reverse order and resets dialogs, so no screen
     * outlives its test.
     */
    @After fun close() = GoodsScreens.close()

    /**
     * The router call yields the intent, and start builds and sets up the activity and records its
     * controller; the binding is asserted non-null because every check reads views from it.
     */
    private fun open(id: Int) = start(GoodsRelatedActivity::class.java, routed { RouterUtil.pushRelateGoodsActivity(id) }).mBinding!!

    @Test
    fun showsTheGoodsOfTheSameCategoryOrBrandOrSaysThereAreNone() {
        val b = open(1001)
        // Goods load asynchronously and the adapter may not be attached yet, so a missing adapter
        // counts as 0 until rows arrive.
        waitUntil { (b.recyclerView.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val shown = (b.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<CommodityBean, *>).data.map { it.goods.name }
        assertEquals(listOf("羊毛混纺针织开衫", "通勤两件套（连衣裙+针织开衫）"), shown)
        // When related goods exist, the "none" notice must stay hidden.
        assertEquals(View.GONE, b.noReleated.visibility)

        val none = open(1012)
        waitUntil { none.noReleated.visibility == View.VISIBLE }
        // runBlocking waits on the service call itself for the same id, showing the server really
        // returns an empty page rather than the screen failing to load.
        val page = runBlocking { RetrofitManager.initRetrofit().getService(GoodsService::class.java).getGoodsRelated(id = "1012") }.data!!
        assertTrue(page.data.isEmpty())
    }
}

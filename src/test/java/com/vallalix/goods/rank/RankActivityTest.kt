/*
 * Routes a rank-detail link, checks that it targets the rank screen, opens it and waits for the
 * board's heading text before reading the container's texts. The filter keeps only three known
 * goods names in their on-screen order. The assertion therefore checks the order of two of them
 * and that the third is not shown.
 */
package com.vallalix.goods.rank

import com.vallalix.goods.Pages
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.texts
import ningbo.flutter_vallalix.testing.waitUntil
import ningbo.flutter_vallalix.testing.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category's ranking (/index/rank), as the home's rank board opens it. */
@RunWith(RobolectricTestRunner::class)
class RankActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Pages.close()

    @Test
    fun showsTheCategorysBestSellersInOrder() {
        val intent = Pages.routed { RouterUtil.pushIndex("/pages/rank/detail?categoryId=1&plazaCode=0000") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.INDEX_RANK))
        val b = Pages.open<RankActivity>(intent).mBinding!!
        waitUntil { withText(b.container, "女装热销榜") != null }
        val shown = texts(b.container).filter { it in listOf("羊毛混纺针织开衫", "法式碎花连衣裙", "牛津纺长袖衬衫") }
        assertEquals(listOf("羊毛混纺针织开衫", "法式碎花连衣裙"), shown)
    }
}

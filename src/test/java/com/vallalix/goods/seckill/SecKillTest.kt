/*
 * Opens the seckill and flash-sale screens through routing and reads their session tabs and each
 * session's goods list. Tab labels come from the children of the tab's flex container. Each
 * session's goods come from the fragment whose arguments carry that session's actId, found once
 * its view exists. The last test edits a session's start time in the server state before opening
 * the screen, so the screen's first load sees the change.
 */
package com.vallalix.goods.seckill

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vallalix.goods.Pages
import com.vallalix.goods.Pages.itemsOnceShown
import com.vallalix.goods.R
import com.vallalix.goods.seckill.fragments.FlashSaleFragment
import com.vallalix.goods.seckill.fragments.SecKillFragment
import com.vallalix.goods.seckill.view.SecKillTab
import com.vallalix.lib_net.bean.goods.SecKillBean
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
import stubs.server.int
import stubs.server.put

/** The seckill (/goods/seckill) and flash sale (/goods/flashsale) pages: sessions by time slot, each with its goods. */
@RunWith(RobolectricTestRunner::class)
class SecKillTest {
    @get:Rule val app = AppRule()

    @After fun close() = Pages.close()

    /** The subtitles of the session tabs ("进行中" / "即将开始"), in order. */
    private fun states(tab: SecKillTab): List<String> {
        // Each child of the flex container is one session tab, and its subTitle view holds the
        // state label.
        val flex = tab.findViewById<android.view.ViewGroup>(R.id.flex)
        return (0 until flex.childCount).map { flex.getChildAt(it).findViewById<TextView>(R.id.subTitle).text.toString() }
    }

    /** The session page of [actId] once its goods are there. */
    private inline fun <reified T> FragmentActivity.session(actId: String): T {
        // Matching on a non-null view as well as the actId means the fragment has been created, so
        // the caller can read its list; the lookup below repeats the match without the view check.
        waitUntil { supportFragmentManager.fragments.any { it is T && it.arguments?.getString("actId") == actId && it.view != null } }
        return supportFragmentManager.fragments.first { it is T && it.arguments?.getString("actId") == actId } as T
    }

    private fun openSecKill(): SecKillActivity {
        val intent = Pages.routed { RouterUtil.pushGoodsSecKillActivity("", "0000") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.GOODS_SEC_KILL))
        return Pages.open(intent)
    }

    @Test
    fun theSecKillPageShowsThePlazasSessionsAndTheRunningOnesGoods() {
        val screen = openSecKill()
        val b = screen.mBinding!!
        waitUntil { states(b.tab).size == 2 }
        assertEquals(listOf("进行中", "即将开始"), states(b.tab))
        // The first tab, the running session, is the one selected.
        assertEquals(0, b.consecutiveViewPager.currentItem)
        val goods = itemsOnceShown<SecKillBean>(screen.session<SecKillFragment>("601").mBinding!!.recyclerview)
        assertEquals(listOf(6101, 6102, 6103), goods.map { it.id })
        assertEquals(299.0, goods.first().goods.minCurPrice, 0.0)
    }

    @Test
    fun theFlashSalePageShowsTheCrossBorderSessionAndItsGoods() {
        val intent = Pages.routed { ARouter.getInstance().build(RouterURL.GOODS_FLASH_SALE, "module_goods").withString("plazaCode", "5001").navigation() }
        val screen = Pages.open<FlashSaleActivity>(intent)
        waitUntil { states(screen.mBinding!!.tab) == listOf("进行中") }
        val goods = itemsOnceShown<SecKillBean>(screen.session<FlashSaleFragment>("603").mBinding!!.recyclerview)
        assertEquals(listOf("挪威烟熏三文鱼 200g", "深海鱼油软胶囊 120 粒"), goods.map { it.goods.name })
    }

    @Test
    fun aSessionRunsFromItsStartAndTheLastStartedIsShownFirst() {
        val state = app.server.state
        // Session 602 is given a start 60_000 before state.now(), so both sessions count as
        // started; the edit is made while holding the state's lock.
        synchronized(state) {
            state.table("seckillSessions").first { it.int("id") == 602 }!!.put("startTime", state.now() - 60_000)
        }
        val screen = openSecKill()
        val b = screen.mBinding!!
        waitUntil { states(b.tab).size == 2 }
        assertEquals(listOf("进行中", "进行中"), states(b.tab))
        // With both running, the pager selects index 1, session 602, the last one started.
        assertEquals(1, b.consecutiveViewPager.currentItem)
        assertEquals(listOf(6201, 6202), itemsOnceShown<SecKillBean>(screen.session<SecKillFragment>("602").mBinding!!.recyclerview).map { it.id })
    }
}

/*
 * Drives the member's coupon screens end to end against the stub server. A test claims a coupon,
 * reads the tabs of MyCouponActivity, follows a row into CouponDetailActivity and from there into
 * CouponRangActivity. Screens open the way the app opens them: a RouterUtil push method is called
 * and the activity is built from the intent that nextStarted returns. Tabs load asynchronously, so
 * tab waits for the fragment's loading view to hide and then lays the list out at a fixed size so
 * that its rows exist. The controllers a test builds are destroyed at its end.
 */
package com.vallalix.module_coupon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortalio.personal.WebViewActivity
import com.tortalio.personal.login.LoginActivity
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.request.order.CouponSubmitBody
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_coupon.detail.CouponDetailActivity
import com.vallalix.module_coupon.detail.CouponRangActivity
import com.vallalix.module_coupon.detail.adapter.CouponRangAdapter
import com.vallalix.module_coupon.index.IndexCouponActivity
import com.vallalix.module_coupon.mycoupon.CouponStatusEnum
import com.vallalix.module_coupon.mycoupon.MyCouponActivity
import com.vallalix.module_coupon.mycoupon.adapter.MyCouponFragmentAdapter
import com.vallalix.module_coupon.mycoupon.fragments.MyCouponFragment
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.MainActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.server.str

/** The member's coupons (route /coupon/my), a coupon's detail (/coupon/detail) and its shops (/coupon/rang). */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    @get:Rule val app = AppRule()

    /**
     * The route is pushed first, so the activity is built with the same intent the router
     * produced.
     */
    private fun myCoupons(): ActivityController<MyCouponActivity> {
        RouterUtil.pushMyCouponActivity()
        return Robolectric.buildActivity(MyCouponActivity::class.java, nextStarted()).setup()
    }

    /** The coupon list of a tab (0 unused, 1 used, 2 expired), once it has loaded. */
    private fun ActivityController<MyCouponActivity>.tab(position: Int): RecyclerView {
        get().mBinding!!.viewpager2.currentItem = position
        // The list is captured inside waitUntil because the tab's fragment may not exist until the
        // pager has created it.
        var list: RecyclerView? = null
        waitUntil {
            // Fragments are matched by their param1 argument rather than by position in the
            // fragment manager, and only once their view exists.
            val fragment = get().supportFragmentManager.fragments.filterIsInstance<MyCouponFragment>()
                .firstOrNull { it.arguments?.getInt("param1") == position && it.view != null }
            list = fragment?.mBinding?.couponRV
            fragment?.mBinding?.loading?.visibility == View.GONE
        }
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its children, which
        // rows then reads through childCount.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        return list!!
    }

    /** The coupon rows shown (the list's load-more footer left out). */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(R.id.authorName) != null }

    /**
     * authorName holds the coupon's name on each row.
     */
    private fun RecyclerView.names() = rows().map { it.findViewById<TextView>(R.id.authorName).text.toString() }

    @Test
    fun aClaimedCouponIsListedAsUnusedAndItsDetailShowsItsSerial() {
        app.signIn()
        // The member claims a coupon of Aurora's shop (as the goods page does).
        val claimed = runBlocking {
            // Claims coupon 2002. single() requires exactly one member-coupon id in the answer,
            // and that id is what the list and the detail screen use.
            RetrofitManager.initRetrofit().getService(GoodsService::class.java).couponSubmit(CouponSubmitBody(2002, 1))
        }.data!!.couponUserIds.single()
        // The serial is taken from the server's record, so the detail check does not depend on how
        // serials are made.
        val serial = synchronized(app.server.state) { app.server.state.table("memberCoupons").byId(claimed)!!.str("couponSn") }
        val screen = myCoupons()
        val unused = screen.tab(0)
        // The newly claimed coupon is listed first, ahead of the two seeded unused ones.
        assertEquals(listOf("Aurora 满 500 减 80", "美妆 9 折券", "全场满 200 减 30"), unused.names())
        assertEquals("Aurora 宁波总店", unused.getChildAt(0).findViewById<TextView>(R.id.shopName).text.toString())

        // Row 0 is the claimed coupon. Its click passes the member-coupon id, not the coupon id,
        // as the string extra "id".
        unused.getChildAt(0).performClick()
        val intent = nextStarted()
        assertEquals(claimed.toString(), intent.getStringExtra("id"))
        val detail = Robolectric.buildActivity(CouponDetailActivity::class.java, intent).setup()
        val binding = detail.get().mBinding!!
        // The detail content is only made visible once it has loaded, so the text checks wait for
        // it.
        waitUntil { binding.container.visibility == View.VISIBLE }
        assertEquals(serial, binding.couponSn.text.toString())
        assertEquals("Aurora 满 500 减 80", binding.couponName.text.toString())
        assertEquals("Aurora 宁波总店可用", binding.brief.text.toString())
        // The validity line must end with 至 followed by coupon 2002's endTime as stored on the
        // server.
        assertTrue(binding.userTimer.text.toString().endsWith("至" + synchronized(app.server.state) { app.server.state.table("coupons").byId(2002)!!.str("endTime") }))
        assertEquals("示例商城·宁波总店  1F  (C107-1)", binding.plazaName.text.toString())

        // The map, and home.
        binding.mapBtn.performClick()
        val map = nextStarted()
        assertEquals(WebViewActivity::class.java.name, map.component!!.className)
        assertEquals("地图", map.getStringExtra("title"))
        binding.home.performClick()
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Home leads to MainActivity with routerMode set to "refresh".
        assertEquals("refresh", home.getStringExtra("routerMode"))

        // 去使用: the shops where the coupon can be used.
        binding.use.performClick()
        val rangIntent = nextStarted()
        // The shops screen is given the coupon id 2002, not the member-coupon id that the detail
        // screen received.
        assertEquals("2002", rangIntent.getStringExtra("id"))
        val rang = Robolectric.buildActivity(CouponRangActivity::class.java, rangIntent).setup()
        val shops = rang.get().mBinding!!.recyclerview
        waitUntil { rang.get().mBinding!!.loading.visibility == View.GONE }
        // measure(0, 0) passes UNSPECIFIED specs for both dimensions before the fixed layout.
        shops.measure(0, 0); shops.layout(0, 0, 1080, 1920)
        assertEquals(1, (shops.adapter as CouponRangAdapter).data.size)
        assertEquals("Aurora 宁波总店", shops.getChildAt(0).findViewById<TextView>(R.id.shopName).text.toString())
        assertEquals("1F (C107-1)", shops.getChildAt(0).findViewById<TextView>(R.id.floor).text.toString())
        // Controllers are torn down in the reverse order of their creation.
        rang.pause().stop().destroy()
        detail.pause().stop().destroy()
        screen.pause().stop().destroy()
    }

    @Test
    fun usedAndExpiredCouponsHaveTheirOwnTabsAndOnlyExpiredOnesAreStamped() {
        app.signIn()
        // An unused coupon whose validity has ended counts as expired.
        synchronized(app.server.state) {
            // Giving member coupon 3002 an end time in the past moves it from the unused tab to
            // the expired tab.
            app.server.state.table("memberCoupons").byId(3002)!!.addProperty("endTime", "2020-01-01 00:00:00")
        }
        val screen = myCoupons()
        assertEquals(listOf("全场满 200 减 30"), screen.tab(0).names())
        val used = screen.tab(1)
        assertEquals(listOf("Aurora 满 500 减 80"), used.names())
        // Used coupons are shown without the expired stamp.
        assertEquals(View.GONE, used.rows()[0].findViewById<View>(R.id.coupon_expired).visibility)
        val expired = screen.tab(2)
        // The order of the expired tab is not part of the check, so the names are sorted before
        // comparing.
        assertEquals(listOf("美妆 9 折券", "全球购满 299 减 40"), expired.names().sorted().reversed())
        assertTrue(expired.rows().all { it.findViewById<View>(R.id.coupon_expired).visibility == View.VISIBLE })
        // The expired tab's adapter carries the expired status, which decides the stamp on every
        // row.
        assertEquals(CouponStatusEnum.EXPIRED.status, (expired.adapter as MyCouponFragmentAdapter).state)
        screen.pause().stop().destroy()
    }

    @Test
    fun theMembersCouponScreensNeedASignIn() {
        // Without a sign-in, the list and detail routes both lead to LoginActivity instead.
        RouterUtil.pushMyCouponActivity()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        RouterUtil.pushCouponDetail("3001")
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // The shops a coupon is good at are open to all.
        RouterUtil.pushCouponRang("2001")
        assertEquals(CouponRangActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theCouponIndexOpensFromItsRoute() {
        RouterUtil.pushCouponIndex("0000")
        val screen = Robolectric.buildActivity(IndexCouponActivity::class.java, nextStarted()).setup()
        // The only check is that the activity's content view is attached and shown after setup.
        assertTrue(screen.get().window.decorView.findViewById<View>(android.R.id.content).isShown)
        screen.pause().stop().destroy()
    }
}

/*
 * Robolectric tests that start the app from its launch intent, as a launcher does. SplashActivity
 * must start MainActivity and finish, and MainActivity is then built from the intent it started.
 * Every test goes through launch, which calls pace first so frames come at a display's pace. The
 * tests then check the bottom navigation, the privacy popup and the push setup it unlocks, the
 * cart badge fed by the backend and EventBus, tab switches through new intents, and where tapped
 * pushes lead. AppRule reseeds the backend and clears SPUtils' cache and EventBus between tests,
 * and the badge and privacy checks rely on that.
 */
package ningbo.flutter_vallalix

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mixpush.core.MixPushClient
import com.mixpush.core.MixPushMessage
import com.tortalio.home.HomeFragment
import com.tortalio.plaza.PlazaFragment
import com.vallalix.lib_net.bean.CartBadge
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.pace
import ningbo.flutter_vallalix.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so each use reads the current test's application rather than one held from an
     * earlier test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Starts the launcher activity as the launcher does and follows it to the screen it opens. */
    private fun launch(): ActivityController<MainActivity> {
        pace()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Takes the intent the splash started from its shadow; the test fails if nothing was
        // started.
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)
        // setup runs the activity through create, start and resume with the splash's own intent,
        // so the extras the splash set arrive as on a device.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun ActivityController<MainActivity>.navView() = get().findViewById<BottomNavigationView>(R.id.nav_view)

    /**
     * The nav host's primary navigation fragment is the tab's fragment. It is null until
     * navigation sets one, which is why callers poll it with waitUntil.
     */
    private fun ActivityController<MainActivity>.shown() =
        get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun theLauncherOpensTheMainShellOnItsHomeTab() {
        val main = launch()
        val menu = main.navView().menu
        // Both the order and the count are fixed: five items, with home first.
        assertEquals(listOf(R.id.bottom_home, R.id.bottom_plaza, R.id.bottom_species, R.id.bottom_cart, R.id.bottom_personal),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        waitUntil { main.shown() is HomeFragment }
    }

    @Test
    fun agreeingToThePrivacyTermsHidesThemAndStartsPush() {
        val main = launch()
        val popup = main.get().findViewById<View>(R.id.privacy_popup)
        assertEquals(View.VISIBLE, popup.visibility)

        main.get().findViewById<View>(R.id.agree).performClick()

        assertEquals(View.GONE, popup.visibility)
        assertTrue(SPUtils.getInstance().getBoolean("AGREE_PRIVACY"))
        // Push setup happens only on agreement: the receiver is installed and a push platform is
        // chosen.
        assertTrue(MixPushClient.getInstance().pushReceiver is MyMixPushReceiver)
        assertNotNull(MixPushClient.getInstance().platform)
        // Agreed once, the terms don't come back.
        assertEquals(View.GONE, launch().get().findViewById<View>(R.id.privacy_popup).visibility)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val main = launch()
        main.get().findViewById<View>(R.id.disagree).performClick()
        assertTrue(main.get().isFinishing)
        // getBoolean defaults to false, so this passes whether nothing or false was stored.
        assertFalse(SPUtils.getInstance().getBoolean("AGREE_PRIVACY"))
    }

    @Test
    fun theCartBadgeShowsTheCartsCountAndFollowsItsEvents() {
        app.signIn("13800000001")
        val main = launch()
        val badge = main.navView().findViewById<TextView>(R.id.badge)
        // 4 is the signed-in member's cart count from the seeded backend; without sign-in this
        // wait times out.
        waitUntil { badge.text == "4" }
        assertEquals(View.VISIBLE, badge.visibility)

        // A CartBadge event replaces the shown count, and a count of 0 hides the badge instead of
        // showing "0".
        EventBus.getDefault().post(CartBadge(2))
        waitUntil { badge.text == "2" }
        EventBus.getDefault().post(CartBadge(0))
        waitUntil { badge.visibility == View.GONE }
    }

    @Test
    fun newIntentsSwitchTabs() {
        app.signIn("13800000001")
        val main = launch()
        waitUntil { main.shown() is HomeFragment }

        main.newIntent(Intent().putExtra("routerIndex", "1").putExtra("plazaCode", "0102"))
        waitUntil { main.shown() is PlazaFragment }
        assertEquals(R.id.bottom_plaza, main.navView().selectedItemId)
        assertEquals("0102", main.shown()!!.arguments!!.getString("plazaCode"))

        // routerMode "refresh" with no routerIndex brings the home tab back.
        main.newIntent(Intent().putExtra("routerMode", "refresh"))
        waitUntil { main.shown() is HomeFragment }
        assertEquals(R.id.bottom_home, main.navView().selectedItemId)
    }

    @Test
    fun aTappedPushOpensItsPageOrElseTheApp() {
        val main = launch()
        // The push client is set up only after agreeing, so the test taps agree first.
        main.get().findViewById<View>(R.id.agree).performClick()
        // Drops activities started earlier, so the peek below sees only the one started by the
        // push.
        shadowOf(context).clearNextStartedActivities()

        // A message whose extra carries a url opens MainActivity with routerMode "refresh".
        MixPushClient.getInstance().deliverClick(context, MixPushMessage("上新", "春装到店", """{"url":"/pages/index/index"}"""))
        waitUntil { shadowOf(context).peekNextStartedActivity() != null }
        val page = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, page.component!!.className)
        assertEquals("refresh", page.getStringExtra("routerMode"))

        // A message with no extra starts SplashActivity, the app's own start.
        MixPushClient.getInstance().deliverClick(context, MixPushMessage("活动", "周末特惠", null))
        waitUntil { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}

package com.tortalio.personal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tortalio.common.base.BaseActivity
import com.tortalio.home.MainTabs
import com.tortalio.home.MainTabs.shown
import com.tortalio.home.MainTabs.tap
import com.tortalio.personal.user.MemberFragment
import com.vallalix.lib_business_ui.buttons.CheckButton
import ningbo.flutter_vallalix.MainActivity
import ningbo.flutter_vallalix.R
import ningbo.flutter_vallalix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the personal part's tests share: screens started from the intents the app sends, the member
 * tab, the captcha step, the last toast.
 */
object Personal {
    /** What file:///android_asset/code.html hands to jsBridge.getData once the check is done. */
    const val TICKET = """{"ticket":"t-6fz0q2kd81mxc4ahv9wjs3pe","randstr":"k2m9x7qa"}"""

    /**
     * Every controller started here, in order, so close can tear them down in reverse.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the screen an intent names, as the system does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        // The intent must name an explicit component; its class is loaded by name.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // Built with the intent so its extras reach the activity. setup runs it through resume.
        return Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()
    }

    /** The member tab: MainActivity started and its fifth tab tapped. */
    fun memberTab(): Pair<ActivityController<MainActivity>, MemberFragment> {
        val host = MainTabs.start()
        controllers += host
        host.get().tap(R.id.bottom_personal)
        waitUntil { host.get().shown() is MemberFragment }
        // The host is returned too, so tests can pause and resume it.
        return host to host.get().shown() as MemberFragment
    }

    /** Ticks an agreement box as the user does (a tap on its icon). */
    fun tick(box: CheckButton) {
        // The tap lands on child 0, the icon, as a user's would.
        box.getChildAt(0).performClick()
    }

    /**
     * The code button's human check: the tap opens WebViewActivity on the captcha page, whose
     * button hands TICKET to the bridge; the page's result goes back to the screen, which then asks
     * the shop to send the SMS code.
     */
    fun passCaptcha(screen: BaseActivity<*>, codeButton: View) {
        codeButton.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // Also takes the app-level record of the same start, so a later nextStarted does not
        // return it.
        shadowOf(app).nextStartedActivity
        val web = open<WebViewActivity>(request.intent)
        (shadowOf(web.mBinding!!.webView).getJavascriptInterface("jsBridge") as WebViewActivity.JsBridge).getData(TICKET)
        // Hands the web screen's result back as the system would on its finish.
        shadowOf(screen).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        // Runs the work the result posted, including the SMS request.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() {
        // Reverse start order. runCatching keeps one failing teardown from skipping the rest, and
        // clear keeps this singleton empty for the next test.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }
}

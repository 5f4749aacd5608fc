/*
 * Tests the settings screen's logout, its account deletion and its redirect for signed-out users
 * against the stub server. Sign-in state is read straight from the SPUtils keys SP_KEY_AUTH_BEAN
 * and SP_USER_INFO. The test object subscribes to EventBus to record CartBadge counts. Screens are
 * opened from the intents RouterUtil fires, through Personal.open, and Personal.close tears them
 * down after each test.
 */
package com.tortalio.personal

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tortalio.personal.Personal.tick
import com.tortalio.personal.login.LoginActivity
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.bean.auth.AuthBean
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.int
import stubs.server.jsonObj

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule val app = AppRule()
    @After fun close() = Personal.close()

    /**
     * Filled by onBadge once the test registers with EventBus. Logout must post exactly one badge,
     * of 0.
     */
    private val badges = mutableListOf<Int>()
    @Subscribe fun onBadge(badge: CartBadge) { badges += badge.badge }

    /**
     * Reads the access token saved at sign-in. It must be read before logout, because logout
     * removes the stored bean.
     */
    private fun token() = GsonUtils.fromJson(SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN"), AuthBean::class.java).token.accessToken

    private fun openSettings(): SettingActivity {
        RouterUtil.pushSettingPage()
        return Personal.open(nextStarted())
    }

    /**
     * Both keys must be gone. Either one left behind counts as still signed in.
     */
    private fun signedOut() = !SPUtils.getInstance().contains("SP_KEY_AUTH_BEAN") && !SPUtils.getInstance().contains("SP_USER_INFO")

    @Test
    fun loggingOutEndsTheSessionOnTheShopAndInTheApp() {
        app.signIn("13800000001")
        val token = token()
        // Registered before settings opens, so the list holds every badge posted from then on.
        // Exactly [0] is expected.
        EventBus.getDefault().register(this)
        val settings = openSettings()

        settings.mBinding!!.logout.performClick()
        waitUntil { settings.isFinishing }
        assert(signedOut())
        // The server's session for that token must end too, not only the copy stored in the app.
        assertFalse(app.server.state.sessions.containsKey(token))
        assertEquals(listOf(0), badges)
    }

    /**
     * The steps both deletion tests share: sign in, open settings, open the deletion screen, tick
     * the agreement, press delete and confirm the dialog. Each caller then checks the outcome.
     */
    private fun askToDelete(): RevokedActivity {
        app.signIn("13800000001")
        openSettings().mBinding!!.revoked.performClick()
        val revoked = Personal.open<RevokedActivity>(nextStarted())
        tick(revoked.mBinding!!.checked)
        revoked.mBinding!!.revokedBtn.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return revoked
    }

    @Test
    fun deletingTheAccountRemovesTheMemberAndSignsOut() {
        // No unfinished order (the seed gives the member some).
        synchronized(app.server.state) { app.server.state.table("orders").delete { it.int("userId") == 1 } }
        val revoked = askToDelete()
        waitUntil { revoked.mBinding!!.success.visibility == View.VISIBLE }
        assertEquals(View.GONE, revoked.mBinding!!.container.visibility)
        assertNull(app.server.state.memberByMobile("13800000001"))
        assert(signedOut())
    }

    @Test
    fun anUnfinishedOrderStopsTheDeletionWithTheShopsReason() {
        // An order for userId 1 with orderStatus 201 counts as unfinished, so the server must
        // refuse the deletion.
        synchronized(app.server.state) { app.server.state.table("orders").insert(jsonObj("userId" to 1, "orderStatus" to 201)) }
        askToDelete()
        // The dialog's message must carry the server's reason. The member and the local session
        // must both remain.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null && (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).let { d -> org.robolectric.Shadows.shadowOf(d).message?.contains("未完成的订单") == true } }
        assertNotNull(app.server.state.memberByMobile("13800000001"))
        assertFalse(signedOut())
    }

    @Test
    fun aLoggedOutUserOpeningSettingsGetsTheLoginPage() {
        RouterUtil.pushSettingPage()
        // With no stored session, the settings route starts LoginActivity instead.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }
}

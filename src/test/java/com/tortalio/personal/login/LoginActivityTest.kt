/*
 * Tests LoginActivity's SMS and WeChat logins end to end against the stub server. SMS tests start
 * with codeSent: the phone is typed, the captcha is passed with Personal.passCaptcha, then the
 * test waits until the server has issued a code and the button counts down. WeChat tests replay
 * the SDK channel that starts WXEntryActivity, which posts the code over EventBus to the open
 * login screen. Being signed in is judged by the AuthBean stored in SPUtils.
 */
package com.tortalio.personal.login

import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tortalio.personal.Personal
import com.tortalio.personal.Personal.passCaptcha
import com.tortalio.personal.Personal.tick
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.bean.auth.AuthBean
import java.time.Duration
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.toastText
import ningbo.flutter_vallalix.testing.waitUntil
import ningbo.flutter_vallalix.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val app = AppRule()
    @After fun close() = Personal.close()

    /**
     * The seeded member's number. Its user id is 1, which signedInId is expected to return after a
     * login.
     */
    private val mobile = "13800000001"

    private fun openLogin(): LoginActivity {
        RouterUtil.pushLoginPage()
        return Personal.open(nextStarted())
    }

    /** Phone typed, captcha passed: the shop has sent the SMS code. */
    private fun codeSent(login: LoginActivity): String {
        login.mBinding!!.mobileEdit.setText(mobile)
        passCaptcha(login, login.mBinding!!.chronometer)
        // Two conditions: the server has issued a code, and the button shows its countdown, so the
        // app has handled the send reply.
        waitUntil { app.server.lastSmsCode(mobile) != null && login.mBinding!!.chronometer.text.startsWith("还剩") }
        return app.server.lastSmsCode(mobile)!!
    }

    private fun signedInId(): Int? =
        SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN").takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, AuthBean::class.java).token.userId }

    @Test
    fun loggingInWithTheIssuedCodeShowsTheMemberOnTheMemberTab() {
        // Starts from the member tab so that its header can be checked after the login screen
        // closes.
        val (host, tab) = Personal.memberTab()
        tab.mBinding!!.personHeader.login.performClick()
        val login = Personal.open<LoginActivity>(nextStarted())
        val code = codeSent(login)
        login.mBinding!!.apply {
            tick(checked)
            smsEdit.setText(code)
            btLogin.performClick()
        }
        waitUntil { login.isFinishing }

        // Pausing and resuming the host brings the tab back to the foreground, after which its
        // header must show the member.
        host.pause().resume()
        val header = tab.mBinding!!.personHeader
        waitUntil { header.userName.text.toString() == "维维" }
        assertEquals(View.GONE, header.login.visibility)
        assertEquals(1, signedInId())
    }

    @Test
    fun aWrongCodeShowsTheShopsMessage() {
        val login = openLogin()
        val code = codeSent(login)
        login.mBinding!!.apply {
            tick(checked)
            // Any six digits that differ from the issued code.
            smsEdit.setText(if (code == "000000") "111111" else "000000")
            btLogin.performClick()
        }
        // The toast shows the server's message. The screen stays open and no AuthBean is stored.
        waitUntil { toastText() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertEquals(null, signedInId())
    }

    /** WeChat answers the SendAuth request by starting WXEntryActivity, as its SDK channel does. */
    private fun weChatAnswers(code: String) {
        // errCode 0 is ERR_OK, the only answer WXEntryActivity forwards.
        val resp = SendAuth.Resp().apply { this.code = code; state = "login"; errCode = 0 }
        val bundle = android.os.Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(Personal.app, MMessageActV2.Args().apply {
            targetPkgName = Personal.app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            this.bundle = bundle
        })
        // handleIntent passes the response to onResp, which posts the code and finishes. The entry
        // screen is therefore already finishing once setup returns.
        val entry = Personal.open<WXEntryActivity>(nextStarted())
        assertTrue(entry.isFinishing)
    }

    @Test
    fun weChatsAnswerSignsABoundMemberIn() {
        // Binds the seeded member to the openid that the server returns for "wx-code-1".
        synchronized(app.server.state) {
            app.server.state.weChatOpenIds["wx-code-1"] = "wx-openid-1"
            app.server.state.memberByMobile(mobile)!!.addProperty("openId", "wx-openid-1")
        }
        val login = openLogin()
        weChatAnswers("wx-code-1")
        waitUntil { login.isFinishing }
        assertEquals(1, signedInId())
    }

    @Test
    fun anUnboundWeChatAccountGoesToBindAPhone() {
        openLogin()
        weChatAnswers("wx-code-2")
        // An openid without a member sends the user to RegisterActivity, with the openid passed
        // under "openId".
        val bind = nextStarted()
        assertEquals(RegisterActivity::class.java.name, bind.component!!.className)
        // The loading popup the WeChat answer opened on the login screen is closed.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        val openId = app.server.state.weChatOpenIds["wx-code-2"]
        assertEquals(openId, bind.getStringExtra("openId"))
        val register = Personal.open<RegisterActivity>(bind)
        assertEquals(View.VISIBLE, register.mBinding!!.tvText.visibility)
        assertEquals(null, signedInId())
    }

    @Test
    fun theAgreementThePhoneAndTheCodeAreCheckedBeforeAnyCall() {
        val login = openLogin()
        val code = codeSent(login)
        val b = login.mBinding!!
        // Each attempt idles the main looper so that the validation toast is posted before it is
        // read. It returns the latest toast, or null.
        fun attempt(phone: String, sms: String): String? {
            b.mobileEdit.setText(phone)
            b.smsEdit.setText(sms)
            b.btLogin.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return toastText()
        }

        // The agreement is checked first, so even a valid phone and code fail until the box is
        // ticked.
        assertEquals("请仔细阅读用户用户协议和用户协议", attempt(mobile, code))
        tick(b.checked)
        // A ten-digit number and a number starting with 2 both fail the phone check.
        assertEquals("请输入正确的手机号码", attempt("1380000000", code))
        assertEquals("请输入正确的手机号码", attempt("23800000001", code))
        assertEquals("请输入短信验证码", attempt(mobile, ""))
        // None of them reached the shop: the code is still unused and no session was issued.
        assertTrue(app.server.state.sessions.isEmpty())

        // The same code still logs in afterwards, so the rejected attempts did not use it up.
        attempt(mobile, code)
        waitUntil { login.isFinishing }
        assertEquals(1, signedInId())
    }

    @Test
    fun theCodeButtonCountsDownAMinuteBeforeAnotherCode() {
        val login = openLogin()
        codeSent(login)
        val button = login.mBinding!!.chronometer
        val looper = shadowOf(Looper.getMainLooper())
        assertFalse(button.isEnabled)

        looper.idleFor(Duration.ofSeconds(30))
        // After 30 s the label shows 29 or 30 seconds left, depending on where the tick falls.
        assertTrue(button.text.toString(), button.text.toString() in listOf("还剩29秒", "还剩30秒"))
        assertFalse(button.isEnabled)

        // 61 s in total passes the minute-long countdown, so the button shows its resend label and
        // is enabled again.
        looper.idleFor(Duration.ofSeconds(31))
        assertEquals("重新发送", button.text.toString())
        assertTrue(button.isEnabled)
    }
}

/*
 * Registers a new phone number through RegisterActivity, opened as the login screen's register
 * link opens it: captcha, SMS code and agreement come first, then the store choice. With no
 * location fix, the first register tap shows a store dialog, and the second tap registers with the
 * store picked there. The test checks that the server recorded the store code and that the app
 * stored the store's name in SP_USER_INFO.
 */
package com.tortalio.personal.login

import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tortalio.personal.Personal
import com.tortalio.personal.Personal.passCaptcha
import com.tortalio.personal.Personal.tick
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.toastText
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @get:Rule val app = AppRule()
    @After fun close() = Personal.close()

    @Test
    fun aNewPhoneRegistersWithTheStorePickedFromTheList() {
        val mobile = "13700000003"
        RouterUtil.pushBindWeChat("") // the login screen's "去注册"
        val register = Personal.open<RegisterActivity>(nextStarted())
        val b = register.mBinding!!
        b.mobileEdit.setText(mobile)
        passCaptcha(register, b.chronometer)
        // The same wait as in the login tests: a code has been issued and the countdown is
        // running.
        waitUntil { app.server.lastSmsCode(mobile) != null && b.chronometer.text.startsWith("还剩") }
        tick(b.checked)
        b.smsEdit.setText(app.server.lastSmsCode(mobile))

        // No location fix under Robolectric: the first tap offers the stores.
        b.tvToRegister.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("由于定位未开启，请您手动选择门店后继续注册", toastText())
        // The name is read from the server's plaza table, so it matches the row text shown in the
        // dialog.
        val store = app.server.state.plazas.first { it.str("plazaCode") == "0102" }!!.str("plazaName")
        // rows collects every TextView in the dialog. The first whose text equals the store name
        // is tapped.
        rows(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == store }.performClick()

        b.tvToRegister.performClick()
        waitUntil { register.isFinishing }
        assertEquals("0102", app.server.state.memberByMobile(mobile)!!.str("member_plazaCode"))
        val info = GsonUtils.fromJson(SPUtils.getInstance().getString("SP_USER_INFO"), MemberInfoBean::class.java)
        assertEquals(store, info.memberInfo.memberPlazaName)
    }

    /**
     * Depth-first walk. A ViewGroup yields its children's TextViews in child order, and any other
     * view yields nothing.
     */
    private fun rows(v: android.view.View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Opens WebViewActivity through RouterUtil.pushWebView with a title and the captcha page, then
 * checks that both reach the screen. Calling the jsBridge interface's getData, as the page would,
 * must finish the activity with result code 101 and hand back the ticket string unchanged under
 * "ticket".
 */
package com.tortalio.personal

import android.widget.TextView
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule val app = AppRule()
    @After fun close() = Personal.close()

    @Test
    fun theTitledPageHandsTheCaptchaTicketBackThroughItsBridge() {
        RouterUtil.pushWebView("人机校验", "file:///android_asset/code.html")
        val web = Personal.open<WebViewActivity>(nextStarted())
        val b = web.mBinding!!
        assertEquals("人机校验", b.toolbar.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("file:///android_asset/code.html", shadowOf(b.webView).lastLoadedUrl)

        (shadowOf(b.webView).getJavascriptInterface("jsBridge") as WebViewActivity.JsBridge).getData(Personal.TICKET)
        assertTrue(web.isFinishing)
        assertEquals(101, shadowOf(web).resultCode)
        assertEquals(Personal.TICKET, shadowOf(web).resultIntent.getStringExtra("ticket"))
    }
}

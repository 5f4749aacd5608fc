/*
 * Checks the bodies TrackUtil sends to the stub server's track endpoint, which the server records
 * in app.server.state.trackReports. One test reports an action as a signed-in member and checks
 * the channel fields, the user id, the app version and the device serial. The other reports two
 * page visits as a guest and checks that only one of them is sent, under its own page key.
 */
package com.vallalix.lib_track

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.vallalix.lib_track.bean.auth.AuthBean
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackUtilTest {
    @get:Rule
    val app = AppRule()

    /**
     * The reports are copied under the same lock the tests use on the server state, so the list is
     * not read while it changes.
     */
    private val reports get() = synchronized(app.server.state) { app.server.state.trackReports.toList() }

    @Test
    fun actionReportCarriesTheChannelUnderTrackBodysNamesAndTheSignedInUser() {
        app.signIn()
        // The user id is read back from the auth bean that signIn stored, so the check does not
        // depend on a fixed seeded id.
        val userId = GsonUtils.fromJson(SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN"), AuthBean::class.java).token.userId

        TrackUtil.reportActionData("banner-1", "plaza", "0000")

        waitUntil { reports.isNotEmpty() }
        val body = reports.single().body
        assertEquals("banner-1", body["chlInfo"].asString)
        assertEquals("plaza", body["chlType"].asString)
        assertEquals("0000", body["chlParam"].asString)
        assertEquals(userId.toString(), body["userId"].asString)
        assertEquals("1.0.11", body["appVersion"].asString)
        assertTrue(body["deviceSn"].asString.isNotEmpty())
    }

    @Test
    fun pageReportsOnlyListedPagesWithTheirKeyAndParameter() {
        // As BaseActivity reports: nulls for what a page doesn't have.
        TrackUtil.reportData(null, "navigateTo", "MainActivity", null, null, null, null, null, null, null, null)
        TrackUtil.reportData(null, "navigateTo", "CommodityActivity", null, null, null, null, null, null, "share", "?id=7")

        waitUntil { reports.isNotEmpty() }
        // The pause gives a report for MainActivity time to arrive if one were sent, so single()
        // then proves that only the listed page reported.
        Thread.sleep(300)
        val body = reports.single().body
        // CommodityActivity is reported under the key GoodsDetail with its parameter appended,
        // giving "GoodsDetail?id=7".
        assertEquals("GoodsDetail?id=7", body["pageUrl"].asString)
        assertEquals("navigateTo", body["routeType"].asString)
        assertEquals("share", body["entryType"].asString)
        // No one is signed in, so userId is sent as an empty string.
        assertEquals("", body["userId"].asString)
        assertEquals("{}", body["pageOptions"].asString)
    }
}

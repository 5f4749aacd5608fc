/*
 * Opens FilterPops and WeChatSharePop through XPopup on a bare activity from Host.show, then taps
 * their buttons as a user would. The filter tests build the drawer from a fixed QueryInfoBean list
 * with plaza, season and brand groups, and read the string handed to the OK listener. The share
 * test grants storage permissions, points the sheet at a poster on the stub server, and checks the
 * toasts and the media-scan broadcast.
 */
package com.vallalix.lib_business_ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.vallalix.lib_business_ui.buttons.FilterButton
import com.vallalix.lib_business_ui.imageview.SelectorImageView
import com.vallalix.lib_business_ui.pops.WeChatSharePop
import com.vallalix.lib_net.bean.QueryInfoBean
import java.io.File
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.children
import ningbo.flutter_vallalix.testing.toastText
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The filter drawer and the share sheet, shown through XPopup as the shop and goods pages show them. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    /**
     * Host.show returns only the view, so the activity is captured inside the lambda. The blank
     * View only fills the content.
     */
    private fun activity(): AppCompatActivity {
        lateinit var activity: AppCompatActivity
        Host.show { activity = it; View(it) }
        return activity
    }

    /**
     * Seasons and brands each have four items, one more than a folded group shows, so the fold
     * test has a hidden fourth item in each.
     */
    private val queryInfo: List<QueryInfoBean> = Gson().fromJson("""[
        {"categoryPlaza":"门店","items":[{"plazaName":"宁波总店","plazaCode":"0000"},{"plazaName":"鄞州店","plazaCode":"0102"}]},
        {"categorySeason":"季节","items":["春夏","秋冬","四季","冬季"]},
        {"categoryBrand":"品牌","items":[{"name":"服饰","child":[{"id":201,"name":"Aurora"},{"id":202,"name":"Bluewave"},{"id":203,"name":"Coral"},{"id":204,"name":"Dune"}]}]}
    ]""", object : TypeToken<List<QueryInfoBean>>() {}.type)

    /**
     * Only FilterButton children count, so other children of a flex layout do not shift the
     * indexes used below.
     */
    private fun buttons(flex: ViewGroup) = children(flex).filterIsInstance<FilterButton>()

    @Test
    fun filterDrawerHandsBackTheChosenQuery() {
        val activity = activity()
        var query: String? = null
        val pop = FilterPops(queryInfo, activity).apply { setOkClickListener { query = it } }
        XPopup.Builder(activity).popupPosition(PopupPosition.Right).asCustom(pop).show()

        // Plaza button 1 is code 0102, season button 0 is 春夏, and brand button 1 is id 202. These
        // are the three values in the expected query.
        buttons(pop.findViewById(R.id.plaza_flex))[1].performClick()
        buttons(pop.findViewById(R.id.season_flex))[0].performClick()
        // The brand group is reached by position inside R.id.container. Child 5 holds its buttons,
        // and child 4, used in the next test, holds its fold arrow.
        val brands = pop.findViewById<ViewGroup>(R.id.container).getChildAt(5) as ViewGroup
        buttons(brands)[1].performClick()
        pop.findViewById<View>(R.id.ok).performClick()

        // Brands come first, then plazas, then seasons, each as a &name=value pair, so the order
        // is part of what is checked.
        assertEquals("&categoryBrands=202&plazaCodes=0102&categorySeasons=春夏", query)
        assertTrue(pop.isDismiss)
    }

    @Test
    fun filterGroupsFoldPastThreeAndResetClearsTheChoice() {
        val activity = activity()
        var query: String? = null
        val pop = FilterPops(queryInfo, activity).apply { setOkClickListener { query = it } }
        XPopup.Builder(activity).asCustom(pop).show()
        val container = pop.findViewById<ViewGroup>(R.id.container)
        val seasons = buttons(pop.findViewById(R.id.season_flex))
        val brands = buttons(container.getChildAt(5) as ViewGroup)
        // Folded, a group shows its first three buttons and hides the rest.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), seasons.map { it.visibility })
        assertEquals(View.GONE, brands[3].visibility)

        // Tapping a group's arrow unfolds it. The season group is found by its section id and the
        // brand group by position.
        pop.findViewById<ViewGroup>(R.id.season_section).findViewById<SelectorImageView>(R.id.arrow).performClick()
        (container.getChildAt(4) as ViewGroup).findViewById<SelectorImageView>(R.id.arrow).performClick()
        assertEquals(View.VISIBLE to View.VISIBLE, seasons[3].visibility to brands[3].visibility)

        seasons[3].performClick(); brands[3].performClick()
        // After reset, OK hands back an empty string rather than null.
        pop.findViewById<View>(R.id.reset).performClick()
        pop.findViewById<View>(R.id.ok).performClick()
        assertEquals("", query)
        assertEquals(false, seasons[3].check)
    }

    @Test
    fun shareSheetSavesThePictureAndNeedsWeChatToShare() {
        val activity = activity()
        // Saving writes a file to storage, so these permissions are granted on the shadow
        // application first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val url = app.server.url + "img/poster-1001.png"
        val pop = WeChatSharePop(url, "法式碎花连衣裙", "轻盈雪纺", activity)
        XPopup.Builder(activity).asCustom(pop).show()

        pop.findViewById<View>(R.id.wechatFriend).performClick()
        // With no WeChat package installed under Robolectric, the friend button shows this toast
        // instead of sharing.
        waitUntil { toastText() == "该功能需要跳转到微信使用，本机未安装微信" }
        pop.findViewById<View>(R.id.localSave).performClick()
        // The save finishes asynchronously, so the test waits for its toast.
        waitUntil { toastText() == "图片保存到相册成功" }
        // The copy is announced to the gallery.
        val scanned = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        // The scanned path must point at a non-empty file, meaning the poster's bytes were
        // written.
        assertTrue(File(scanned.data!!.path!!).length() > 0)
        pop.findViewById<View>(R.id.cancel).performClick()
        assertTrue(pop.isDismiss)
    }
}

/*
 * Checks the calculations inside single template views, using hand-written HomeBean JSON. It
 * covers which time a seckill countdown runs to and how the remaining time is formatted. It also
 * covers how heat-area zones are sized from percentages and from the picture size in its file
 * name, and how the plaza intro folds. Each view is shown alone through Host.show and fed one bean
 * at a time.
 */
package com.vallalix.lib_business_ui

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.tortalio.common.ui.ExpandableTextView
import com.vallalix.lib_business_ui.template.IndexSecKillActivity
import com.vallalix.lib_business_ui.template.IndexSeckill1
import com.vallalix.lib_business_ui.template.PlazaIntroduceView
import com.vallalix.lib_business_ui.template.ShopHeatArea
import com.vallalix.lib_net.bean.HomeBean
import ningbo.flutter_vallalix.testing.AppRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.ceil

/** The rules the template views rest on: what the seckill countdowns count to, where heat-area zones lie, how the plaza intro folds. */
@RunWith(RobolectricTestRunner::class)
class TemplateRulesTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    private fun bean(json: String) = Gson().fromJson(json, HomeBean::class.java)

    @Test
    fun seckillCountsToTheStartBeforeItAndToTheEndWhileItRuns() {
        // All times are in milliseconds, and one hour is 3,600,000.
        val hour = 3_600_000L
        val coming = Host.show { IndexSecKillActivity(it, null) } as IndexSecKillActivity
        // Now is 0 and the start is half an hour away, so the sale has not begun and the countdown
        // runs to the start: 1,800,000 ms.
        coming.setHomeBeam(bean("""{"titleInfo":{"currentTime":0,"startTime":${hour / 2},"endTime":${3 * hour}}}"""))
        assertEquals("距开始", coming.findViewById<TextView>(R.id.countTv).text.toString())
        assertEquals(hour / 2, coming.findViewById<CountdownView>(R.id.countDown).remainTime)

        // IndexSeckill1 shows days only when more than one day is left.
        val running = Host.show { IndexSeckill1(it, null) } as IndexSeckill1
        // At hour 1 of a window from 0 to 3 hours, 2 hours remain, shown as 02:00:00.
        running.setHomeBeam(bean("""{"titleInfo":{"currentTime":${hour},"startTime":0,"endTime":${3 * hour}}}"""))
        assertEquals("距结束", running.findViewById<TextView>(R.id.countTv).text.toString())
        assertEquals("02:00:00", running.findViewById<CountdownView>(R.id.countDown).text.toString())
        // With the end at 50 h and now at 1 h, 49 h are left, which is 2 days and 1 hour, so the
        // day part appears.
        running.setHomeBeam(bean("""{"titleInfo":{"currentTime":${hour},"startTime":0,"endTime":${50 * hour}}}"""))
        assertTrue(running.findViewById<CountdownView>(R.id.countDown).text.toString().startsWith("2天01:00:00"))
    }

    @Test
    fun heatAreaZonesArePercentOfThePictureSizedFromItsName() {
        val area = Host.show { ShopHeatArea(it, null) } as ShopHeatArea
        // The picture size in the file name gives the aspect ratio, and the zone fields are
        // percentages of the picture.
        area.setSpecPublishedPlanBean(bean("""{"picUrl":"https://img.example/heat@750x300.png","componentData":[
            {"x":0,"y":0,"width":50,"height":100,"jumpLink":"/a?id=1"},{"x":50,"y":20,"width":25,"height":40,"jumpLink":"/b?id=2"}]}"""))
        val width = ScreenUtils.getScreenWidth()
        // The height scales 300/750 to the screen width and rounds up. On a 1080 px screen it is
        // 432.
        val height = ceil(300 / 750.0 * width).toInt()
        assertEquals(height, area.findViewById<ImageView>(R.id.picUrl).layoutParams.height)
        val zone = area.findViewById<FrameLayout>(R.id.flex).getChildAt(1)
        val params = zone.layoutParams as FrameLayout.LayoutParams
        // Zone 1 is x 50, y 20, width 25 and height 40 percent. For a width of 1080 and a height
        // of 432, that gives 270 wide, 172 high, a left margin of 540 and a top margin of 86. The
        // float results are truncated by toInt.
        assertEquals(listOf(width / 4, (height * 0.4f).toInt(), width / 2, (height * 0.2f).toInt()),
            listOf(params.width, params.height, params.leftMargin, params.topMargin))
        zone.performClick()
        assertEquals("/b?id=2", Host.pushedLinks().last())
    }

    @Test
    fun plazaIntroFoldsToThreeLinesAndATapUnfoldsIt() {
        // Repeating the text 40 times makes it run far past three lines.
        val intro = "示例商城·鄞州店位于天童南路，汇集服饰、美妆、母婴、家居与餐饮，".repeat(40)
        val view = Host.show { PlazaIntroduceView(it, null) } as PlazaIntroduceView
        view.setHomeBeam(bean("""{"titleInfo":{"title":"示例商城·鄞州店","subTitle":"$intro"}}"""))
        val fold = view.findViewById<ExpandableTextView>(R.id.fold)
        val folded = fold.text.toString()
        // The folded text ends with the expand label and is shorter than the full intro.
        assertTrue(folded.endsWith("…展开") && folded.length < intro.length)
        fold.performClick()
        // Unfolded, the text is the full intro followed by a space and the collapse label.
        assertEquals(intro + " 收起", fold.text.toString())
    }
}

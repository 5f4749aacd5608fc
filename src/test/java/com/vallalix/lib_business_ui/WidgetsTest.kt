/*
 * Exercises the small custom views of the shop pages one at a time, each shown alone through
 * Host.show with an empty attribute set. Each test drives its view through public setters and
 * taps, then records what the callbacks report. The cases are the badge's shown range, the bottom
 * nav's tab indexes, the check button's toggles, and the sort header's sort and order pairs with
 * its layout mode. They also cover the toolbar's padding, alpha and back action, and the gender
 * chips' query strings.
 */
package com.vallalix.lib_business_ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortalio.common.ui.StateButton
import com.vallalix.lib_business_ui.buttons.CheckButton
import com.vallalix.lib_business_ui.buttons.CheckButtonOnClick
import com.vallalix.lib_net.bean.QueryInfoBean
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The small views the shop pages are built with, used as their screens use them. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    /**
     * This is a getter, so every view gets a fresh attribute set.
     */
    private val attrs get() = Robolectric.buildAttributeSet().build()

    @Test
    fun badgeShowsCountsFromOneTo999Only() {
        val badge = Host.show { Badge(it, attrs) } as Badge
        val text = badge.findViewById<TextView>(R.id.badge)
        badge.badge = 12
        assertEquals(View.VISIBLE to "12", text.visibility to text.text.toString())
        badge.badge = 0
        // A count of 0 hides the badge.
        assertEquals(View.GONE, text.visibility)
        // 1000 is one past the largest count shown, so only 1 to 999 appear.
        badge.badge = 1000
        assertEquals(View.GONE, text.visibility)
    }

    @Test
    fun brandBottomNavReportsTabsByTheirIndexWithAndWithoutThePlanTab() {
        val nav = Host.show { BrandBottomNav(it, attrs) } as BrandBottomNav
        val taps = mutableListOf<Int>()
        nav.setBottomNavViewOnClick(object : BrandBottomNavClick { override fun bottomNavViewOnClick(index: Int) { taps += index } })
        nav.findViewById<View>(R.id.home).performClick()
        nav.findViewById<View>(R.id.home).performClick()
        nav.findViewById<View>(R.id.goods).performClick()
        // With showPlan on, the plan tab must become visible, which the last assertion checks.
        nav.showPlan = true
        nav.setIndex(1)
        nav.findViewById<View>(R.id.home).performClick()
        nav.findViewById<View>(R.id.brandImage).performClick()
        // The list pins every index reported, in tap order.
        assertEquals(listOf(1, 0, 2, 0), taps)
        assertEquals(View.VISIBLE, nav.findViewById<View>(R.id.plan).visibility)
    }

    @Test
    fun checkButtonTogglesOnTapAndTellsItsListener() {
        val button = Host.show { CheckButton(it, null) } as CheckButton
        val states = mutableListOf<Boolean>()
        button.title = "全选"
        button.setCheckButtonOnClick(object : CheckButtonOnClick { override fun checkButtonOnClick(check: Boolean) { states += check } })
        // Child 1 is the title and child 0 the check mark. Each tap toggles and reports, while
        // setting check in code reports nothing, so only two states are recorded.
        button.getChildAt(1).performClick()
        button.getChildAt(0).performClick()
        button.check = true
        assertEquals(listOf(true, false), states)
        assertEquals("全选", (button.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun sortHeaderGivesOrderAndSortPairsAndTheLayoutMode() {
        val header = Host.show { SortHeaderView(it, attrs) } as SortHeaderView
        val sorts = mutableListOf<Map<String, String>>()
        val grids = mutableListOf<Boolean>()
        header.setTypeCallback { sorts += it }
        header.setLayoutCallback { grids += it }
        // Price starts at desc and a second tap gives asc. Sold starts at asc, then desc, and
        // discount starts at asc. Coming back to price starts over at asc.
        listOf(R.id.price, R.id.price, R.id.sold, R.id.sold, R.id.discount, R.id.price).forEach { header.findViewById<View>(it).performClick() }
        header.findViewById<View>(R.id.layout_2).performClick()
        header.findViewById<View>(R.id.layout_2).performClick()
        assertEquals(
            listOf("price" to "desc", "price" to "asc", "sold" to "asc", "sold" to "desc", "discount" to "asc", "price" to "asc"),
            sorts.map { it["sort"] to it["order"] })
        // The first layout_2 tap reports false and the second reports true.
        assertEquals(listOf(false, true), grids)
        header.filterAble = false
        assertEquals(View.GONE, header.findViewById<View>(R.id.filter).visibility)
    }

    @Test
    fun toolbarSitsUnderTheStatusBarFadesInAndGoesBack() {
        lateinit var activity: AppCompatActivity
        val bar = Host.show { activity = it; GoodToolBar(it, attrs) } as GoodToolBar
        bar.activity = activity
        // The top padding equals the status bar height, and the height adds the action bar height
        // to it.
        assertEquals(BarUtils.getStatusBarHeight(), bar.paddingTop)
        assertEquals(bar.mStateBarHeight + bar.mActionBarHeight, bar.layoutParams.height)
        bar.setArgb(0.5f)
        // setArgb(0.5f) gives an alpha of 0.5 × 255 = 127.5, truncated to 127.
        assertEquals(127, (bar.background as ColorDrawable).alpha)
        (bar.getChildAt(0) as ImageView).performClick()
        // The first child is the back arrow, and tapping it finishes the activity set on
        // bar.activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun genderChipsGiveTheGenderQuery() {
        val view = Host.show { GoodsQueryGenderView(it, attrs) } as GoodsQueryGenderView
        val queries = mutableListOf<String>()
        view.setChangeURL { queries += it }
        view.setQueryInfo(Gson().fromJson("""[{"categoryGender":"性别","items":["男","女","儿童"]}]""", object : TypeToken<List<QueryInfoBean>>() {}.type))
        val chips = children(view.findViewById(R.id.flex_gender)).map { it as StateButton }
        // The server's 男 and 女 are shown as 男士 and 女士, while 儿童 stays as it is.
        assertEquals(listOf("男士", "女士", "儿童"), chips.map { it.text })
        chips[1].performClick(); chips[2].performClick(); chips[1].performClick()
        // Each query starts with categoryGenders=不限 and then lists the selected chips in tap
        // order. Tapping 女 a second time removes it.
        assertEquals(
            listOf("&categoryGenders=不限&categoryGenders=女", "&categoryGenders=不限&categoryGenders=女&categoryGenders=儿童", "&categoryGenders=不限&categoryGenders=儿童"),
            queries)
    }
}

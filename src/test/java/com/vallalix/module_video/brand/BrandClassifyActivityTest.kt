/*
 * Routes to the brand classification page with a category and plaza in the link, then checks that
 * the linked category's tab is selected and that its page loads shops, brand logos and a template.
 * Each step waits on the tabs, the resumed fragment or the adapters before checking them. The more
 * button's target is read straight from the application's started activities, cleared beforehand.
 */
package com.vallalix.module_video.brand

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vallalix.lib_business_ui.template.TemplateView
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.Screens
import com.vallalix.module_video.brand.fragments.CrossCategoryFragment
import com.vallalix.module_video.cross.adapter.RecommendShopAdapter
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Brand classification: route /video/brand from the cross-border home's category links. */
@RunWith(RobolectricTestRunner::class)
class BrandClassifyActivityTest {
    @get:Rule val app = AppRule()

    @After fun close() = Screens.close()

    @Test
    fun theLinkedCategoryIsSelectedAndShowsItsBrandsAndShops() {
        // categoryId 3 in the link must select the second of the two tabs, position 1.
        RouterUtil.pushIndex("/subpages_cross_border/pages/brand_classify/index?categoryId=3&plazaCode=5001")
        val activity = Screens.started(BrandClassifyActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("进口食品", "保健个护"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)

        var page: CrossCategoryFragment? = null
        // The fragment manager can hold more than one CrossCategoryFragment; only the resumed one
        // is the selected tab's page, and also captures it when the wait ends.
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<CrossCategoryFragment>().firstOrNull { it.isResumed }?.also { page = it } != null }
        val view = page!!.view!!
        val shops = view.findViewById<RecyclerView>(R.id.recommend_shop).adapter as RecommendShopAdapter
        // Waits for both lists: the shops' data and the brand logo list's adapter, which is null
        // until set.
        waitUntil { shops.data.isNotEmpty() && view.findViewById<RecyclerView>(R.id.brand_logo).adapter != null }
        assertEquals(listOf("Ginkgo 海外旗舰店"), shops.data.map { it.name })
        assertEquals(1, view.findViewById<RecyclerView>(R.id.brand_logo).adapter!!.itemCount)
        // The template's first child must hold views, meaning the template has content.
        assertEquals(true, (view.findViewById<TemplateView>(R.id.templateView).getChildAt(0) as android.view.ViewGroup).childCount > 0)

        // 更多: the plaza's categories.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        view.findViewById<View>(R.id.more_btn).performClick()
        // Peeks so the wait does not take the intent off the queue; the next line takes it.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.vallalix.goods.species.SpeciesActivity", next.component!!.className)
        assertEquals("5001", next.getStringExtra("plazaCode"))
    }
}

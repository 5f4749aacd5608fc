/*
 * Checks the species screens against the stub server: the brand page reached from a search path,
 * and the goods page of the species tab in the main activity. The helpers wait for a fragment's
 * view and for a linkage list's left column, then read the first text of each group row.
 */
package com.vallalix.goods.species

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.tortalio.home.MainTabs.shown
import com.tortalio.home.MainTabs.tap
import com.vallalix.goods.Pages
import com.vallalix.goods.R
import com.vallalix.goods.species.fragment.SpeciesBrandFragment
import com.vallalix.goods.species.fragment.SpeciesGoodsFragment
import com.vallalix.lib_business_ui.linkage.LinkageRecyclerView
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import ningbo.flutter_vallalix.MainActivity
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.texts
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The species pages: brands and goods categories in linkage lists (/index/species, and the species tab). */
@RunWith(RobolectricTestRunner::class)
class SpeciesTest {
    @get:Rule val app = AppRule()

    @After fun close() = Pages.close()

    /**
     * Waits until a T has a view, then returns the first T in the manager.
     */
    private inline fun <reified T : Fragment> FragmentManager.shown(): T {
        waitUntil { fragments.any { it is T && it.view != null } }
        return fragments.first { it is T } as T
    }

    /** The groups of a linkage list (its left column), once it has them. */
    private fun groups(linkage: LinkageRecyclerView<*>): List<String> {
        val primary = linkage.findViewById<RecyclerView>(R.id.rv_primary)
        // Laying out is needed because findViewHolderForAdapterPosition finds only rows that have
        // views. Every group must have a view for the !! below to hold.
        waitUntil { (primary.adapter?.itemCount ?: 0) > 0 }
        Pages.layOut(primary)
        return (0 until primary.adapter!!.itemCount).map {
            // The first text of each row is its group name.
            texts(primary.findViewHolderForAdapterPosition(it)!!.itemView).first()
        }
    }

    @Test
    fun thePageListsThePlazasBrandsByInitialAndABrandOpensItsPage() {
        // The search path maps to the species index route.
        val intent = Pages.routed { RouterUtil.pushIndex("/pages/shop/search?plazaCode=0000") }
        assertTrue(Pages.startsScreenOf(intent, RouterURL.SPECIES_INDEX))
        val screen = Pages.open<SpeciesActivity>(intent)
        val brands = screen.supportFragmentManager.shown<SpeciesBrandFragment>().mBinding!!
        assertEquals(listOf("A", "B", "C", "D", "E"), groups(brands.linkage))
        assertEquals(View.GONE, brands.loading.visibility)

        val secondary = (brands.linkage as View).findViewById<RecyclerView>(R.id.rv_secondary)
        Pages.layOut(secondary)
        // Takes the first laid-out right-column row that has a brand_image. mapNotNull skips rows
        // without one and rows that are not laid out.
        val first = (0 until secondary.adapter!!.itemCount).mapNotNull { secondary.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.brand_image) }.first()
        val brand = Pages.routed { first.performClick() }
        assertTrue(Pages.startsScreenOf(brand, RouterURL.BRAND_INDEX))
        assertEquals("201", brand.getStringExtra("id"))
    }

    @Test
    fun theSpeciesTabListsThePlazasGoodsCategories() {
        val tab = Pages.tab<SpeciesFragment>(ningbo.flutter_vallalix.R.id.bottom_species)
        // Page 1 of the tab's pager is the goods page.
        tab.mBinding!!.viewPager.currentItem = 1
        val goods = tab.childFragmentManager.shown<SpeciesGoodsFragment>().mBinding!!
        assertEquals(listOf("女装", "男装", "美妆", "母婴", "家居"), groups(goods.linkage))

        // Left for the home tab and come back to, its pages show again, each group once.
        val main = tab.requireActivity() as MainActivity
        main.tap(ningbo.flutter_vallalix.R.id.bottom_home)
        // Going back from the home tab returns to the species tab. The exact list below fails if
        // the groups were added a second time.
        waitUntil { main.shown() !is SpeciesFragment }
        main.onBackPressedDispatcher.onBackPressed()
        val again = tab.childFragmentManager.shown<SpeciesGoodsFragment>().mBinding!!
        assertEquals(listOf("女装", "男装", "美妆", "母婴", "家居"), groups(again.linkage))
    }
}

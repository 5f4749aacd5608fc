/*
 * Binds the brand grid view with the home template and brand data fetched through HomeService,
 * then reads the visible title slots. Each test sets the template with setHomeBeam before passing
 * brand data with setContentInfo. The paging test adds shops in plaza 0102 to the server state,
 * then taps "more" to move through the pages.
 */
package com.vallalix.lib_business_ui

import android.view.View
import android.widget.TextView
import com.vallalix.lib_business_ui.template.IndexBrandMajorView
import com.vallalix.lib_net.service.HomeService
import kotlinx.coroutines.runBlocking
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.jsonObj

/** The brand grid of the home and plaza pages, fed and paged through HomeService.getBrandMajor. */
@RunWith(RobolectricTestRunner::class)
class BrandMajorTest {
    @get:Rule val app = AppRule()

    @After fun close() = Host.close()

    private val home by lazy { Host.service(HomeService::class.java) }

    /**
     * There are nine title slots, and only visible ones count, so the hidden slots of a short page
     * are left out.
     */
    private fun titles(view: View) =
        listOf(R.id.text0, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7, R.id.text8)
            .map { view.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    @Test
    fun homeBrandGridShowsThePlazasBrandsAndOpensThem() {
        val template = runBlocking { home.getHomeIndex("0000") }.data!!.first { it.templateStyle == "index-brand-major" }
        val view = Host.show { IndexBrandMajorView(it, null) } as IndexBrandMajorView
        view.setHomeBeam(template)
        view.setContentInfo(runBlocking { home.getBrandMajor(1, "0000") }.data!!)

        assertEquals(template.titleInfo.title, view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Aurora", "Bluewave", "Camellia", "Dandelion", "Elmwood"), titles(view))
        // Five brands fill less than two rows: the third row stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.last_low).visibility)
        view.findViewById<View>(R.id.image1).performClick()
        // The pushed link carries the brand id, the plaza code, and an openSourceName made of the
        // plaza code and the template style.
        assertEquals("/pages/brand/index?id=202&plazaCode=0000&openSourceName=0000_index-brand-major", Host.pushedLinks().last())
    }

    @Test
    fun plazaBrandGridPagesBySixAndWrapsAfterTheLastPage() {
        // Seven brands in the plaza: a page of six, then one.
        val state = app.server.state
        // Five extra shops tie these brands to plaza 0102.
        listOf(202, 204, 205, 206, 207).forEachIndexed { i, brand ->
            state.shops.insert(jsonObj("plazaCode" to "0102", "brandId" to brand, "name" to "鄞州店 $i"))
        }
        val view = Host.show { IndexBrandMajorView(it, null) } as IndexBrandMajorView
        view.plazaCode = "0102"
        view.setHomeBeam(runBlocking { home.getHomeIndex("0102") }.data!!.first { it.templateStyle == "index-brand-major" })
        // The third argument asks for a page of six.
        view.setContentInfo(runBlocking { home.getBrandMajor(1, "0102", 6) }.data!!)
        assertEquals(6, titles(view).size)

        // Tapping "more" loads the next page after the tap, so the test waits on the first title.
        view.findViewById<View>(R.id.more).performClick()
        waitUntil { titles(view).first() == "Ginkgo" }
        // The last page's one brand: the slots the first page filled are hidden.
        assertEquals(listOf("Ginkgo"), titles(view))
        view.findViewById<View>(R.id.more).performClick()
        // A tap past the last page wraps back to the first page.
        waitUntil { titles(view).first() == "Aurora" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.container).visibility)
    }
}

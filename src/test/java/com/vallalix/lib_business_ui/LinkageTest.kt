/*
 * Drives LinkageRecyclerView with the category tree from the stub server and configs built on the
 * platform's simple_list_item_1, so every row on both sides is a single TextView. The test builds
 * the flat entry list, hands it with both configs to init, and turns on grid mode with smooth
 * scrolling off. It then taps a left row and waits for the right list to reach that group's
 * header, and scrolls the right list and waits for the left selection to follow. The text colours
 * set in the primary config are how the assertions tell which group is selected.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallalix.lib_business_ui.linkage.LinkageRecyclerView
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem
import com.vallalix.lib_business_ui.linkage.contract.ILinkagePrimaryAdapterConfig
import com.vallalix.lib_business_ui.linkage.contract.ILinkageSecondaryAdapterConfig
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.await
import ningbo.flutter_vallalix.testing.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.int
import stubs.server.str

/** The species pages' two linked lists: the plaza's categories on the left, their subcategories on the right. */
@RunWith(RobolectricTestRunner::class)
class LinkageTest {
    @get:Rule val app = AppRule()

    /**
     * Host.close pauses, stops and destroys every activity shown during the test, so none carry
     * over into the next one.
     */
    @After fun close() = Host.close()

    /**
     * These are concrete subclasses so BaseGroupedItem can be built with Info as its payload;
     * every Entry, header or item, carries its group's name as header.
     */
    class Info(title: String, group: String) : BaseGroupedItem.ItemInfo(title, group)
    class Entry(isHeader: Boolean, header: String) : BaseGroupedItem<Info>(isHeader, header)

    /** Configs in the form of the species pages' ones (layouts of the platform's own). */
    private val primary = object : ILinkagePrimaryAdapterConfig {
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun getGroupTitleViewId() = android.R.id.text1
        // The root and the title are the same view, because simple_list_item_1 is a lone TextView.
        override fun getRootViewId() = android.R.id.text1
        override fun setContext(context: Context) {}
        // Selection shows only as text colour, red for the selected group and black for the rest,
        // and the test reads these colours back.
        override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {
            (holder.mGroupTitle as TextView).apply { text = title; setTextColor(if (selected) Color.RED else Color.BLACK) }
        }
    }
    private val secondary = object : ILinkageSecondaryAdapterConfig<Info> {
        override fun getLinearLayoutId() = android.R.layout.simple_list_item_1
        override fun getGridLayoutId() = android.R.layout.simple_list_item_1
        override fun getHeaderLayoutId() = android.R.layout.simple_list_item_1
        override fun getHeaderTextViewId() = android.R.id.text1
        // The span count matters only once setGridMode(true) is called.
        override fun getSpanCountOfGridMode() = 3
        override fun setContext(context: Context) {}
        override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<Info>) {
            holder.getView<TextView>(android.R.id.text1).text = item.header
        }
        override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<Info>) {
            holder.getView<TextView>(android.R.id.text1).text = item.info.title
        }
    }

    /** Each first-level category followed by its second-level ones, as SpeciesGoodsFragment builds the list. */
    private fun entries(): List<Entry> {
        // Each level-1 row becomes a header followed by the rows whose pid equals its id. For
        // example, L1 {id 1, name A} with two children of pid 1 gives [header A, item A, item A].
        // A level-1 category with no children still yields its header, and a child whose pid
        // matches no level-1 id is dropped.
        val categories = app.server.state.categories
        return categories.where { it.str("level") == "L1" }.flatMap { l1 ->
            listOf(Entry(true, l1.str("name"))) + categories.where { it.int("pid") == l1.int("id") }.map { l2 ->
                Entry(false, l1.str("name")).apply { info = Info(l2.str("name"), l1.str("name")) }
            }
        }
    }

    /**
     * This casts every attached child to TextView, which holds for simple_list_item_1 rows.
     */
    private fun texts(rv: RecyclerView) = children(rv).map { (it as TextView).text.toString() }

    @Test
    fun tappingAGroupShowsItsSubcategoriesAndScrollingSelectsTheGroupOnScreen() {
        val entries = entries()
        // The MATCH_PARENT height bounds both lists, so only the rows that fit are attached.
        val linkage = Host.show(ViewGroup.LayoutParams.MATCH_PARENT) { LinkageRecyclerView<Info>(it) } as LinkageRecyclerView<Info>
        linkage.init(entries, primary, secondary)
        linkage.setGridMode(true)
        linkage.setScrollSmoothly(false)
        await { true }
        val left = linkage.findViewById<RecyclerView>(R.id.rv_primary)
        val right = linkage.findViewById<RecyclerView>(R.id.rv_secondary)
        val groups = entries.filter { it.isHeader }.map { it.header }
        // Only the attached left rows are compared, so the check holds however many groups fit,
        // and it pins that the headers appear in entry order.
        assertEquals(groups.take(left.childCount), texts(left))

        left.getChildAt(1).performClick()
        // For example, if the first group has three subcategories, its header is at 0 and its
        // items at 1 to 3. The second header is then at 4, so the wait needs the first visible
        // position to be 4.
        await { (right.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == entries.indexOfFirst { it.isHeader && it.header == groups[1] } }
        // The first child of header_container is the header pinned over the right list. It names
        // the group that the top visible row belongs to.
        val pinned = linkage.findViewById<ViewGroup>(R.id.header_container).getChildAt(0) as TextView
        assertEquals(groups[1], pinned.text.toString())
        assertEquals(Color.RED, (left.getChildAt(1) as TextView).currentTextColor)

        // Scrolled back to the first group's items, the left list follows.
        right.scrollToPosition(1)
        // Position 1 is the first group's first item, after its header at 0, so the left list
        // should move its selection back to group 0.
        await { (left.getChildAt(0) as TextView).currentTextColor == Color.RED }
        assertEquals(groups[0], pinned.text.toString())
        // The row selected before goes back to black, so only one group is marked at a time.
        assertEquals(Color.BLACK, (left.getChildAt(1) as TextView).currentTextColor)
    }
}

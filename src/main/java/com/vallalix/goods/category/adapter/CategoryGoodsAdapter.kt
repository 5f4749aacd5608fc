/*
 * Pager adapter that shows each supplied GoodsCategoryFragment as one page, titled by the tab
 * string at the same position; the page count follows mFragments, so tabs must hold at least as
 * many entries.
 */
package com.vallalix.goods.category.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.vallalix.goods.category.fragment.GoodsCategoryFragment

class CategoryGoodsAdapter(
    fragment: FragmentManager,
    private val mFragments: MutableList<GoodsCategoryFragment>,
    val tabs: ArrayList<String>
) : FragmentStatePagerAdapter(fragment) {

    override fun getPageTitle(position: Int) = tabs[position]

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }
}

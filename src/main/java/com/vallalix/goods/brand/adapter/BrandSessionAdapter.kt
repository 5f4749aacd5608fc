package com.vallalix.goods.brand.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallalix.goods.brand.fragments.BrandSessionFragment

/**
 * The pages of a brand session: all goods, then one page per first-level category.
 */
class BrandSessionAdapter(
    activity: FragmentActivity,
    private val fragments: ArrayList<BrandSessionFragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Position 0 is the all-goods page and categories follow in list order. The count always
     * equals the list's size.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

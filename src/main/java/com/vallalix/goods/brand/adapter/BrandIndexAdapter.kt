package com.vallalix.goods.brand.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the brand home over its bottom navigation: plan (when there is one), goods, shops.
 */
class BrandIndexAdapter(activity: FragmentActivity, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * The list order is the tab order, so leaving out the plan page shifts goods and shops
     * forward.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

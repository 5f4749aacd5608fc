package com.tortalio.plaza.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter of the plaza's live-shop tabs, hosted by the plaza fragment: page i is
 * fragments[i].
 */
class PlazaViewPagerAdapter(
    fragment: Fragment,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Page i is the list's own instance. A position at or beyond fragments.size throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

/*
 * Feeds ViewPager2 a fixed list of fragments. The page count is the list size, and each position
 * returns the fragment at that index of the list.
 */
package com.vallalix.goods.species.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the species screen (brands, goods), one fragment each.
 */
class SpeciesContentFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Takes the fragment manager and the lifecycle from the hosting activity.
     */
    constructor(activity: AppCompatActivity, fragments: ArrayList<Fragment>) :
        this(activity.supportFragmentManager, activity.lifecycle, fragments)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

package com.vallalix.goods.species.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the species screen (brands, goods), one fragment each.
 */
class SpeciesContentFragmentStateAdapter(
    activity: AppCompatActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    /**
     * List order is page order. An empty list shows no pages.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * position runs from 0 to fragments.size minus 1.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

package com.vallalix.module_video.brand.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallalix.module_video.brand.fragments.CrossCategoryFragment

/**
 * One page per category tab; the pages are the fragments the activity built, in tab order.
 */
class BrandClassifyAdapter(activity: FragmentActivity, private val mFragments: List<CrossCategoryFragment>) : FragmentStateAdapter(activity) {
    /**
     * The page count is the number of fragments passed in.
     */
    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance the activity built for this tab; position must be below the list
        // size.
        return mFragments[position]
    }
}

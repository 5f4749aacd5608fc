package com.vallalix.module_video.cross.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tortalio.common.base.BaseFragment

/**
 * The cross-border home's sticky tabs (精选/品牌/上新/榜单): one page per fragment, hosted by the
 * home fragment.
 */
class CrossFragmentAdapter(fragment: Fragment, private val mFragments: List<BaseFragment<*>>) : FragmentStateAdapter(fragment) {
    /**
     * One page per fragment, in the order given.
     */
    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the fragment passed in for this tab; position must be below the list size.
        return mFragments[position]
    }
}

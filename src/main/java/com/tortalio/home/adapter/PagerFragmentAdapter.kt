package com.tortalio.home.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tortalio.common.base.BaseFragment

/**
 * ViewPager adapter over a fixed list of pages: page i is fragments[i]. Only the shown page is
 * resumed; the others are kept created up to the pager's offscreen limit.
 */
class PagerFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<BaseFragment<out ViewDataBinding>>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns the stored instance itself; a position outside 0 until fragments.size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}

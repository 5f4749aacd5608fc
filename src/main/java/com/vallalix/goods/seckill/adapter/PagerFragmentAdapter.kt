/*
 * Feeds a caller-built list of SecKillFragment pages to a ViewPager through
 * FragmentStatePagerAdapter; the page count is the list size, and each position returns the stored
 * fragment itself.
 */
package com.vallalix.goods.seckill.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.vallalix.goods.seckill.fragments.SecKillFragment
import java.util.ArrayList

class PagerFragmentAdapter(fragmentManager: FragmentManager, private val mFragments: ArrayList<SecKillFragment>) : FragmentStatePagerAdapter(
    fragmentManager
) {
    override fun getCount(): Int {
        return mFragments.size;
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position];
    }
}

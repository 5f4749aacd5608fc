/*
 * Feeds a caller-built list of FlashSaleFragment pages to a ViewPager through
 * FragmentStatePagerAdapter; the page count is the list size, and each position returns the stored
 * fragment itself.
 */
package com.vallalix.goods.seckill.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.vallalix.goods.seckill.fragments.FlashSaleFragment
import java.util.ArrayList

class FlashPagerAdapter(fragmentManager: FragmentManager, private val mFragments: ArrayList<FlashSaleFragment>) : FragmentStatePagerAdapter(
    fragmentManager
) {
    override fun getCount(): Int {
        return mFragments.size;
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position];
    }
}

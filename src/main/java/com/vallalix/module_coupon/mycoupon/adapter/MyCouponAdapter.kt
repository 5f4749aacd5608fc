/*
 * Feeds ViewPager2 the given fragments in list order. Position i returns mFragments[i], and the
 * page count equals the list size.
 */
package com.vallalix.module_coupon.mycoupon.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallalix.module_coupon.mycoupon.MyCouponActivity
import com.vallalix.module_coupon.mycoupon.fragments.MyCouponFragment

class MyCouponAdapter(fragment: MyCouponActivity,private val mFragments:List<MyCouponFragment>):FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
       return  mFragments[position]
    }

}

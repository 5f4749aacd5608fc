package com.vallalix.module_order.my.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallalix.module_order.my.MyOrderActivity
import com.vallalix.module_order.my.fragment.MyOrderFragment

/**
 * The pages of my orders: one MyOrderFragment per status tab, made up front by the activity.
 */
class MyOrderAdapter(activity: MyOrderActivity, private val mFragments: List<MyOrderFragment>) : FragmentStateAdapter(activity) {
    /**
     * One page per fragment; the list order is the tab order.
     */
    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance the activity made, so position must be below the list size.
        return mFragments[position]
    }

}

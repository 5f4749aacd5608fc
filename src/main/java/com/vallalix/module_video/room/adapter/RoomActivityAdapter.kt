package com.vallalix.module_video.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallalix.module_video.room.fragment.DressRoomFragment

/**
 * The dressing room's tabs: one note feed per chosen category, in tab order.
 */
class RoomActivityAdapter(activity: FragmentActivity, private val mFragments: List<DressRoomFragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return mFragments.size
    }

    /**
     * ViewPager2 asks for positions 0 to size - 1, so the list order is the tab order.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }
}

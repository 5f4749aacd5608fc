/*
 * Keeps a BottomNavigationView and a ViewPager2 in step. The constructor maps each menu item to
 * its index. attach() runs the optional config, then wires both directions: a swipe selects the
 * item at the same index, and a tap moves the pager to the mapped page.
 */
package com.tortalio.common.support

import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * ViewPager2 BottomNavigationView 联动
 */
class BnvMediator(private val bnv: BottomNavigationView,
                  private val vp2: ViewPager2,
                  private val config: ((BottomNavigationView, ViewPager2) -> Unit)? = null) {

    /**
     * Filled once in init, with the menu item at index i mapped to page i, so menu order must
     * match page order.
     */
    private val map: MutableMap<MenuItem, Int> by lazy { mutableMapOf<MenuItem, Int>() }

    init {
        //记录每个菜单项对应的页面位置
        for (i in 0 until bnv.menu.size()) {
            val menuItem = bnv.menu.getItem(i)
            map[menuItem] = i
        }
    }

    fun attach() {
        this.config?.invoke(bnv, vp2)
        //设置viewPager滑动监听事件
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bnv.selectedItemId = bnv.menu.getItem(position).itemId
            }
        })
        //设置bnv item点击监听事件
        bnv.setOnNavigationItemSelectedListener {
            map[it]?.let { position ->
                //设置item实现viewpager2切换
                vp2.currentItem = position
            } ?: run {
                // A selected item that is missing from the map throws IllegalStateException
                // instead of switching pages.
                error("没有对应${it.title}的ViewPager2的元素")
            }
            true
        }
    }
}

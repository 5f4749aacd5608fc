/*
 * Callback that BrandBottomNav uses to report the index of the tab that was tapped.
 */
package com.vallalix.lib_business_ui

interface BrandBottomNavClick {
    fun bottomNavViewOnClick(index: Int)
}

/*
 * Callback that receives the clicked tab's data and its position.
 */
package com.tortalio.home.view

import com.tortalio.home.view.bean.TabBean

interface HomeTabViewOnClick {
    fun homeTabViewOnClick(tabBean: TabBean, index: Int)
}

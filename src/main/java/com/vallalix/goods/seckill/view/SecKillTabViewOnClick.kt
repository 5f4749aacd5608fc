/*
 * Callback a SecKillTab invokes with the tapped tab's bean and position.
 */
package com.vallalix.goods.seckill.view

import com.vallalix.goods.seckill.view.bean.TabBean

/**
 * tab 点击 回调
 */
interface SecKillTabViewOnClick {
    fun secKillTabViewOnClick(tabBean: TabBean, index: Int)
}

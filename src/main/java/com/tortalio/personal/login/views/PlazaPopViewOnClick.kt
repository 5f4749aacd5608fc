/*
 * Callback through which the plaza popup reports the picked PlazaBean.
 */
package com.tortalio.personal.login.views

import com.vallalix.lib_net.bean.PlazaBean

/***
 * 选择厂区
 */
interface PlazaPopViewOnClick {
    fun setPlazaPopViewOnClick(plazaBean: PlazaBean)
}

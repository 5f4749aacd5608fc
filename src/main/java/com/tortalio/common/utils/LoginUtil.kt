/*
 * Treats the user as logged in when a non-empty auth value is stored in the default SPUtils
 * preferences.
 */
package com.tortalio.common.utils

import com.blankj.utilcode.util.SPUtils

object LoginUtil {


    /**
     * 获取登录状态
     */

    fun isLogin(): Boolean {
        val authBean = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        return !(authBean == null || authBean.isEmpty())
    }

}

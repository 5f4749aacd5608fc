/*
 * Integer flags that a route carries in its extra field; RouterInterceptor acts only on
 * FLAG_LOGIN.
 */
package com.vallalix.lib_router

interface RouterFlag {
    companion object {
        /**
         * 1 ：登录
         */
        const val FLAG_LOGIN = 1

        /**
         * 2 ：认证
         */
        const val FLAG_AUTHENTICATION = 2

        /**
         *3： 会员
         */
        const val FLAG_VIP = 3
    }
}

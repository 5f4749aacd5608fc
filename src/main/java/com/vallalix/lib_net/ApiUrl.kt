/*
 * Central table of server bases, fixed page links and the page size used by the networking
 * clients.
 */
package com.vallalix.lib_net

class ApiUrl {
    companion object {

        /**域名地址*/
        val BASE_URL get() = System.getProperty("vallalix.server") ?: "https://app.example/"

        const val AUTH_SHEAR_CAPTCHA = "/app/auth/validate/shearCaptcha"

        /**
         * This has its own default but honours the same property, so one override points both
         * clients at one host.
         */
        val BASE_TRACK_URL get() = System.getProperty("vallalix.server") ?: "https://stat.example/"

        val BASE_SOCKET_URL get() = System.getProperty("vallalix.server")?.trimEnd('/') ?: "ws://10.254.246.39:9102"

        const val MAP = "https://app.example/olxcx/xcx-map.html"

        const val AVATAR_URL = "https://oss.example/b6ukducouxwt0qe33cct.png"

        /**每页数据*/
        const val PAGE_SIZE = 25

        /**
         * 隐私政策url
         */
        const val PRIVACY_POLICY_URL =
            "https://app.example/app-html/Privacy%20policy.html"

        /**
         * 服务协议url
         */
        const val SERVICE_AGREEMENT_URL =
            "https://app.example/app-html/Service%20agreement.html"

        /**
         * 软件授权协议url
         */
        const val SOFTWARE_LICENSE_URL =
            "https://app.example/app-html/Software%20license%20agreement.html"
    }
}

/*
 * Supplies server base URLs and fixed page links. The three base URLs are computed properties that
 * read the system property "vallalix.server" on every access and fall back to a fixed address when
 * it is unset.
 */
package com.vallalix.lib_track

/**
 * 接口地址保存
 */
class ApiUrl {
    companion object{
        val BASE_URL get() = System.getProperty("vallalix.server") ?: "https://psmp.mall.example/"
        val BASE_TRACK_URL get() = System.getProperty("vallalix.server") ?: "https://stat.mall.example/"
        /**
         * Only the socket base trims trailing slashes from the property; all three bases share
         * that one property.
         */
        val BASE_SOCKET_URL get() = System.getProperty("vallalix.server")?.trimEnd('/') ?: "ws://10.254.246.39:9102"
        const val MAP = "https://psmp.mall.example/olxcx/xcx-map.html?rnd=1629179847146&org=0000&floor=1F&shop=C107-1"

        /**
         * 开启验证码
         */
        const val AUTH_SHEAR_CAPTCHA = "/app/auth/validate/shearCaptcha"
        const val PRIVACY_POLICY_URL = "https://psmp.mall.example/app-html/Privacy%20policy.html"
        const val SERVICE_AGREEMENT_URL = "https://psmp.mall.example/app-html/Service%20agreement.html"
        const val SOFTWARE_LICENSE_URL = "https://psmp.mall.example/app-html/Software%20license%20agreement.html"

        const val AVATAR_URL = "https://ossmp.mall.example/b6ukducouxwt0qe33cct.png"
        const val PAGE_SIZE = 25
    }
}

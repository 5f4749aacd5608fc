/*
 * Keeps cookies from HTTP responses in an in-memory list and returns the unexpired ones matching
 * each request URL. Both methods are synchronized on the jar, so request and response threads
 * never touch the list at the same time.
 */
package com.vallalix.lib_net.config

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LocalCookieJar :CookieJar{
    private val cache: MutableList<Cookie> = ArrayList()

    // 此方法会在http请求之前调用
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val removes :MutableList<Cookie> = ArrayList()
        val matches :MutableList<Cookie> = ArrayList()
        if (cache.isNotEmpty()){
            for (cookie in cache) {
                // Expired cookies are checked before URL matching, so an expired cookie is dropped
                // even when it matches. They leave the cache only here, while a request is being
                // prepared.
                if (cookie.expiresAt< System.currentTimeMillis()){
                    //Cookie到期
                    removes.add(cookie)
                }else if (cookie.matches(url)){
                    //未到期 url 匹配
                    matches.add(cookie)
                }
            }
            // Removal happens after the loop ends, because removing from the list while iterating
            // over it would throw ConcurrentModificationException.
            cache.removeAll(removes)
        }
        return matches
    }

    // 此方法会在HTTP响应之后调用
    //缓存Cookie
     @Synchronized
     override  fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>){
         // Appends every cookie as given. Nothing here replaces an earlier cookie that has the
         // same name.
         cache.addAll(cookies)
     }

}

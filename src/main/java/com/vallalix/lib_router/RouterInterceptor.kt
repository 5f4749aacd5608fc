/*
 * ARouter interceptor at priority 8 that gates routes by their extra flag. A route flagged
 * FLAG_LOGIN continues only when a stored auth string exists. Otherwise it posts the login page to
 * the main thread and interrupts the navigation. Routes with any other flag pass straight through.
 */
package com.vallalix.lib_router

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils

@Interceptor(priority = 8, name = "/router/interceptor")
class RouterInterceptor : IInterceptor {
    override fun init(context: Context?) {}

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard != null) {
            val authBeanStr = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
            // Login is judged only by a non-empty string under "SP_KEY_AUTH_BEAN", the key
            // TokenInterceptor also reads for the Bearer token.
            val isLogin = !authBeanStr.isNullOrEmpty()
            when (postcard.extra) {
                RouterFlag.FLAG_LOGIN -> {
                    interceptorLogin(isLogin, callback!!, postcard)
                }
                else -> {
                    callback!!.onContinue(postcard)
                }
            }
        }
    }

    private fun interceptorLogin(
        isLogin: Boolean,
        callback: InterceptorCallback,
        postcard: Postcard
    ) {
        if (isLogin) {
            callback.onContinue(postcard)
        } else {
            // The page is opened through the main looper, so it opens on the main thread whichever
            // thread runs process.
            Handler(Looper.getMainLooper()).post {
                RouterUtil.pushLoginPage()
            }
            // Interrupting ends this navigation; the original target is not resumed after login.
            callback.onInterrupt(null)

        }
    }

    fun showToast(message: String) {
        Handler(Looper.getMainLooper()).post {
            ToastUtils.showLong(message)
        }
    }
}

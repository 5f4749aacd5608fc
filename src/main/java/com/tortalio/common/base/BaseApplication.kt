/*
 * Stores the application context statically in onCreate, before calling the subclass's
 * initConfigs; context reads null until then.
 */
package com.tortalio.common.base

import android.app.Application
import android.content.Context

abstract class BaseApplication : Application() {

    companion object {
        private var appContext: Context? = null
        val context: Context?
            get() = appContext
    }
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        initConfigs()
    }

    abstract fun initConfigs()
}

/*
 * Lazily gets the current Application by calling the framework's ActivityThread.currentApplication
 * through reflection, and caches it in sApplication for later calls.
 */
package com.tortalio.common.utils

import android.app.Application
import java.lang.reflect.InvocationTargetException

object AppUtil {
    private var sApplication: Application? = null
    fun getApplication(): Application? {
        if (sApplication == null) {
            try {
                sApplication =
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Application
            } catch (e: IllegalAccessException) {
                // On any of the caught reflection errors, the stack trace is printed and null is
                // returned; nothing is cached, so the next call tries again.
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        return sApplication
    }
}

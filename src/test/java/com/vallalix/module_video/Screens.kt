package com.vallalix.module_video

import android.app.Activity
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What module_video's tests share: the screen a route started. */
object Screens {
    private val controllers = mutableListOf<ActivityController<*>>()

    /** The activity the app just started (through ARouter), created and shown; it must be a [type]. */
    fun <T : Activity> started(type: Class<T>): T {
        var intent: android.content.Intent? = null
        // ARouter runs its interceptors off the main thread and starts the screen from there.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent?.component?.className)
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    fun close() {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
    }
}

package com.vallalix.module_video

import android.app.Activity
import ningbo.flutter_vallalix.testing.nextStarted
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** What module_video's tests share: the screen a route started. */
object Screens {
    /**
     * This is an object shared by every test class in the module. close() has to run after each
     * test, or screens carry over into the next one.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** The activity the app just started (through ARouter), created and shown; it must be a [type]. */
    fun <T : Activity> started(type: Class<T>): T {
        val intent = nextStarted()
        assertEquals(type.name, intent.component?.className)
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    fun close() {
        // Activities that are already destroyed are skipped. The list is then cleared so the next
        // test starts with none.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
    }
}

package com.vallalix.lib_business_ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vallalix.lib_net.RetrofitManager
import ningbo.flutter_vallalix.testing.await
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * What lib_business_ui's tests share: a screen to draw the part's views in (the part has no
 * screen of its own; the app's screens that draw them belong to other parts), the app's services,
 * and where a tap led.
 */
object Host {
    /**
     * Every activity a test showed; close ends them all, so none leaks into the next test.
     */
    private val controllers = mutableListOf<ActivityController<AppCompatActivity>>()

    /** An activity of the app's theme showing [view] ([height] high); [close] ends it. */
    fun show(height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, view: (AppCompatActivity) -> View): View {
        // setup() takes the activity through to resumed before the view goes in.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controllers += controller
        val v = view(controller.get())
        controller.get().setContentView(v, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        // Cleared so pushedLinks only sees links pushed after this view was shown.
        ShadowLog.clear()
        ARouter.openLog()
        return v
    }

    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }

    fun <T> service(type: Class<T>): T = RetrofitManager.initRetrofit().getService(type)

    /** The links handed to RouterUtil.pushIndex (it logs each one as it dispatches it). */
    fun pushedLinks(): List<String> = ShadowLog.getLogsForTag("ShopHeatAreaProvider").map { it.msg }

    /**
     * Whether the app navigated to [path]: the screen it started is the one ARouter has for the
     * path. ARouter runs its interceptors off the main thread and starts the screen after them, so
     * this waits.
     */
    fun routedTo(path: String): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // ARouter's route table is private, so it is read by reflection.
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as Map<*, *>
        // nextStartedActivity removes each intent it returns, so this drains every start and
        // matches any of them.
        fun started() = generateSequence { app.nextStartedActivity }.any {
            (routes[path] as? com.alibaba.android.arouter.facade.model.RouteMeta)?.destination?.name == it.component?.className
        }
        var routed = false
        // The result is kept outside the check because the starts it found are consumed and would
        // not be seen again.
        await { routed = started(); routed }
        return routed
    }
}

package com.vallalix.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortalio.home.MainTabs
import com.tortalio.home.MainTabs.shown
import com.tortalio.home.MainTabs.tap
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * What the tests of the goods pages share: screens started as the app starts them (a route, then
 * the activity it names), fragments hosted as the app hosts them, and what the screens show.
 */
object Pages {
    /**
     * Public because the inline function tab() adds to it, and a public inline function cannot
     * reach private members.
     */
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Runs an app call that routes somewhere and returns the intent of the screen it started. */
    fun routed(call: () -> Unit): Intent {
        call()
        return nextStarted()
    }

    /** Whether [intent] starts the screen ARouter has for [path]. */
    fun startsScreenOf(intent: Intent, path: String): Boolean {
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as Map<*, *>
        return (routes[path] as? RouteMeta)?.destination?.name == intent.component?.className
    }

    /** Starts the screen an intent names, as the system does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        // The intent has to name its component explicitly, otherwise the !! throws.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()
    }

    /** The screen a route leads to: the app's call, then the activity it started. */
    fun <T : Activity> openRouted(call: () -> Unit): T = open(routed(call))

    /** MainActivity's tab [item] (R.id.bottom_species …), tapped: the fragment it shows. */
    inline fun <reified T : Fragment> tab(item: Int): T {
        // Every tab() call starts a new main screen, which close() destroys.
        val main = MainTabs.start().also { controllers += it }.get()
        main.tap(item)
        // The wait is for the fragment type to change, because the tap may switch fragments
        // asynchronously.
        waitUntil { main.shown() is T }
        return main.shown() as T
    }

    fun close() {
        // Newest first, so screens are destroyed before the ones beneath them.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        controllers.clear()
        ShadowDialog.reset()
        ARouter.openLog()
    }

    /** The items of a list whose adapter is a BaseQuickAdapter. */
    @Suppress("UNCHECKED_CAST")
    fun <T> items(list: RecyclerView): List<T> = (list.adapter as BaseQuickAdapter<T, *>).data

    /** Waits until the list holds items, then returns them. */
    fun <T> itemsOnceShown(list: RecyclerView): List<T> {
        // Safe cast, because the adapter may not be set yet.
        waitUntil { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        return items(list)
    }

    /** Lays a view out on a tall phone-wide screen, so a list binds its rows (even those still empty). */
    fun layOut(view: View) {
        // An exact 1080 x 4000 size lets the list bind rows that are still empty.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }
}

package com.tortalio.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.model.RouteMeta
import ningbo.flutter_vallalix.MainActivity
import ningbo.flutter_vallalix.R
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.pace
import ningbo.flutter_vallalix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The home and plaza tabs as the app shows them: MainActivity started, its bottom tabs tapped. */
object MainTabs {
    /** Starts MainActivity, with frames at a display's pace (see pace()). */
    fun start(): ActivityController<MainActivity> {
        // Pacing is set before the activity is built, so its first frames already run at display
        // pace.
        pace()
        // setup() takes the activity through create, start, resume and its first layout.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The fragment of the tab on screen. */
    fun MainActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps a bottom tab (R.id.bottom_home, R.id.bottom_plaza …). */
    fun MainActivity.tap(item: Int) {
        findViewById<View>(R.id.nav_view).findViewById<View>(item).performClick()
        waitUntil { true }
    }

    /** Taps the list's row at [position] once it is on screen. */
    fun RecyclerView.tapRow(position: Int) {
        scrollToPosition(position)
        // After a scroll, the row gets a view holder only once layout has run.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }


    /** Whether the app navigated to [path]: the screen it started is the one ARouter has for the path. */
    fun routedTo(path: String): Boolean {
        val started = nextStarted()
        // ARouter's route table is read by reflection. A path with no loaded route gives a null
        // destination.
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as Map<*, *>
        return (routes[path] as? RouteMeta)?.destination?.name == started.component?.className
    }
}

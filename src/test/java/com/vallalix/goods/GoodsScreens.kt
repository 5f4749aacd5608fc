package com.vallalix.goods

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import ningbo.flutter_vallalix.testing.nextStarted
import ningbo.flutter_vallalix.testing.toastText
import ningbo.flutter_vallalix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the goods tests share: screens started as the app starts them, and finding what they show. */
object GoodsScreens {
    /**
     * Every screen started through start(). close() destroys them newest first.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Runs a RouterUtil call and returns the intent of the screen it started. */
    fun routed(call: () -> Unit): Intent {
        ARouter.openLog()
        call()
        return nextStarted()
    }

    /** Whether the last screen started is the one ARouter has for [path]. */
    fun startedAt(path: String): Boolean {
        // peek, not next, leaves the started intent in place for later checks. Returns false when
        // nothing was started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() ?: return false
        // ARouter's route table is read by reflection from Warehouse's static routes field, hence
        // get(null).
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as Map<*, *>
        val meta = routes[path] as? com.alibaba.android.arouter.facade.model.RouteMeta ?: return false
        // True only when the route's destination class and the started component have the same
        // class name.
        return meta.destination.name == started.component?.className
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    fun close() {
        // Newest first, so screens are destroyed before the ones beneath them.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        controllers.clear()
        // Cleared so dialog() in the next test cannot return a dialog left over from this one.
        ShadowDialog.reset()
    }

    /** The dialog shown last (popups and the SKU dialogs show in dialogs). */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The first TextView under [root] showing [text]. */
    fun text(root: View, text: String): TextView? = when {
        // Depth-first, so the first match in child order wins.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { text(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The row at [position] of a list, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        // The width is fixed at 1080 and the height capped at 20000, so as many rows as fit get
        // laid out. A row beyond that has no holder, and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the last toast, once the main looper has run. */
    fun toast(): String? {
        // An always-true wait just runs the main looper once, so a posted toast gets shown.
        waitUntil { true }
        return toastText()
    }
}

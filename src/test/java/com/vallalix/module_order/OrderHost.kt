package com.vallalix.module_order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.OrderService
import ningbo.flutter_vallalix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What module_order's tests share: screens started as the app starts them, and what they show. */
object OrderHost {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    val service: OrderService get() = RetrofitManager.initRetrofit().getService(OrderService::class.java)

    /** The next screen the app started (routes behind the login gate start after a hop to a worker thread). */
    fun started(): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Starts the screen the app asked for (it must be [type]). */
    fun <T : Activity> open(type: Class<T>, intent: Intent = started()): ActivityController<T> {
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }
    }

    fun close() {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
        ShadowDialog.reset()
    }

    /** waitUntil, moving the main looper's clock on a frame each round (layout and bindings). */
    fun await(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** The shown view whose text is [text] (in the screens and the dialogs shown). */
    fun withText(root: View, text: String): View? = views(root).firstOrNull { it is TextView && it.text.toString() == text }

    /** The last shown dialog holding a view of [id]. */
    fun dialogWith(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** The text of the last toast shown (utilcode's ToastUtils shows it in a view of its own). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    }

    /** The view of [text] in the last dialog showing it, tapped (a list row, a popup's button). */
    fun pickFromList(text: String) {
        val dialog = ShadowDialog.getShownDialogs().last { d -> d.isShowing && withText(d.window!!.decorView, text) != null }
        withText(dialog.window!!.decorView, text)!!.performClick()
    }
}

package com.vallalix.module_order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.OrderService
import ningbo.flutter_vallalix.testing.nextStarted
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** What module_order's tests share: screens started as the app starts them, what they show, their popups and pickers. */
object OrderHost {
    /**
     * Kept so close() can tear down every screen a test opened.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Each read builds the service from RetrofitManager again.
     */
    val service: OrderService get() = RetrofitManager.initRetrofit().getService(OrderService::class.java)

    /** Starts the screen the app asked for (it must be [type]). */
    fun <T : Activity> open(type: Class<T>, intent: Intent = nextStarted()): ActivityController<T> {
        // Fails with the class that was actually started when it is not the expected screen.
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }
    }

    fun close() {
        // Screens that are already destroyed are skipped, so each one is destroyed at most once.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
        // Clears the shown-dialog list so the next test's dialog lookups do not see this test's
        // dialogs.
        ShadowDialog.reset()
    }

    /**
     * Depth first, each parent before its children, and hidden views included.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The shown view whose text is [text] (in the screens and the dialogs shown). */
    fun withText(root: View, text: String): View? = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The last shown dialog holding a view of [id]. */
    fun dialogWith(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The view of [text] in the last dialog showing it, tapped (a list row, a popup's button). */
    fun pickFromList(text: String) {
        // The last dialog is the most recently shown one that holds the text.
        val dialog = shownDialogs().last { withText(it.window!!.decorView, text) != null }
        withText(dialog.window!!.decorView, text)!!.performClick()
        // Runs the main looper so work posted by the click is done before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The picker on screen: each wheel turned to the entry of that text (as a finger does), then its submit. */
    fun pick(vararg choices: String) {
        // The most recently shown dialog that has a NumberPicker.
        val dialog = shownDialogs().last { d -> views(d.window!!.decorView).any { it is NumberPicker } }
        val wheels = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>().filter { it.isShown }
        choices.forEachIndexed { i, text ->
            val index = wheels[i].displayedValues.indexOf(text)
            check(index >= 0) { "$text is not on wheel $i: ${wheels[i].displayedValues.toList()}" }
            // setValue does not notify the value-change listener. setValueInternal with true does,
            // as a finger's turn would.
            ReflectionHelpers.callInstanceMethod<Any>(wheels[i], "setValueInternal",
                ClassParameter.from(Int::class.javaPrimitiveType, index), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
        // The picker's confirm button is found by its "submit" tag.
        views(dialog.window!!.decorView).first { it.tag == "submit" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package ningbo.flutter_vallalix.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The visible texts under a view, depth first. */
fun texts(view: View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        // A hidden or gone view hides its whole subtree, so none of its texts are listed.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** The first visible view under [root] showing exactly [text]. */
fun withText(root: View, text: String): View? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The views inside [group], in order. */
fun children(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

/** The text of the last toast shown (utilcode's ToastUtils shows it in a view of its own). */
fun toastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    // Empty when the toast was given a view rather than text; then the first TextView in that view
    // is read.
    ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
    fun find(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(toast.view)
}

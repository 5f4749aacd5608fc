// Stand-in for a device, for this machine only: starts the app under Robolectric as a launcher
// would, against the replacement backend, prints the texts on screen and saves a screenshot.
package ningbo.flutter_vallalix.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ningbo.flutter_vallalix.testing.AppRule
import ningbo.flutter_vallalix.testing.pace
import ningbo.flutter_vallalix.testing.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Run with `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false` (the README's start
 * command); -Dstart.seconds=N lets the app run N seconds before the screen is read (default 5).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class StartApp {
    @get:Rule
    val host = AppRule()

    @Test
    fun start() {
        println("backend: ${host.server.url}")
        val app = RuntimeEnvironment.getApplication()
        pace()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get()
        println("launched ${activity.javaClass.name}")
        // Follow the screens that the launcher activity starts, as the device would.
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get()
            println("started ${activity.javaClass.name}")
        }
        val wait = (System.getProperty("start.seconds") ?: "5").toLong() * 1000
        val end = System.currentTimeMillis() + wait
        waitUntil(wait + 60_000) { System.currentTimeMillis() > end }

        val root = activity.window.decorView
        println("texts on screen (${activity.javaClass.simpleName}):")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent): Class<Activity> =
        Class.forName(intent.component!!.className) as Class<Activity>

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }
}

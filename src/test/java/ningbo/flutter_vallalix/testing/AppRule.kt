package ningbo.flutter_vallalix.testing

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.imsdk.v2.IMCloud
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.request.AuthBody
import com.vallalix.lib_net.request.CaptchaBody
import com.vallalix.lib_net.service.MemberService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ShopServer

/** The replacement backend, started once per test JVM; the app reaches it through vallalix.server. */
object Backend {
    /**
     * Lazy, so the server starts and vallalix.server is set only when a test first reaches it,
     * once per sandbox.
     */
    val server: ShopServer by lazy {
        ShopServer().start().also { System.setProperty("vallalix.server", it.url) }
    }
}

/**
 * The host's part around each test: the backend freshly seeded and the IM cloud stand-in emptied
 * before it and, after it, what a device gets by starting the app in a new process (Robolectric keeps one class loader, so the
 * libraries' static state from the last test is dropped here: Koin, ARouter, SPUtils' cache,
 * EventBus' subscribers).
 */
class AppRule : ExternalResource() {
    val server: ShopServer get() = Backend.server

    override fun before() {
        server.reset()
        // Each Robolectric sandbox (another @Config) has its own Backend: the app's calls go to this one's.
        System.setProperty("vallalix.server", server.url)
        IMCloud.get().reset()
        // A device creates the manifest's content providers as the app starts (utilcode's
        // initialises its Utils there, on the main thread); Robolectric leaves them to be asked for.
        val context = RuntimeEnvironment.getApplication()
        // providers is null when the manifest declares none; then nothing is created.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // A call of the last test still under way on OkHttp's threads after it ended (its
        // TokenInterceptor) may have cached an SPUtils of that test's application, signed in:
        // dropped again now that utilcode has this test's application.
        (staticField(SPUtils::class.java, "SP_UTILS_MAP") as MutableMap<*, *>).clear()
    }

    override fun after() {
        // The next test's application starts Koin again, and Koin refuses to start while one is
        // already running.
        stopKoin()
        // Empties ARouter's route tables through private members; if the library renames one,
        // after() throws NoSuchFieldException or NoSuchMethodException.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        // With hasInit false, ARouter.init in the next application loads its routes again instead
        // of returning early.
        setStatic(ARouter::class.java, "hasInit", false)
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        setStatic(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false)
        (staticField(SPUtils::class.java, "SP_UTILS_MAP") as MutableMap<*, *>).clear()
        // EventBus.getDefault() then builds a new bus, so subscribers from the last test's
        // activities get no events.
        setStatic(EventBus::class.java, "defaultInstance", null)
    }

    /** Signs a seeded member in as LoginActivity does: captcha ticket, SMS code, token, member info. */
    fun signIn(mobile: String = "13800000001") = runBlocking {
        val service = RetrofitManager.initRetrofit().getService(MemberService::class.java)
        // The SMS code read next is the backend's last one for this mobile; !! fails the sign-in
        // if none was issued.
        service.checkCaptchaTicket(CaptchaBody(mobile, "t-test", "rand"))
        val auth = service.authLogin(AuthBody(mobile, server.lastSmsCode(mobile)!!)).data!!
        SPUtils.getInstance().put("SP_KEY_AUTH_BEAN", GsonUtils.toJson(auth))
        SPUtils.getInstance().put("SP_USER_INFO", GsonUtils.toJson(service.userIndex().data))
    }

    private fun staticField(type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(null)

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}

/**
 * Frames from now on come at a display's pace, one per 16 ms of the clock, drawn as waitUntil moves
 * the clock on. Robolectric otherwise draws each frame as soon as it is asked for, and the main
 * shell's tabs ask for a new layout on every layout (the plaza tab's app bar listener sets its
 * search box's drawables on each offset), so the looper would never be idle.
 */
fun pace() = ShadowChoreographer.setPaused(true)

/**
 * Lets the app run (its main looper, where LiveData posts and bindings land, with time moving on
 * as on a device) until [condition] holds, while its background calls to the backend finish; fails
 * after [timeoutMs]. Time moves in steps, so screens that animate without end (a collapsing
 * toolbar, an auto-scrolling banner) don't hold the looper forever.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Wall-clock time, not the looper's: each round sleeps 20 ms, so the default 10_000 ms allows
    // at most 500 rounds and 10 s of looper time.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        // Real time for the backend calls on OkHttp's threads, which the looper's clock does not
        // move on.
        Thread.sleep(20)
    }
}

/** The next screen the app starts (ARouter starts it once its interceptors have run, off the main thread). */
fun nextStarted(): Intent {
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/**
 * waitUntil, with the main looper's clock moved on a frame more each round, so layout passes that
 * lists and views ask for (after their data changes) happen meanwhile.
 */
fun await(condition: () -> Boolean) = waitUntil {
    // Added to waitUntil's own 20 ms, so each round moves the looper clock on 36 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    condition()
}

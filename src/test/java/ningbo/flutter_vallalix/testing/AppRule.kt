package ningbo.flutter_vallalix.testing

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.IMCloud
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.request.AuthBody
import com.vallalix.lib_net.request.CaptchaBody
import com.vallalix.lib_net.service.MemberService
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

/** The replacement backend, started once per test JVM; the app reaches it through vallalix.server. */
object Backend {
    val server: ShopServer by lazy {
        ShopServer().start().also { System.setProperty("vallalix.server", it.url) }
    }
}

/**
 * The host's part around each test: the backend freshly seeded and the IM cloud stand-in emptied
 * before it and, after it, what a device gets by starting the app in a new process (Robolectric
 * keeps one class loader, so the libraries' static state from the last test is dropped here: Koin,
 * ARouter, SPUtils' cache, EventBus' subscribers).
 */
class AppRule : ExternalResource() {
    val server: ShopServer get() = Backend.server

    override fun before() {
        server.reset()
        IMCloud.get().reset()
        // On a device utilcode's own provider (UtilsFileProvider) starts it on the main thread when
        // the app starts; its first use on a background thread fails (it makes an Activity there).
        Utils.init(RuntimeEnvironment.getApplication())
    }

    override fun after() {
        stopKoin()
        // Warehouse is package-private in arouter-api.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        setStatic(ARouter::class.java, "hasInit", false)
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        setStatic(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false)
        (staticField(SPUtils::class.java, "SP_UTILS_MAP") as MutableMap<*, *>).clear()
        setStatic(EventBus::class.java, "defaultInstance", null)
    }

    /** Signs a seeded member in as LoginActivity does: captcha ticket, SMS code, token, member info. */
    fun signIn(mobile: String = "13800000001") = runBlocking {
        val service = RetrofitManager.initRetrofit().getService(MemberService::class.java)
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
 * Runs the main looper (where LiveData posts and bindings land) until [condition] holds, while the
 * app's background calls to the backend finish; fails after [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(20)
    }
}

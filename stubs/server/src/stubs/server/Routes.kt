// Stand-in for the shop's backend, for this machine only: the route registry (method + path → handler) and the Dispatcher that runs it.
package stubs.server

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Every area's routes. An area is one file with an object implementing RouteModule; adding an area
 * is one line here.
 */
val ROUTE_MODULES: List<RouteModule> = listOf(
    StaticRoutes,
    HomeRoutes,
    MemberRoutes,
    GoodsRoutes,
    TrackRoutes,
    CustomerRoutes,
    KefuRoutes,
    BusinessUiRoutes,
    VideoRoutes,
    OrderRoutes,
    GoodsDetailRoutes,
    GoodsPagesRoutes,
    CouponRoutes,
    SearchRoutes,
    AddressRoutes,
    AfterSaleRoutes,
)

/** One area's endpoints: register() adds them to the registry. */
fun interface RouteModule {
    fun register(routes: Routes)
}

typealias Handler = (Req) -> MockResponse

/**
 * Method + path → handler. Paths are written without the leading slash, as the Retrofit interfaces
 * have them ("app/order/wx/cart/goodscount"); a segment "{name}" matches any one segment and is
 * read with req.param("name"). Exact paths win over patterns. Registering a method + path twice
 * is an error, so two areas cannot silently claim the same endpoint.
 */
class Routes {
    private class Entry(val method: String, val pattern: String, val segments: List<String>, val handler: Handler) {
        val isPattern = segments.any { it.startsWith("{") && it.endsWith("}") }
    }

    class Match(val handler: Handler, val params: Map<String, String>)

    private val entries = mutableListOf<Entry>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, handler)

    fun add(method: String, path: String, handler: Handler) {
        val p = normalize(path)
        val m = method.uppercase()
        require(entries.none { it.method == m && it.pattern == p }) { "route registered twice: $m /$p" }
        entries += Entry(m, p, p.split('/'), handler)
    }

    /** All registered routes as "METHOD /path" (for logs and checks). */
    fun list(): List<String> = entries.map { "${it.method} /${it.pattern}" }

    fun find(method: String, path: String): Match? {
        val m = method.uppercase()
        val p = normalize(path)
        entries.firstOrNull { it.method == m && !it.isPattern && it.pattern == p }?.let { return Match(it.handler, emptyMap()) }
        val segs = p.split('/')
        for (e in entries) {
            if (e.method != m || !e.isPattern || e.segments.size != segs.size) continue
            val params = HashMap<String, String>()
            var matched = true
            for (i in segs.indices) {
                val s = e.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) params[s.substring(1, s.length - 1)] = decode(segs[i])
                else if (s != segs[i]) { matched = false; break }
            }
            if (matched) return Match(e.handler, params)
        }
        return null
    }

    /** True when some method is registered for the path (to tell 405 from 404). */
    fun hasPath(path: String): Boolean = normalize(path).let { p -> entries.any { it.pattern == p } }

    companion object {
        /** "/app//x/" → "app/x": no leading, trailing or doubled slashes, no query. */
        fun normalize(path: String): String =
            path.substringBefore('?').split('/').filter { it.isNotEmpty() }.joinToString("/")

        private fun decode(s: String): String = try { java.net.URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }
    }
}

/**
 * MockWebServer's Dispatcher over the registry. Handlers run one at a time (under the state's
 * lock), so they may change the state freely. An ApiError becomes fail(code, message); any other
 * exception fail(500, …) with its stack trace in the log; an unknown path HTTP 404.
 */
class ShopDispatcher(
    private val routes: Routes,
    private val stateOf: () -> State,
    private val onRequest: () -> Unit = {},
) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        onRequest()
        val state = stateOf()
        val method = request.method ?: "GET"
        val path = Routes.normalize(request.requestUrl?.encodedPath ?: request.path ?: "/")
        val match = routes.find(method, path)
        if (match == null) {
            val code = if (routes.hasPath(path)) 405 else 404
            state.log("$method /$path → HTTP $code (no route)")
            return envelope(Errcode.NOT_FOUND, "no route: $method /$path", null).setResponseCode(code)
        }
        val response = synchronized(state) {
            val req = Req(request, state, match.params)
            try {
                match.handler(req)
            } catch (e: ApiError) {
                fail(e.code, e.message ?: "error")
            } catch (e: Exception) {
                state.log("$method /$path failed: $e")
                e.printStackTrace()
                fail(Errcode.SERVER_ERROR, "服务器内部错误: ${e.javaClass.simpleName}: ${e.message}")
            }
        }
        state.log("$method /$path → ${response.headers["X-Shop-Errcode"]?.let { "errcode $it" } ?: response.status}")
        return response
    }
}

// Stand-in for the shop's backend, for this machine only: what a handler reads from a request (query, JSON body, headers, the signed-in user).
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import okhttp3.mockwebserver.RecordedRequest

class Req(val raw: RecordedRequest, val state: State, val pathParams: Map<String, String> = emptyMap()) {
    val method: String = raw.method ?: "GET"

    /** The path without the leading slash and without the query, e.g. "app/order/wx/cart/goodscount". */
    val path: String = Routes.normalize(raw.requestUrl?.encodedPath ?: raw.path ?: "/")

    /** A path parameter of the route pattern, e.g. "{id}". */
    fun param(name: String): String = pathParams[name] ?: throw ApiError(Errcode.BAD_REQUEST, "缺少参数 $name")

    fun query(name: String): String? = raw.requestUrl?.queryParameter(name)
    fun query(name: String, default: String): String = query(name) ?: default
    fun queryInt(name: String, default: Int): Int = query(name)?.trim()?.toDoubleOrNull()?.toInt() ?: default

    /** A required query parameter (fail 400 when missing or blank). */
    fun need(name: String): String = query(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(Errcode.BAD_REQUEST, "缺少参数 $name")

    /**
     * The first non-blank value of a header. Methods with @Header("XX-USER-PLAZA") send that header
     * twice (their value, then TokenInterceptor's empty one), so the first non-blank one counts.
     */
    fun header(name: String): String? = raw.headers.values(name).firstOrNull { it.isNotBlank() }?.trim()

    /** The plaza the request is about: header XX-USER-PLAZA, else query plazaCode, else "0000". */
    val plaza: String get() = header("XX-USER-PLAZA") ?: query("plazaCode")?.takeIf { it.isNotBlank() } ?: "0000"

    /** The version name the app sends in XX-APPVERSION (null when absent or blank). */
    val appVersion: String? get() = header("XX-APPVERSION")

    /** The request body as text (read once). */
    val bodyText: String by lazy { raw.body.readUtf8() }

    /** The body as a JSON object ({} when empty; fail 400 when it is not a JSON object). */
    fun json(): JsonObject {
        if (bodyText.isBlank()) return JsonObject()
        val el = try { Json.parse(bodyText) } catch (e: JsonSyntaxException) { null }
        if (el == null || !el.isJsonObject) throw ApiError(Errcode.BAD_REQUEST, "请求体不是 JSON 对象")
        return el.asJsonObject
    }

    /** The body read into a class through Gson. */
    fun <T> body(type: Class<T>): T = Json.gson.fromJson(json(), type)

    /** The bearer token of the Authorization header, if any. */
    val token: String? get() = header("Authorization")?.let { h ->
        if (h.startsWith("Bearer ", ignoreCase = true)) h.substring(7).trim() else h
    }?.takeIf { it.isNotEmpty() }

    /**
     * The signed-in member (a row of state.members): null when the request carries no token; a
     * token that is unknown, revoked or expired ends the session (401, which the app answers by
     * signing out).
     */
    val user: JsonObject? get() {
        val t = token ?: return null
        return state.memberForToken(t) ?: throw ApiError(Errcode.UNAUTHORIZED, "登录已失效，请重新登录")
    }

    /** The signed-in member, or 401 when there is none. */
    fun requireUser(): JsonObject = user ?: throw ApiError(Errcode.UNAUTHORIZED, "请先登录")

    /** The member of the token if it is valid, else null (never fails; for fire-and-forget calls). */
    val userOrNull: JsonObject? get() = token?.let { state.memberForToken(it) }

    override fun toString(): String = "$method /$path"
}

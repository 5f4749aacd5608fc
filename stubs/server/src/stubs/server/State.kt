// Stand-in for the shop's backend, for this machine only: all shop state in memory, seeded at start from the one data file seed.json.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.WebSocket
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The shop's data and everything that changes while the server runs.
 *
 * Seed: every top-level array of seed.json becomes a Table (state.table("goods"), …; a table the
 * seed lacks starts empty), every top-level object a config (state.config("app")). While loading,
 * strings are resolved against the server's address and the start time:
 *  - "${server}" inside a string → the base URL without its trailing slash;
 *  - a whole string "${now}", "${now+90m}", "${now-2d}" (units s, m, h, d) → epoch milliseconds (a number);
 *  - "${time:now+7d}" → "yyyy-MM-dd HH:mm:ss", "${date:now+7d}" → "yyyy-MM-dd" (local time).
 */
class State(
    val baseUrl: String,
    seedText: String = readSeed(),
    private val clock: () -> Long = System::currentTimeMillis,
) {
    /** When the state was seeded; the seed's relative times count from here. */
    val startedAt: Long = clock()
    fun now(): Long = clock()

    val seed: JsonObject = resolve(Json.parse(seedText)).asJsonObject
    private val tables = LinkedHashMap<String, Table>()
    private val configs = LinkedHashMap<String, JsonObject>()

    init {
        for ((k, v) in seed.entrySet()) when {
            v.isJsonArray -> tables[k] = Table(k, v.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject })
            v.isJsonObject -> configs[k] = v.asJsonObject
        }
    }

    fun table(name: String): Table = tables.getOrPut(name) { Table(name) }
    fun config(name: String): JsonObject = configs.getOrPut(name) { JsonObject() }
    val tableNames: Set<String> get() = tables.keys

    // Shortcuts for the tables every area uses.
    val plazas get() = table("plazas")
    val shops get() = table("shops")
    val brands get() = table("brands")
    val categories get() = table("categories")
    val goods get() = table("goods")
    val members get() = table("members")
    val cart get() = table("cart")

    fun plaza(code: String?): JsonObject? = plazas.first { it.str("plazaCode") == code }

    /** The goods on sale (on the shelf, not deleted): [plaza]'s, or every plaza's without one. */
    fun goodsOnSale(plaza: String? = null): List<JsonObject> =
        goods.where { (plaza == null || it.str("plazaCode") == plaza) && it.bool("isOnSale", true) && !it.bool("deleted") }

    /** [plaza]'s shops (not deleted) in their order. */
    fun shopsOf(plaza: String): List<JsonObject> =
        shops.where { it.str("plazaCode") == plaza && !it.bool("deleted") }.sortedBy { it.int("sortIndex") }
    fun member(id: Int): JsonObject? = members.byId(id)
    fun memberByMobile(mobile: String): JsonObject? = members.first { it.str("mobile") == mobile }
    fun memberByOpenId(openId: String): JsonObject? =
        if (openId.isEmpty()) null else members.first { it.str("openId") == openId }

    // ---- sign-in state (not seeded) ----

    /** Issued tokens by access token. */
    val sessions = LinkedHashMap<String, Session>()

    /** The SMS code each phone number holds now (replaced by a new one, removed when used). */
    val smsCodes = HashMap<String, SmsCode>()

    /** Every SMS code ever sent, oldest first (what the phones received). */
    val smsOutbox = mutableListOf<SmsCode>()

    /** WeChat stand-in: each authorization code maps to one openId, made on first sight. */
    val weChatOpenIds = LinkedHashMap<String, String>()

    /** Keys handed out by checkLogout (account deletion), by member id. */
    val deletionKeys = HashMap<Int, Pair<String, Long>>()

    /** Statistics reports (lib_track TrackService), oldest first. */
    val trackReports = mutableListOf<TrackReport>()

    /** Open customer-service websockets by their path's user id. */
    val sockets = LinkedHashMap<String, WebSocket>()

    /** Text messages received on the customer-service websockets, oldest first. */
    val socketMessages = mutableListOf<Pair<String, String>>()

    private val random = SecureRandom()
    fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

    /** Issues a token for a member. */
    fun issueSession(member: JsonObject): Session {
        val now = now()
        val s = Session(
            accessToken = "at-" + randomHex(16),
            refreshToken = "rt-" + randomHex(16),
            jti = UUID.randomUUID().toString(),
            memberId = member.int("id"),
            issuedAt = now,
            expiresAt = now + SESSION_SECONDS * 1000,
        )
        sessions[s.accessToken] = s
        return s
    }

    /** The member a token belongs to, if the token is known, unexpired and its member exists. */
    fun memberForToken(token: String): JsonObject? {
        val s = sessions[token] ?: return null
        if (s.expiresAt <= now()) { sessions.remove(token); return null }
        return member(s.memberId)
    }

    fun revokeSession(token: String): Boolean = sessions.remove(token) != null
    fun revokeSessionsOf(memberId: Int) { sessions.values.removeAll { it.memberId == memberId } }

    fun log(msg: String) {
        println("[shop ${SimpleDateFormat("HH:mm:ss.SSS").format(Date(now()))}] $msg")
    }

    // ---- seed placeholders ----

    private fun resolve(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> for ((k, v) in e.asJsonObject.entrySet()) o.add(k, resolve(v)) }
        e.isJsonArray -> JsonArray().also { a -> for (v in e.asJsonArray) a.add(resolve(v)) }
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> resolveString(e.asString)
        else -> e
    }

    private fun resolveString(s: String): JsonElement {
        TIME.matchEntire(s)?.let { m ->
            val at = startedAt + offset(m.groupValues[2], m.groupValues[3], m.groupValues[4])
            return when (m.groupValues[1]) {
                "time:" -> JsonPrimitive(stamp(at))
                "date:" -> JsonPrimitive(SimpleDateFormat("yyyy-MM-dd").format(Date(at)))
                "sec:" -> JsonPrimitive(at / 1000)
                else -> JsonPrimitive(at)
            }
        }
        return if (s.contains("\${server}")) JsonPrimitive(s.replace("\${server}", baseUrl.trimEnd('/'))) else JsonPrimitive(s)
    }

    private fun offset(sign: String, amount: String, unit: String): Long {
        if (sign.isEmpty()) return 0
        val n = amount.toLong() * when (unit) { "s" -> 1000L; "m" -> 60_000L; "h" -> 3_600_000L; else -> 86_400_000L }
        return if (sign == "-") -n else n
    }

    companion object {
        /** The seed's resource name on the (test) classpath: stubs/server/data/seed.json. */
        const val SEED_RESOURCE = "seed.json"

        /** Tokens live this long (AuthBean token.expires_in). */
        const val SESSION_SECONDS = 7 * 24 * 3600L

        private val TIME = Regex("""^\$\{(time:|date:|sec:)?now(?:([+-])(\d+)([smhd]))?}$""")

        fun readSeed(): String {
            val url = State::class.java.classLoader.getResource(SEED_RESOURCE)
                ?: Thread.currentThread().contextClassLoader?.getResource(SEED_RESOURCE)
                ?: error("$SEED_RESOURCE is not on the classpath (stubs/server/data must be a test resource directory)")
            return url.readText(Charsets.UTF_8)
        }
    }
}

/** An issued token (AuthBean.token). */
data class Session(
    val accessToken: String,
    val refreshToken: String,
    val jti: String,
    val memberId: Int,
    val issuedAt: Long,
    val expiresAt: Long,
)

/** An SMS code sent to a phone. */
data class SmsCode(val mobile: String, val code: String, val sentAt: Long, val expiresAt: Long)

/** One statistics report: kind "router" or "exception", the body as sent, the member if the token was valid. */
data class TrackReport(val kind: String, val receivedAt: Long, val memberId: Int?, val body: JsonObject)

/** A time as the shop's API writes it. */
fun stamp(at: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(at))

// Stand-in for the shop's backend, for this machine only: the Gson instance, JsonObject helpers and the Table of rows that State keeps.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/** One Gson for requests, responses and the seed. Nulls are left out: a missing key keeps the app bean's default. */
object Json {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun parse(text: String): JsonElement = JsonParser.parseString(text)

    /** Any value as a tree: JsonElements as they are, everything else through Gson. */
    fun tree(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> gson.toJsonTree(value)
    }
}

/** A JsonObject from pairs; null values are skipped. */
fun jsonObj(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in pairs) if (v != null) o.add(k, Json.tree(v))
    return o
}

/** A JsonArray of the given values. */
fun jsonArr(values: Iterable<Any?>): JsonArray {
    val a = JsonArray()
    for (v in values) a.add(Json.tree(v))
    return a
}

private fun JsonObject.prim(name: String): JsonPrimitive? = get(name)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

fun JsonObject.str(name: String, default: String = ""): String = prim(name)?.asString ?: default

/**
 * A number sent as a string goes through Double, so "12.9" gives 12 and a non-number gives the
 * default, where Gson's getAsInt throws on both.
 */
fun JsonObject.int(name: String, default: Int = 0): Int =
    prim(name)?.let { p -> if (p.isNumber) p.asNumber.toInt() else p.asString.trim().toDoubleOrNull()?.toInt() } ?: default

fun JsonObject.long(name: String, default: Long = 0L): Long =
    prim(name)?.let { p -> if (p.isNumber) p.asNumber.toLong() else p.asString.trim().toDoubleOrNull()?.toLong() } ?: default

fun JsonObject.dbl(name: String, default: Double = 0.0): Double =
    prim(name)?.let { p -> if (p.isNumber) p.asNumber.toDouble() else p.asString.trim().toDoubleOrNull() } ?: default

/**
 * The string "1" counts as true here; Gson's getAsBoolean reads it as false.
 */
fun JsonObject.bool(name: String, default: Boolean = false): Boolean =
    prim(name)?.let { p -> if (p.isBoolean) p.asBoolean else p.asString.trim().lowercase().let { it == "true" || it == "1" } } ?: default

fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.arr(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

/** The objects of an array member. */
fun JsonObject.objs(name: String): List<JsonObject> = arr(name).filter { it.isJsonObject }.map { it.asJsonObject }

/** The numbers of an array member. */
fun JsonObject.ints(name: String): List<Int> = arr(name).filter { it.isJsonPrimitive }.mapNotNull { it.asString.toDoubleOrNull()?.toInt() }

/** The strings of an array member. */
fun JsonObject.strs(name: String): List<String> = arr(name).filter { it.isJsonPrimitive }.map { it.asString }

/** A copy holding only the named keys that are present (to answer with exactly a bean's fields). */
fun JsonObject.pick(vararg names: String): JsonObject {
    val o = JsonObject()
    for (n in names) get(n)?.let { o.add(n, it.deepCopy()) }
    return o
}

/** Sets a key to any value (null removes it); returns this for chaining. */
fun JsonObject.put(name: String, value: Any?): JsonObject {
    if (value == null) remove(name) else add(name, Json.tree(value))
    return this
}

/**
 * The rows of one kind of thing (plazas, goods, members, cart lines …), kept in memory. Rows are
 * JsonObjects whose keys are the app's bean field names; "id" is the key ids are read from.
 */
class Table(val name: String, rows: List<JsonObject> = emptyList()) : Iterable<JsonObject> {
    val rows: MutableList<JsonObject> = rows.toMutableList()
    private var lastId = rows.maxOfOrNull { it.int("id") } ?: 0

    override fun iterator(): Iterator<JsonObject> = rows.iterator()
    val size: Int get() = rows.size

    fun byId(id: Int): JsonObject? = rows.firstOrNull { it.int("id") == id }
    fun byId(id: String?): JsonObject? = id?.trim()?.toDoubleOrNull()?.toInt()?.let { byId(it) }
    fun where(predicate: (JsonObject) -> Boolean): List<JsonObject> = rows.filter(predicate)
    fun first(predicate: (JsonObject) -> Boolean): JsonObject? = rows.firstOrNull(predicate)

    /** The next free id (above every id the table has held). */
    fun nextId(): Int {
        lastId = maxOf(lastId, rows.maxOfOrNull { it.int("id") } ?: 0) + 1
        return lastId
    }

    /** Adds a row, giving it the next id when it has none; returns the row. */
    fun insert(row: JsonObject): JsonObject {
        if (row.int("id") == 0) row.addProperty("id", nextId())
        rows.add(row)
        return row
    }

    /** Removes the matching rows; returns how many went. */
    fun delete(predicate: (JsonObject) -> Boolean): Int {
        val before = rows.size
        rows.removeAll(predicate)
        return before - rows.size
    }
}

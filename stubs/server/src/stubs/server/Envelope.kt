// Stand-in for the shop's backend, for this machine only: the answer envelope {errcode, errmsg, data}, paging and errors.
package stubs.server

import okhttp3.mockwebserver.MockResponse

/** errcode values the app reacts to: 0 success; 401 and 501 end the session (BaseRepository.executeResp). */
object Errcode {
    const val OK = 0
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val NOT_FOUND = 404
    const val SERVER_ERROR = 500
}

/** Thrown by handlers (and Req) to answer fail(code, message). */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** The answer to a request: HTTP 200 with the envelope; data left out when null. */
fun ok(data: Any? = null, msg: String = "成功"): MockResponse = envelope(Errcode.OK, msg, data)

/** A failed answer: HTTP 200 with errcode ≠ 0 (the app reads errcode, not the HTTP status). */
fun fail(code: Int, msg: String): MockResponse = envelope(code, msg, null)

fun envelope(code: Int, msg: String, data: Any?): MockResponse {
    val body = jsonObj("errcode" to code, "errmsg" to msg, "data" to data)
    return MockResponse()
        .setResponseCode(200)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setHeader("X-Shop-Errcode", code.toString())
        .setBody(Json.gson.toJson(body))
}

/** PageBean's shape: {count, pageNum, pages, pageSize, data}. */
data class Page<T>(val count: Int, val pageNum: Int, val pages: Int, val pageSize: Int, val data: List<T>)

/**
 * One page of a list, pageNum counted from 1 (values below 1 count as 1), pageSize below 1 as 25.
 * count is the whole list's size and pages = ceil(count / pageSize); a page past the end is empty.
 */
fun <T> page(list: List<T>, pageNum: Int, pageSize: Int): Page<T> {
    val size = if (pageSize < 1) 25 else pageSize
    val num = if (pageNum < 1) 1 else pageNum
    val count = list.size
    val pages = (count + size - 1) / size
    val from = ((num - 1).toLong() * size).coerceAtMost(count.toLong()).toInt()
    val to = (from + size).coerceAtMost(count)
    return Page(count, num, pages, size, list.subList(from, to).toList())
}

/** page() with the usual query parameters page and size (defaults 1 and the given size). */
fun <T> page(list: List<T>, req: Req, defaultSize: Int = 25): Page<T> =
    page(list, req.queryInt("page", req.queryInt("pageNum", 1)), req.queryInt("size", req.queryInt("pageSize", defaultSize)))

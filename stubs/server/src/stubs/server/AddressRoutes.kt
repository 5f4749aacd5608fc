// Stand-in for the shop's backend, for this machine only: OrderService's address endpoints (list, detail, save, remove, set default, the registered-mobile check) and the region tree.
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Table "addresses": {id, userId, name, mobile, address, detailAddress, provinceId, provinceName,
 * cityId, cityName, areaId, areaName, tag, isDefault, addTime, updateTime, deleted}. name, mobile
 * and address are kept as the app sends them (3DES-encoded by the app; the server never reads
 * them); detailAddress is the encoded address again (what the list shows after decoding).
 *
 * Rules: the province, city and area must be one of the region tree's ("regions": provinces with
 * their cities and areas); a member's first address is the default one; one address at most is
 * the default (saving with isDefault, or setDefault, moves it); editing keeps the default where it
 * is; only the member's own addresses can be read, changed or removed.
 */
object AddressRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/member/address/list", ::list)
        routes.get("app/member/address/detail/{id}") { req -> ok(detail(own(req, req.param("id")))) }
        routes.post("app/member/address/save", ::save)
        routes.post("app/member/address/remove", ::remove)
        routes.post("app/member/address/setDefault", ::setDefault)
        routes.post("app/member/user/check_user_mobile", ::checkUserMobile)
        routes.get("app/westore/wx/region/all") { req -> ok(req.state.table("regions").map { it.pick("name", "code", "city") }) }
    }

    private fun mine(req: Req): List<JsonObject> {
        val user = req.requireUser()
        return req.state.table("addresses").where { it.int("userId") == user.int("id") && !it.bool("deleted") }
    }

    private fun own(req: Req, id: String?): JsonObject {
        val n = id?.trim()?.toDoubleOrNull()?.toInt() ?: throw ApiError(Errcode.BAD_REQUEST, "缺少地址")
        return mine(req).firstOrNull { it.int("id") == n } ?: throw ApiError(Errcode.NOT_FOUND, "地址不存在")
    }

    /** AddressItemBean list: the default first, then the newest. */
    fun list(req: Req): MockResponse =
        ok(mine(req).sortedWith(compareByDescending<JsonObject> { it.bool("isDefault") }.thenByDescending { it.int("id") })
            .map { it.pick("id", "name", "mobile", "detailAddress", "isDefault", "tag") })

    /** AddressDetailBean. */
    fun detail(a: JsonObject): JsonObject =
        a.pick("id", "name", "mobile", "address", "provinceId", "provinceName", "cityId", "cityName", "areaId", "areaName", "isDefault", "tag")

    /** AddressBody: a new address (no id) or the member's address of the id changed. Answers no data. */
    fun save(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        if (body.str("name").isBlank()) throw ApiError(Errcode.BAD_REQUEST, "请填写收货人")
        if (body.str("mobile").isBlank()) throw ApiError(Errcode.BAD_REQUEST, "请填写手机号码")
        if (body.str("address").isBlank()) throw ApiError(Errcode.BAD_REQUEST, "请填写详细地址")
        val province = req.state.table("regions").first { it.str("name") == body.str("provinceName") }
        val city = province?.objs("city")?.firstOrNull { it.str("name") == body.str("cityName") }
        if (city == null || body.str("areaName") !in city.strs("area")) throw ApiError(Errcode.BAD_REQUEST, "请选择所在地区")

        val now = stamp(req.state.now())
        val existing = mine(req)
        val row = if (body.int("id") != 0) own(req, body.str("id"))
        else req.state.table("addresses").insert(jsonObj("userId" to user.int("id"), "isDefault" to existing.isEmpty(),
            "addTime" to now, "deleted" to false))
        row.put("name", body.str("name")).put("mobile", body.str("mobile"))
            .put("address", body.str("address")).put("detailAddress", body.str("address"))
            .put("provinceId", province.str("code")).put("provinceName", province.str("name"))
            .put("cityId", city.str("code")).put("cityName", city.str("name"))
            .put("areaId", "").put("areaName", body.str("areaName"))
            .put("tag", body.str("tag")).put("updateTime", now)
        if (body.bool("isDefault")) makeDefault(existing, row)
        return ok()
    }

    private fun makeDefault(all: List<JsonObject>, row: JsonObject) {
        all.forEach { it.put("isDefault", false) }
        row.put("isDefault", true)
    }

    /** IdBody: the member's address removed. */
    fun remove(req: Req): MockResponse {
        own(req, req.json().str("id")).put("deleted", true).put("isDefault", false)
        return ok()
    }

    /** IdBody: the member's address becomes the only default one. */
    fun setDefault(req: Req): MockResponse {
        makeDefault(mine(req), own(req, req.json().str("id")))
        return ok()
    }

    /** MobileBody: true when the mobile is the one the member registered with. */
    fun checkUserMobile(req: Req): MockResponse = ok(req.json().str("mobile").trim() == req.requireUser().str("mobile"))
}

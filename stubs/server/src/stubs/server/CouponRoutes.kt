// Stand-in for the shop's backend, for this machine only: CouponService endpoints (the member's coupons, a coupon's detail, the shops where it can be used).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Locale

object CouponRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/promotion/wx/coupon/mylist", ::myList)
        routes.get("app/promotion/wx/coupon/mydetail", ::myDetail)
        routes.get("app/order/wx/order/useshop", ::useShop)
    }

    /**
     * The status a member coupon ("memberCoupons" row) has now: 1 used stays used; an unused one
     * whose endTime has passed is 2 (expired); else its own status.
     */
    fun status(state: State, mc: JsonObject): Int {
        val status = mc.int("status")
        if (status != 0) return status
        val end = try { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(mc.str("endTime"))?.time } catch (e: Exception) { null }
        return if (end != null && end < state.now()) 2 else 0
    }

    /**
     * The shop a coupon is shown with (CouponBean.shop, a ShopBean): its first shop, or for a
     * coupon of the whole plaza (no shopIds) the plaza itself (its name and service phone).
     */
    private fun shopOf(state: State, coupon: JsonObject): JsonObject {
        coupon.ints("shopIds").firstNotNullOfOrNull { state.shops.byId(it) }?.let { return it }
        val plaza = state.plaza(coupon.str("plazaCode"))
        return jsonObj(
            "plazaCode" to coupon.str("plazaCode"), "plazaName" to plaza?.str("plazaName"),
            "name" to plaza?.str("plazaName"), "phone" to plaza?.str("servicePhone")
        )
    }

    /** A coupon definition ("coupons" row) as CouponBean, with its shop; id is the definition's. */
    private fun couponBean(state: State, coupon: JsonObject): JsonObject =
        coupon.pick("id", "name", "brief", "desc", "discount", "couponRangeName", "startTime", "endTime", "stock", "picUrl", "oriPrice", "curPrice")
            .put("shop", shopOf(state, coupon))

    /**
     * CouponService.getMyCouponList(status, page, size = 25): PageBean<CouponBean>, the signed-in
     * member's coupons of that status (0 unused, 1 used, 2 expired, see [status]), newest first.
     * Each row is the member's coupon: its id (what the detail asks for) and validity, with the
     * coupon's name, range and shop. 401 without a sign-in.
     */
    fun myList(req: Req): MockResponse {
        val state = req.state
        val user = req.requireUser()
        val wanted = req.need("status").toDoubleOrNull()?.toInt() ?: throw ApiError(Errcode.BAD_REQUEST, "status 不正确")
        val list = state.table("memberCoupons")
            .where { it.int("userId") == user.int("id") && !it.bool("deleted") && status(state, it) == wanted }
            .sortedWith(compareByDescending<JsonObject> { it.str("addTime") }.thenByDescending { it.int("id") })
            .mapNotNull { mc ->
                val coupon = state.table("coupons").byId(mc.int("couponId")) ?: return@mapNotNull null
                couponBean(state, coupon).put("id", mc.int("id"))
                    .put("startTime", mc.str("startTime")).put("endTime", mc.str("endTime"))
            }
        return ok(page(list, req))
    }

    /**
     * CouponService.getCouponDetail(id): CouponDetailBean of one of the signed-in member's coupons
     * (the "memberCoupons" row: serial, QR code, validity, status now) with the coupon as
     * CouponBean. Another member's or an unknown id fails 404.
     */
    fun myDetail(req: Req): MockResponse {
        val state = req.state
        val user = req.requireUser()
        val mc = state.table("memberCoupons").byId(req.need("id"))
            ?.takeIf { it.int("userId") == user.int("id") && !it.bool("deleted") }
            ?: throw ApiError(Errcode.NOT_FOUND, "优惠券不存在")
        val coupon = state.table("coupons").byId(mc.int("couponId")) ?: throw ApiError(Errcode.NOT_FOUND, "优惠券不存在")
        return ok(mc.deepCopy().put("status", status(state, mc)).put("coupon", couponBean(state, coupon)))
    }

    /**
     * CouponService.getCouponRang(id, page, size = 25): PageBean<CouponRangBean>, the shops where a
     * coupon can be used: its shopIds, or every shop of its plaza when it has none. id is the
     * coupon's (the detail page) or a coupon goods' id whose couponId names it (goods and order
     * pages). Unknown: 404.
     */
    fun useShop(req: Req): MockResponse {
        val state = req.state
        val id = req.need("id")
        val coupons = state.table("coupons")
        val coupon = coupons.byId(id) ?: state.goods.byId(id)?.let { coupons.byId(it.int("couponId")) }
            ?: throw ApiError(Errcode.NOT_FOUND, "优惠券不存在")
        val ids = coupon.ints("shopIds")
        val shops = if (ids.isNotEmpty()) ids.mapNotNull { state.shops.byId(it) }
        else state.shops.where { it.str("plazaCode") == coupon.str("plazaCode") }
        val list = shops.filter { !it.bool("deleted") }.map { s ->
            jsonObj(
                "shopId" to s.int("id"), "plazaCode" to s.str("plazaCode"), "plazaName" to s.str("plazaName"),
                "shopCode" to s.str("shopCode"), "shopName" to s.str("name"), "floor" to s.str("floor"),
                "picUrl" to s.str("picUrl"), "phone" to s.str("phone")
            )
        }
        return ok(page(list, req))
    }
}

// Stand-in for the shop's backend, for this machine only: OrderService's after-sale endpoints (apply, with the return shipment; detail with its progress and return address; cancel).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Table "aftersales": {id, userId, orderId, aftersaleSn, aftersaleType (1 return and refund,
 * 2 exchange), shipType (1 brought to the shop, 2 sent by express), reason, memo, pics,
 * goods [{orderGoodsId, number}], amount, mobile, shipChannel, shipSn, returnConsignee,
 * returnMobile, returnAddress, returnShipSource, progressStep, status ("open" / "cancelled"),
 * addTime}. progressStep: 1 waiting for the shop to receive the goods, 2 received, 3 the exchange
 * sent back, 4 done (the shop moves it on; nothing in the app does).
 *
 * Rules of an application (AfterSaleBody): a received order (orderStatus 401) of the member; its
 * goods named by their order-goods ids (all of one order), each with a number from 0 (left out)
 * to what was bought less what open after-sales of it already hold, at least one above 0; a type,
 * a way back and a reason; by express (shipType 2) the company and the waybill number. The return
 * address is the one the app sends (the order's), else the order's plaza's.
 *
 * An open after-sale marks its order (aftersaleStatus 1) and each of its goods (aftersaleId: the
 * order's page then offers 查看进度 for it instead of 申请售后); cancelling (only before the shop
 * has the goods, step 1) takes the marks off again.
 */
object AfterSaleRoutes : RouteModule {
    private val TYPES = mapOf(1 to "退货退款", 2 to "换货")

    override fun register(routes: Routes) {
        routes.post("app/order/wx/order/aftersale/submit", ::submit)
        routes.get("app/order/wx/order/aftersale/detail") { req -> ok(detail(req.state, own(req, req.need("id")))) }
        routes.post("app/order/wx/order/aftersale/cancel", ::cancel)
    }


    private fun own(req: Req, id: String): JsonObject {
        val user = req.requireUser()
        return req.state.table("aftersales").byId(id)?.takeIf { it.int("userId") == user.int("id") }
            ?: throw ApiError(Errcode.NOT_FOUND, "售后不存在")
    }

    /** How many of an order's goods open after-sales hold. */
    private fun held(state: State, orderId: Int, orderGoodsId: Int): Int =
        state.table("aftersales").where { it.int("orderId") == orderId && it.str("status") == "open" }
            .sumOf { a -> a.objs("goods").filter { it.int("orderGoodsId") == orderGoodsId }.sumOf { it.int("number") } }

    fun submit(req: Req): MockResponse {
        val state = req.state
        val user = req.requireUser()
        val body = req.json()
        val ids = body.ints("orderGoodsIds")
        val numbers = body.ints("orderGoodsNumbers")
        if (ids.isEmpty() || ids.size != numbers.size) throw ApiError(Errcode.BAD_REQUEST, "请选择售后商品")
        val type = body.int("aftersaleType")
        if (type !in TYPES) throw ApiError(Errcode.BAD_REQUEST, "请选择售后类型")
        val shipType = body.int("shipType")
        if (shipType !in 1..2) throw ApiError(Errcode.BAD_REQUEST, "请选择退货方式")
        if (body.str("reason").isBlank()) throw ApiError(Errcode.BAD_REQUEST, "请选择理由")
        if (shipType == 2 && body.str("shipChannel").isBlank()) throw ApiError(Errcode.BAD_REQUEST, "请选择物流公司")
        if (shipType == 2 && body.str("shipSn").isBlank()) throw ApiError(Errcode.BAD_REQUEST, "请填写物流单号")

        val orders = state.table("orders").where { it.int("userId") == user.int("id") && !it.bool("deleted") }
        val order = orders.firstOrNull { o -> o.objs("goods").any { it.int("id") == ids.first() } }
            ?: throw ApiError(Errcode.NOT_FOUND, "订单商品不存在")
        if (order.int("orderStatus") != 401) throw ApiError(Errcode.BAD_REQUEST, "订单未确认收货，不能申请售后")
        val goods = ids.zip(numbers).map { (id, number) ->
            val g = order.objs("goods").firstOrNull { it.int("id") == id } ?: throw ApiError(Errcode.BAD_REQUEST, "只能申请同一订单的商品")
            val left = g.int("number") - held(state, order.int("id"), id)
            if (number < 0 || number > left) throw ApiError(Errcode.BAD_REQUEST, "${g.str("goodsName")}最多可申请 $left 件")
            g to number
        }.filter { it.second > 0 }
        if (goods.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请选择至少一个商品")

        val plaza = state.plaza(order.str("plazaCode")) ?: JsonObject()
        fun returnInfo(name: String) = body.str(name).ifBlank { plaza.str(name) }
        val now = state.now()
        val row = state.table("aftersales").insert(jsonObj(
            "userId" to user.int("id"), "orderId" to order.int("id"),
            "aftersaleSn" to SimpleDateFormat("yyyyMMddHHmmss").format(Date(now)) + state.randomDigits(6),
            "aftersaleType" to type, "shipType" to shipType, "reason" to body.str("reason"), "memo" to body.str("memo"),
            "pics" to body.arr("pics"),
            "goods" to jsonArr(goods.map { (g, n) -> jsonObj("orderGoodsId" to g.int("id"), "number" to n) }),
            "amount" to Math.round(goods.sumOf { (g, n) -> g.dbl("price") * n } * 100) / 100.0,
            "mobile" to body.str("mobile"), "shipChannel" to body.str("shipChannel"), "shipSn" to body.str("shipSn"),
            "returnConsignee" to returnInfo("returnConsignee"), "returnMobile" to returnInfo("returnMobile"),
            "returnAddress" to returnInfo("returnAddress"), "returnShipSource" to body.int("returnShipSource", 1),
            "progressStep" to 1, "status" to "open", "addTime" to now,
        ))
        goods.forEach { (g, _) -> g.put("aftersaleId", row.int("id")) }
        order.put("aftersaleStatus", 1)
        return ok(jsonObj("orderId" to order.int("id")))
    }

    /** AfterSaleDetailBean. */
    fun detail(state: State, a: JsonObject): JsonObject {
        val order = state.table("orders").byId(a.int("orderId")) ?: JsonObject()
        return jsonObj(
            "progressStep" to a.int("progressStep"),
            "aftersaleOrderGoods" to jsonArr(a.objs("goods").mapNotNull { item ->
                order.objs("goods").firstOrNull { it.int("id") == item.int("orderGoodsId") }
                    ?.pick("goodsName", "specifications", "picUrl")?.put("number", item.int("number"))
            }),
            "aftersaleReturnInfo" to a.pick("returnAddress", "returnConsignee", "returnMobile"),
            "aftersaleOrderInfo" to jsonObj(
                "addTime" to stamp(a.long("addTime")), "aftersaleMobile" to a.str("mobile"),
                "aftersaleShipChannel" to a.str("shipChannel"), "aftersaleShipSn" to a.str("shipSn"),
                "returnReason" to a.str("reason"), "orderPrice" to a.dbl("amount"), "shipType" to a.int("shipType"),
            ),
        )
    }

    /** IdBody: the member's open after-sale, before the shop has the goods, cancelled. */
    fun cancel(req: Req): MockResponse {
        val a = own(req, req.json().str("id"))
        if (a.str("status") != "open") throw ApiError(Errcode.BAD_REQUEST, "售后已取消")
        if (a.int("progressStep") != 1) throw ApiError(Errcode.BAD_REQUEST, "商家已收到退件，不能取消")
        a.put("status", "cancelled")
        val order = req.state.table("orders").byId(a.int("orderId")) ?: return ok()
        order.objs("goods").filter { it.int("aftersaleId") == a.int("id") }.forEach { it.remove("aftersaleId") }
        if (order.objs("goods").none { it.has("aftersaleId") }) order.put("aftersaleStatus", 0)
        return ok()
    }
}

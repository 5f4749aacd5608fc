// Stand-in for the shop's backend, for this machine only: OrderService's cart, checkout, submit, prepay and order endpoints (list, detail, express, cancel, confirm, refund, ship change).
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Tables:
 *  - "cart": one row per goods line {id, userId, plazaCode, shopId, sceneType, goodsId, productId,
 *    price, number, checked, comboFlag, comboGoodsId, fast, addTime, updateTime, deleted}. The
 *    cart page groups the lines by shop (a combo's lines apart): a CartIndexBean.Cart's id is its
 *    shopId, a Goods' id the line's id (what check, update, delete and buy-now's cartGoodsIds
 *    name). Buy-now lines (fast) stay out of the cart page and of a checkout from it. A line whose
 *    goods is off sale or whose SKU has no stock is invalid (listed apart, never checked out).
 *  - "addresses": {id, userId, name, mobile, address, detailAddress, provinceName, cityName,
 *    areaName, isDefault, …} with name, mobile and address as the app sent them (3DES-encoded).
 *  - "orders": one row per shop of a submit {id, userId, orderSn, payOrderSn, plazaCode, shopId,
 *    orderStatus, orderType, orderSource, shipType, pickupTime, consignee, mobile, address,
 *    message, goods[], parcels[], prices, addTime/payTime/shipTime/confirmTime (epoch ms, 0 =
 *    not yet), paymentEndTime}. Status: 101 unpaid, 102 cancelled, 103 closed (payment window
 *    over), 201 paid (to ship / to pick up), 202 refund asked, 203 refunded, 301 shipped,
 *    401 received. Parcels: {shipSn, shipperName, state, traces[{opName, acceptStation,
 *    acceptTime}] oldest first}.
 *  - "payments": one row per prepay {id, prepayid, userId, orderIds, payType, amount, status};
 *    notifyPaid (what the payment platform tells the shop) pays its orders.
 *
 * Prices: a line costs the price it was added at (else its SKU's price); a shop's promotions (type 1: spend min, get discount off;
 * type 2: min pieces, discount/10 of the price) and one coupon the member holds (couponType 1:
 * min spend, discount off; 3: discount/10 of the price) come off; delivery costs FREIGHT under
 * FREE_FREIGHT after discounts, pickup nothing; a cash coupon (couponType 2) comes off the total.
 */
object OrderRoutes : RouteModule {
    const val PAY_MINUTES = 15
    const val FREIGHT = 10.0
    const val FREE_FREIGHT = 99.0

    private val STATUS_TEXT = mapOf(
        101 to "待付款", 102 to "已取消", 103 to "交易关闭", 201 to "待发货", 202 to "退款中",
        203 to "已退款", 301 to "待收货", 401 to "已完成",
    )

    override fun register(routes: Routes) {
        routes.get("app/order/wx/cart/index") { req -> ok(cartIndex(req.state, req.requireUser())) }
        routes.post("app/order/wx/cart/checked", ::cartChecked)
        routes.post("app/order/wx/cart/update", ::cartUpdate)
        routes.post("app/order/wx/cart/delete", ::cartDelete)
        routes.post("app/order/wx/cart/checkout") { req -> ok(checkout(req, req.requireUser())) }
        routes.post("app/order/wx/cart/community/checkout") { req -> ok(checkout(req, req.requireUser())) }
        routes.post("app/order/wx/order/goods/submit", ::submit)
        routes.post("app/order/wx/order/prepay", ::prepay)
        routes.get("app/order/wx/order/list", ::orderList)
        routes.get("app/order/wx/order/detail") { req -> ok(detail(req.state, order(req, req.need("id")))) }
        routes.get("app/order/wx/order/express/info") { req -> ok(detail(req.state, order(req, req.need("id")), express = true)) }
        routes.post("app/order/wx/order/cancel") { req -> cancel(req.state, order(req, req.json().str("id")), 102); ok() }
        routes.post("app/order/wx/order/confirm", ::confirm)
        routes.post("app/order/wx/order/refund", ::refund)
        routes.post("app/order/wx/order/changeship", ::changeShip)
    }

    // ---- cart ----

    private fun lines(state: State, user: JsonObject) =
        state.cart.where { it.int("userId") == user.int("id") && !it.bool("deleted") }

    /** The lines the cart page shows (not buy-now's). */
    private fun cartLines(state: State, user: JsonObject) = lines(state, user).filter { !it.bool("fast") }

    private fun goodsOf(state: State, line: JsonObject) = state.goods.byId(line.int("goodsId"))

    private fun productOf(state: State, line: JsonObject): JsonObject? =
        goodsOf(state, line)?.objs("productList")?.firstOrNull { it.int("id") == line.int("productId") }

    private fun valid(state: State, line: JsonObject): Boolean {
        val goods = goodsOf(state, line) ?: return false
        return goods.bool("isOnSale") && !goods.bool("deleted") && (productOf(state, line)?.int("stock") ?: 0) > 0
    }

    private fun price(state: State, line: JsonObject): Double =
        if (line.has("price")) line.dbl("price") else productOf(state, line)?.dbl("price") ?: goodsOf(state, line)?.dbl("minCurPrice") ?: 0.0

    /** A line as CartIndexBean.Goods. */
    private fun cartGoods(state: State, line: JsonObject): JsonObject {
        val goods = goodsOf(state, line) ?: JsonObject()
        val product = productOf(state, line)
        return jsonObj(
            "id" to line.int("id"), "plazaCode" to line.str("plazaCode"), "cartId" to line.int("shopId"),
            "userId" to line.int("userId"), "sceneType" to line.int("sceneType", 1), "goodsId" to line.int("goodsId"),
            "goodsSn" to goods.str("goodsSn"), "goodsName" to goods.str("name"), "productId" to line.int("productId"),
            "price" to price(state, line), "number" to line.int("number"), "specifications" to product?.arr("specifications"),
            "checked" to line.bool("checked"), "picUrl" to (product?.str("url") ?: goods.str("picUrl")),
            "addTime" to line.str("addTime"), "updateTime" to line.str("updateTime"), "stock" to (product?.int("stock") ?: 0),
            "enabled" to valid(state, line), "comboFlag" to line.bool("comboFlag"), "comboGoodsId" to line.int("comboGoodsId"),
            "goods" to goods.pick("id", "plazaCode", "goodsSn", "name", "categoryId", "shopId", "picUrl", "unit",
                "isOnSale", "minCurPrice", "maxCurPrice", "minOriPrice", "maxOriPrice", "supportShipType", "goodsCode"),
        )
    }

    /** Lines grouped by shop, a combo's apart, as CartIndexBean.Cart (id = shopId). */
    private fun carts(state: State, lines: List<JsonObject>): List<JsonObject> =
        lines.groupBy { it.int("shopId") to it.int("comboGoodsId") }.map { (key, group) ->
            val (shopId, comboGoodsId) = key
            val shop = state.shops.byId(shopId) ?: JsonObject()
            val plazaCode = group.first().str("plazaCode")
            jsonObj(
                "id" to shopId, "plazaCode" to plazaCode, "userId" to group.first().int("userId"), "shopId" to shopId,
                "shopCode" to shop.str("shopCode"), "shopName" to shop.str("name"), "checked" to group.all { it.bool("checked") },
                "plazaName" to (state.plaza(plazaCode)?.str("plazaName") ?: ""), "comboFlag" to (comboGoodsId != 0),
                "comboGoodsId" to comboGoodsId, "comboName" to (state.goods.byId(comboGoodsId)?.str("name") ?: ""),
                "goodsList" to jsonArr(group.map { cartGoods(state, it) }),
            )
        }

    /** CartIndexBean: valid lines by shop with their totals, invalid ones apart. */
    fun cartIndex(state: State, user: JsonObject): JsonObject {
        val (ok, invalid) = cartLines(state, user).partition { valid(state, it) }
        val checked = ok.filter { it.bool("checked") }
        fun amount(list: List<JsonObject>) = money(list.sumOf { price(state, it) * it.int("number") })
        return jsonObj(
            "cartTotal" to jsonObj(
                "goodsCount" to ok.sumOf { it.int("number") }, "checkedGoodsCount" to checked.sumOf { it.int("number") },
                "goodsAmount" to amount(ok), "checkedGoodsAmount" to amount(checked),
            ),
            "cartList" to jsonArr(carts(state, ok)),
            "invalidCartList" to jsonArr(carts(state, invalid)),
        )
    }

    private fun ownLines(req: Req, user: JsonObject, ids: List<Int>, fast: Boolean = false): List<JsonObject> {
        val mine = if (fast) lines(req.state, user) else cartLines(req.state, user)
        return ids.map { id -> mine.firstOrNull { it.int("id") == id } ?: throw ApiError(Errcode.NOT_FOUND, "购物车商品不存在") }
    }

    private fun touch(state: State, line: JsonObject) = line.put("updateTime", stamp(state.now()))

    fun cartChecked(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        val checked = body.int("isChecked") == 1
        ownLines(req, user, body.ints("cartIds")).filter { valid(req.state, it) }.forEach { touch(req.state, it.put("checked", checked)) }
        return ok(cartIndex(req.state, user))
    }

    /** A quantity from 1 to the SKU's stock. */
    fun cartUpdate(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        val line = ownLines(req, user, listOf(body.int("id"))).first()
        val number = body.int("number")
        val stock = productOf(req.state, line)?.int("stock") ?: 0
        if (number < 1) throw ApiError(Errcode.BAD_REQUEST, "数量不能少于 1 件")
        if (number > stock) throw ApiError(Errcode.BAD_REQUEST, "库存不足，最多可买 $stock 件")
        touch(req.state, line.put("number", number))
        return ok(cartIndex(req.state, user))
    }

    fun cartDelete(req: Req): MockResponse {
        val user = req.requireUser()
        val ids = req.json().ints("cartIds").toSet()
        req.state.cart.delete { it.int("userId") == user.int("id") && it.int("id") in ids }
        return ok(cartIndex(req.state, user))
    }

    // ---- checkout ----

    private class CartChoice(val shipType: Int?, val pickupTime: String, val couponId: Int?, val message: String)

    /** The member's unused coupons that are valid now (memberCoupons rows with their coupon). */
    private fun memberCoupons(state: State, user: JsonObject): List<Pair<JsonObject, JsonObject>> {
        val now = stamp(state.now())
        return state.table("memberCoupons")
            .where { it.int("userId") == user.int("id") && it.int("status") == 0 && !it.bool("deleted") &&
                it.str("startTime") <= now && now <= it.str("endTime") }
            .mapNotNull { mc -> state.table("coupons").byId(mc.int("couponId"))?.let { mc to it } }
    }

    /** What a coupon takes off the lines it applies to (0 when they don't reach its minimum). */
    private fun couponOff(state: State, coupon: JsonObject, lines: List<JsonObject>): Double {
        val applicable = lines.filter { coupon.int("couponRange") != 3 || it.int("goodsId") in coupon.ints("goodsIds") }
        val sum = applicable.sumOf { price(state, it) * it.int("number") }
        if (applicable.isEmpty() || sum < coupon.dbl("min")) return 0.0
        val discount = coupon.dbl("discount")
        return money(if (coupon.int("couponType") == 3) sum * (1 - discount / 10) else minOf(discount, sum))
    }

    private fun couponFits(coupon: JsonObject, plazaCode: String, shopId: Int, lines: List<JsonObject>): Boolean =
        coupon.str("plazaCode") == plazaCode && when (coupon.int("couponRange")) {
            1 -> coupon.ints("shopIds").isEmpty() || shopId in coupon.ints("shopIds")
            2 -> shopId in coupon.ints("shopIds")
            else -> lines.any { it.int("goodsId") in coupon.ints("goodsIds") }
        }

    private fun promotionOff(state: State, shopId: Int, lines: List<JsonObject>): Double {
        val now = stamp(state.now())
        return money(state.table("promotions").where { it.int("shopId") == shopId && it.str("startTime") <= now && now <= it.str("endTime") }
            .sumOf { p ->
                val hit = lines.filter { it.int("goodsId") in p.ints("goodsIds") }
                val sum = hit.sumOf { price(state, it) * it.int("number") }
                when (p.int("promotionType")) {
                    1 -> if (hit.isNotEmpty() && sum >= p.dbl("min")) p.dbl("discount") else 0.0
                    else -> if (hit.sumOf { it.int("number") } >= p.dbl("min")) sum * (1 - p.dbl("discount") / 10) else 0.0
                }
            })
    }

    private fun address(state: State, user: JsonObject, id: Int?): JsonObject? {
        val mine = state.table("addresses").where { it.int("userId") == user.int("id") && !it.bool("deleted") }
        return if (id != null && id != 0) mine.firstOrNull { it.int("id") == id } else mine.firstOrNull { it.bool("isDefault") }
    }

    /**
     * OrderCheckoutBean for the request's carts (CheckoutBody.cartList: per cart its id and
     * checkedGoodsList ids, with shipType, pickupTime, couponId and message; none: every checked
     * valid line of the cart), the address (addressId, else the default one) and a cash coupon.
     */
    fun checkout(req: Req, user: JsonObject): JsonObject {
        val state = req.state
        val body = req.json()
        val choices = HashMap<Int, CartChoice>()
        val chosen: List<JsonObject> = if (body.arr("cartList").size() > 0) {
            val ids = body.objs("cartList").flatMap { cart ->
                val goodsIds = cart.objs("checkedGoodsList").map { it.int("id") }
                if (cart.has("shipType") || cart.has("couponId") || cart.has("pickupTime") || cart.has("message"))
                    choices[cart.int("id")] = CartChoice(cart.int("shipType").takeIf { it != 0 }, cart.str("pickupTime"),
                        cart.int("couponId").takeIf { it != 0 }, cart.str("message"))
                goodsIds
            }
            ownLines(req, user, ids, fast = true)
        } else cartLines(state, user).filter { it.bool("checked") }
        val lines = chosen.filter { valid(state, it) }
        if (lines.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请选择要结算的商品")

        val coupons = memberCoupons(state, user)
        val usedCoupons = HashSet<Int>()
        val attention = mutableListOf<JsonObject>()
        val carts = lines.groupBy { it.int("shopId") }.map { (shopId, group) ->
            val shop = state.shops.byId(shopId) ?: JsonObject()
            val plazaCode = group.first().str("plazaCode")
            val plaza = state.plaza(plazaCode) ?: JsonObject()
            val choice = choices[shopId]
            val supports = group.map { goodsOf(state, it)?.ints("supportShipType").orEmpty().ifEmpty { listOf(1, 2) } }
                .reduce { a, b -> a.intersect(b.toSet()).toList() }.ifEmpty { listOf(2) }
            val shipType = choice?.shipType?.takeIf { it in supports } ?: if (2 in supports) 2 else 1
            val goodsTotal = money(group.sumOf { price(state, it) * it.int("number") })
            val promotion = promotionOff(state, shopId, group)
            val available = coupons.filter { (mc, c) ->
                c.int("couponType") != 2 && mc.int("id") !in usedCoupons && couponFits(c, plazaCode, shopId, group) &&
                    couponOff(state, c, group) > 0
            }
            val coupon = available.firstOrNull { it.first.int("id") == choice?.couponId }
            val couponPrice = coupon?.let { couponOff(state, it.second, group) }
            coupon?.let { usedCoupons += it.first.int("id") }
            val afterDiscount = money(goodsTotal - promotion - (couponPrice ?: 0.0))
            val freight = if (shipType == 2 && afterDiscount < FREE_FREIGHT) FREIGHT else 0.0
            if (freight > 0) attention += jsonObj("attentionMessage" to "${shop.str("name")}再买¥${money(FREE_FREIGHT - afterDiscount)}免运费",
                "attentionType" to "freight", "attentionId" to shopId)
            jsonObj(
                "id" to shopId, "plazaCode" to plazaCode, "userId" to user.int("id"), "shopId" to shopId,
                "shopCode" to shop.str("shopCode"), "shopName" to shop.str("name"), "plazaName" to plaza.str("plazaName"),
                "checked" to true, "goodsQty" to group.sumOf { it.int("number") },
                "availableCoupon" to jsonArr(available.map { (mc, c) ->
                    jsonObj("id" to mc.int("id"), "plazaCode" to c.str("plazaCode"), "couponType" to c.int("couponType"),
                        "name" to c.str("name"), "min" to c.dbl("min"), "discount" to c.dbl("discount"), "shopId" to shopId,
                        "startTime" to mc.str("startTime"), "endTime" to mc.str("endTime"),
                        "couponPrice" to couponOff(state, c, group), "checked" to (mc.int("id") == coupon?.first?.int("id")))
                }),
                "availableCouponLength" to available.size,
                "goodsTotalPrice" to goodsTotal, "promotionPrice" to promotion, "freightPrice" to freight,
                "couponId" to coupon?.first?.int("id"), "couponPrice" to couponPrice,
                "orderTotalPrice" to money(goodsTotal + freight), "actualPrice" to money(maxOf(0.0, afterDiscount + freight)),
                "checkedGoodsList" to jsonArr(group.map { line ->
                    cartGoods(state, line).pick("id", "cartId", "goodsId", "productId", "goodsName", "price", "number",
                        "specifications", "picUrl", "stock")
                }),
                "shipType" to shipType, "supportShipType" to jsonArr(supports),
                "pickupAddress" to "${plaza.str("address")} ${shop.str("floor")} ${shop.str("name")}",
                "pickupTime" to (choice?.pickupTime ?: ""), "message" to (choice?.message ?: ""),
            )
        }
        val total = money(carts.sumOf { it.dbl("actualPrice") })
        val cash = coupons.filter { (_, c) -> c.int("couponType") == 2 && c.str("plazaCode") == lines.first().str("plazaCode") &&
            total >= c.dbl("min") }
        val cashChosen = cash.firstOrNull { it.first.int("id") in body.ints("cashCouponIds") }
        val cashPrice = cashChosen?.let { minOf(it.second.dbl("discount"), total) } ?: 0.0
        val address = address(state, user, body.int("addressId").takeIf { it != 0 })
        return jsonObj(
            "cartList" to jsonArr(carts),
            "checkedAddress" to (address ?: JsonObject()),
            "addressId" to (address?.int("id") ?: 0),
            "availableCashCoupon" to jsonArr(cash.map { (mc, c) ->
                jsonObj("id" to mc.int("id"), "name" to c.str("name"), "couponType" to 2, "min" to c.dbl("min"), "discount" to c.dbl("discount"),
                    "checked" to (mc.int("id") == cashChosen?.first?.int("id")))
            }),
            "cashCouponPrice" to cashPrice,
            "goodsTotalPrice" to money(carts.sumOf { it.dbl("goodsTotalPrice") }),
            "freightPrice" to money(carts.sumOf { it.dbl("freightPrice") }),
            "promotionPrice" to money(carts.sumOf { it.dbl("promotionPrice") }),
            "couponPrice" to money(carts.sumOf { it.dbl("couponPrice") }),
            "vipPrice" to 0.0,
            "orderTotalPrice" to money(carts.sumOf { it.dbl("orderTotalPrice") }),
            "actualPrice" to money(maxOf(0.0, total - cashPrice)),
            "goodsQty" to carts.sumOf { it.int("goodsQty") },
            "supportShipType" to jsonArr(carts.flatMap { it.ints("supportShipType") }.distinct()),
            "attentionList" to jsonArr(attention),
        )
    }

    /**
     * One order per shop of the checkout (status 101, to be paid within PAY_MINUTES): the SKUs'
     * stock goes down, the coupons are used, the lines leave the cart. Delivery needs an address.
     */
    fun submit(req: Req): MockResponse {
        val state = req.state
        val user = req.requireUser()
        val preview = checkout(req, user)
        val carts = preview.objs("cartList")
        val address = preview.obj("checkedAddress")?.takeIf { it.has("id") }
        if (carts.any { it.int("shipType") == 2 } && address == null) throw ApiError(Errcode.BAD_REQUEST, "请选择收货地址")
        if (carts.any { it.int("shipType") == 1 && it.str("pickupTime").isEmpty() }) throw ApiError(Errcode.BAD_REQUEST, "请选择自提时间")
        val lineIds = carts.flatMap { c -> c.objs("checkedGoodsList").map { it.int("id") } }
        val lines = ownLines(req, user, lineIds, fast = true)
        lines.firstOrNull { it.int("number") > (productOf(state, it)?.int("stock") ?: 0) }?.let {
            throw ApiError(Errcode.BAD_REQUEST, "${goodsOf(state, it)?.str("name")} 库存不足")
        }
        val now = state.now()
        val payOrderSn = "P" + sn(state, now)
        val cashPrice = preview.dbl("cashCouponPrice")
        val orders = carts.mapIndexed { i, cart ->
            val delivery = cart.int("shipType") == 2
            state.table("orders").insert(jsonObj(
                "userId" to user.int("id"), "orderSn" to sn(state, now), "payOrderSn" to payOrderSn,
                "plazaCode" to cart.str("plazaCode"), "shopId" to cart.int("shopId"), "orderStatus" to 101, "orderType" to 1,
                "orderSource" to "OL", "shipType" to cart.int("shipType"), "pickupTime" to cart.str("pickupTime"),
                "consignee" to if (delivery) address!!.str("name") else "", "mobile" to if (delivery) address!!.str("mobile") else "",
                "address" to if (delivery) address!!.str("address") else "", "message" to cart.str("message"),
                // An order goods keeps its cart line's id: unique, as an after-sale names goods by id alone.
                "goods" to jsonArr(cart.objs("checkedGoodsList").map { g ->
                    val line = lines.first { it.int("id") == g.int("id") }
                    g.deepCopy().put("cartId", null).put("stock", null)
                        .put("sceneType", line.str("sceneType", "1")).put("sceneId", line.str("sceneId").ifEmpty { line.str("goodsId") }).put("goodsType", 1)
                        .put("goodsSn", goodsOf(state, line)?.str("goodsSn"))
                }),
                "goodsPrice" to cart.dbl("goodsTotalPrice"), "freightPrice" to cart.dbl("freightPrice"),
                "promotionPrice" to cart.dbl("promotionPrice"), "couponPrice" to cart.dbl("couponPrice"),
                // The cash coupon comes off the first order of the submit.
                "couponMallPrice" to if (i == 0) cashPrice else 0.0,
                "actualPrice" to money(maxOf(0.0, cart.dbl("actualPrice") - if (i == 0) cashPrice else 0.0)),
                "couponUserIds" to jsonArr(listOfNotNull(cart.int("couponId").takeIf { it != 0 },
                    if (i == 0) preview.objs("availableCashCoupon").firstOrNull { it.bool("checked") }?.int("id") else null)),
                "addTime" to now, "payTime" to 0, "shipTime" to 0, "confirmTime" to 0,
                "paymentEndTime" to now + PAY_MINUTES * 60_000L, "parcels" to JsonArray(),
            ))
        }
        lines.forEach { line -> productOf(state, line)?.let { it.put("stock", it.int("stock") - line.int("number")) } }
        orders.flatMap { it.ints("couponUserIds") }.forEach { state.table("memberCoupons").byId(it)?.put("status", 1) }
        val ids = lines.map { it.int("id") }.toSet()
        state.cart.delete { it.int("id") in ids }
        return ok(jsonObj("orderStatus" to 101, "orderIds" to jsonArr(orders.map { it.int("id") }), "couponId" to 0))
    }

    // ---- payment ----

    /** PrePayBean for the member's unpaid orders; one payment row per set of orders. */
    fun prepay(req: Req): MockResponse {
        val state = req.state
        val user = req.requireUser()
        val body = req.json()
        val orders = body.ints("orderIds").map { order(req, it.toString()) }
        if (orders.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "缺少订单")
        orders.firstOrNull { it.int("orderStatus") != 101 }?.let {
            throw ApiError(Errcode.BAD_REQUEST, "订单${it.str("orderSn")}${STATUS_TEXT[it.int("orderStatus")]}，无需支付")
        }
        val ids = orders.map { it.int("id") }
        val payments = state.table("payments")
        val payment = payments.first { it.int("userId") == user.int("id") && it.ints("orderIds") == ids && it.str("status") == "unpaid" }
            ?: payments.insert(jsonObj("prepayid" to "pp" + state.randomHex(12), "userId" to user.int("id"), "orderIds" to jsonArr(ids),
                "payType" to body.str("payType"), "amount" to money(orders.sumOf { it.dbl("actualPrice") }), "status" to "unpaid"))
        val noncestr = state.randomHex(8)
        val timestamp = (state.now() / 1000).toString()
        val sign = MessageDigest.getInstance("SHA-256").digest("${payment.str("prepayid")}&$noncestr&$timestamp&${payment.dbl("amount")}".toByteArray())
            .joinToString("") { "%02x".format(it) }
        return ok(jsonObj("msgType" to "trade.appPreOrder", "prepayid" to payment.str("prepayid"), "noncestr" to noncestr,
            "timestamp" to timestamp, "sign" to sign, "package" to "Sign=${body.str("payType")}", "appScheme" to "",
            "miniuser" to "", "minipath" to ""))
    }

    /**
     * What the payment platform tells the shop when a payment went through: payData is the prepay
     * answer the app handed to the payment SDK. Its orders become paid (201).
     */
    fun notifyPaid(state: State, payData: String) = synchronized(state) {
        val prepayid = (Json.parse(payData) as JsonObject).str("prepayid")
        val payment = state.table("payments").first { it.str("prepayid") == prepayid } ?: error("unknown prepayid $prepayid")
        payment.put("status", "paid")
        payment.ints("orderIds").mapNotNull { state.table("orders").byId(it) }.filter { it.int("orderStatus") == 101 }
            .forEach { it.put("orderStatus", 201).put("payTime", state.now()) }
    }

    // ---- orders ----

    /** Unpaid orders whose payment window is over are closed (their stock and coupons come back). */
    private fun expire(state: State) {
        state.table("orders").where { it.int("orderStatus") == 101 && it.long("paymentEndTime") <= state.now() }
            .forEach { cancel(state, it, 103) }
    }

    /** The member's order of the id (404 for another member's). */
    private fun order(req: Req, id: String): JsonObject {
        val user = req.requireUser()
        expire(req.state)
        return req.state.table("orders").byId(id)?.takeIf { it.int("userId") == user.int("id") }
            ?: throw ApiError(Errcode.NOT_FOUND, "订单不存在")
    }

    fun statusText(o: JsonObject): String =
        if (o.int("orderStatus") == 201 && o.int("shipType") == 1) "待自提" else STATUS_TEXT[o.int("orderStatus")] ?: ""

    private fun action(active: Boolean, name: String) = jsonObj("active" to active, "name" to name)

    /** What the buyer may do with the order in its status. */
    private fun handleOption(o: JsonObject): JsonObject {
        val s = o.int("orderStatus")
        val delivery = o.int("shipType") == 2
        return jsonObj(
            "cancel" to action(s == 101, "取消订单"), "pay" to action(s == 101, "去支付"),
            "delete" to action(s in listOf(102, 103, 203), "删除订单"), "comment" to action(false, "评价"),
            "refund" to action(s == 201, "申请退款"), "confirm" to action(s == 301, "确认收货"),
            "express" to action(delivery && s in listOf(301, 401), "查看物流"),
            "aftersale" to action(s == 401 && o.objs("goods").any { it.int("aftersaleId") == 0 }, "申请售后"),
            "expressToPickup" to action(s == 201 && delivery, "改为自提"),
            "pickupToExpress" to action(s == 201 && !delivery, "改为配送"),
        )
    }

    fun listGoods(o: JsonObject): JsonArray =
        jsonArr(o.objs("goods").map { it.pick("number", "picUrl", "price", "goodsName", "specifications") })

    /** An order as OrderItemPaidBean (an unpaid one also holds itself as its sub-order). */
    private fun listItem(state: State, o: JsonObject): JsonObject {
        val item = jsonObj(
            "id" to o.int("id"), "orderStatus" to o.int("orderStatus"), "orderStatusText" to statusText(o),
            "orderType" to o.int("orderType"), "orderSource" to o.str("orderSource"), "shipType" to o.int("shipType"),
            "plazaCode" to o.str("plazaCode"), "plazaName" to (state.plaza(o.str("plazaCode"))?.str("plazaName") ?: ""),
            "shopId" to o.int("shopId"), "shop" to (state.shops.byId(o.int("shopId"))?.pick("id", "plazaCode", "shopCode", "name", "phone", "picUrl") ?: JsonObject()),
            "actualPrice" to o.dbl("actualPrice"), "goodsList" to listGoods(o), "payOrderSn" to o.str("payOrderSn"),
            "paymentEndTime" to o.long("paymentEndTime"), "currentTime" to state.now(),
            "pickupTime" to o.str("pickupTime"), "pickupTimeTxt" to if (o.str("pickupTime").isEmpty()) "" else "预计到店时间：${o.str("pickupTime")}",
            "customerServiceInfo" to jsonObj("plazaCode" to o.str("plazaCode"), "shopId" to o.int("shopId")),
            "handleOption" to handleOption(o),
        )
        if (o.int("orderStatus") == 101) item.put("orders", jsonArr(listOf(item.deepCopy())))
        return item
    }

    /** PageBean of the member's orders, newest first, by showType (0 all, 1 unpaid, 2 to ship, 3 shipped, 99 refunds and open after-sales, 11 offline) and goods name or order sn. */
    fun orderList(req: Req): MockResponse {
        val user = req.requireUser()
        expire(req.state)
        val statuses = when (req.query("showType", "0")) {
            "1" -> listOf(101); "2" -> listOf(201); "3" -> listOf(301); "99" -> listOf(202, 203); else -> null
        }
        val offline = req.query("showType") == "11"
        val name = req.query("name", "").trim()
        val orders = req.state.table("orders")
            .where { o ->
                o.int("userId") == user.int("id") && !o.bool("deleted") && (statuses == null || o.int("orderStatus") in statuses || (req.query("showType") == "99" && o.int("aftersaleStatus") == 1)) &&
                    (o.str("orderSource") != "OL") == offline &&
                    (name.isEmpty() || o.str("orderSn").contains(name) || o.objs("goods").any { it.str("goodsName").contains(name) })
            }
            .sortedByDescending { it.long("addTime") }
        return ok(page(orders.map { listItem(req.state, it) }, req, 10))
    }

    private fun parcel(p: JsonObject) = p.pick("shipSn", "shipperName", "state", "traces")

    /**
     * OrderDetailBean: one parcel stands in expressInfo; several go to extExpressInfoList (the
     * express page's answer also has the first of them in expressInfo).
     */
    fun detail(state: State, o: JsonObject, express: Boolean = false): JsonObject {
        val plaza = state.plaza(o.str("plazaCode")) ?: JsonObject()
        val shop = state.shops.byId(o.int("shopId")) ?: JsonObject()
        val parcels = o.objs("parcels")
        val s = o.int("orderStatus")
        return jsonObj(
            "orderInfo" to jsonObj(
                "id" to o.int("id"), "orderSn" to o.str("orderSn"), "orderStatus" to s, "orderStatusText" to statusText(o),
                "orderType" to o.int("orderType"), "shipType" to o.int("shipType"),
                "addTime" to o.long("addTime"), "payTime" to o.long("payTime"), "shipTime" to o.long("shipTime"),
                "confirmTime" to o.long("confirmTime"), "currentTime" to state.now(), "paymentEndTime" to o.long("paymentEndTime"),
                "pickupTime" to o.str("pickupTime"), "qrCode" to "${state.baseUrl.trimEnd('/')}/img/qr-order-${o.int("id")}.png",
                "shopId" to o.int("shopId"), "shopName" to shop.str("name"), "plazaName" to plaza.str("plazaName"),
                "sourcePlazaCode" to o.str("plazaCode"), "consignee" to o.str("consignee"), "mobile" to o.str("mobile"),
                "address" to o.str("address"), "message" to o.str("message"), "goodsPrice" to o.dbl("goodsPrice"),
                "orderPrice" to orderPrice(o), "actualPrice" to o.dbl("actualPrice"),
                "freightPrice" to o.dbl("freightPrice"), "couponPrice" to o.dbl("couponPrice"), "couponMallPrice" to o.dbl("couponMallPrice"),
                "vipPrice" to 0.0, "promotionPrice" to o.dbl("promotionPrice"), "invoicePrice" to 0.0,
                "aftersaleFlag" to if (s >= 301) 1 else 0, "handleOption" to handleOption(o),
            ),
            "orderGoods" to jsonArr(o.objs("goods").map { g ->
                g.pick("id", "goodsId", "goodsName", "goodsSn", "goodsType", "number", "price", "picUrl", "specifications", "sceneType", "sceneId")
                    .put("handleOption", g.int("aftersaleId").let { a -> // an open after-sale of it (AfterSaleRoutes)
                        jsonObj("aftersale" to (s == 401 && a == 0), "viewprogress" to (a != 0), "text" to if (a != 0) "查看进度" else "申请售后", "id" to a)
                    })
            }),
            "plazaInfo" to jsonObj("plazaCode" to o.str("plazaCode"), "plazaName" to plaza.str("plazaName"), "plazaPhone" to plaza.str("servicePhone")),
            "expressInfo" to if (parcels.size == 1 || (express && parcels.isNotEmpty())) parcel(parcels.first()) else JsonObject(),
            "extExpressInfoList" to jsonArr(if (parcels.size > 1) parcels.map { parcel(it) } else emptyList()),
            "returnInfoList" to jsonArr(listOf(jsonObj("returnAddress" to plaza.str("returnAddress"),
                "returnConsignee" to plaza.str("returnConsignee"), "returnMobile" to plaza.str("returnMobile"), "returnShipSource" to 1))),
        )
    }

    /** An unpaid order cancelled (102) or closed (103): its stock and coupons come back. */
    private fun cancel(state: State, o: JsonObject, status: Int) {
        if (o.int("orderStatus") != 101) throw ApiError(Errcode.BAD_REQUEST, "订单${statusText(o)}，不能取消")
        o.objs("goods").forEach { g ->
            state.goods.byId(g.int("goodsId"))?.objs("productList")?.firstOrNull { it.int("id") == g.int("productId") }
                ?.let { it.put("stock", it.int("stock") + g.int("number")) }
        }
        o.ints("couponUserIds").forEach { state.table("memberCoupons").byId(it)?.put("status", 0) }
        o.put("orderStatus", status)
    }

    fun confirm(req: Req): MockResponse {
        val o = order(req, req.json().str("id"))
        if (o.int("orderStatus") != 301) throw ApiError(Errcode.BAD_REQUEST, "订单${statusText(o)}，不能确认收货")
        o.put("orderStatus", 401).put("confirmTime", req.state.now())
        return ok()
    }

    fun refund(req: Req): MockResponse {
        val o = order(req, req.json().str("id"))
        if (o.int("orderStatus") != 201) throw ApiError(Errcode.BAD_REQUEST, "订单${statusText(o)}，不能退款")
        o.put("orderStatus", 202)
        return ok()
    }

    /** A paid order not yet shipped switches to pickup (shipType 1 with pickupTime) or delivery (2 with addressId). */
    fun changeShip(req: Req): MockResponse {
        val body = req.json()
        val o = order(req, body.str("id"))
        if (o.int("orderStatus") != 201) throw ApiError(Errcode.BAD_REQUEST, "订单${statusText(o)}，不能修改配送方式")
        when (body.int("shipType")) {
            1 -> {
                val pickupTime = body.str("pickupTime").ifEmpty { throw ApiError(Errcode.BAD_REQUEST, "请选择自提时间") }
                o.put("shipType", 1).put("pickupTime", pickupTime).put("consignee", "").put("mobile", "").put("address", "")
            }
            2 -> {
                val a = address(req.state, req.requireUser(), body.int("addressId")) ?: throw ApiError(Errcode.NOT_FOUND, "地址不存在")
                o.put("shipType", 2).put("pickupTime", "").put("consignee", a.str("name")).put("mobile", a.str("mobile")).put("address", a.str("address"))
            }
            else -> throw ApiError(Errcode.BAD_REQUEST, "配送方式不正确")
        }
        return ok()
    }

    // ---- helpers ----

    /** What the order comes to before the cash coupon (couponMallPrice): its goods and freight, less its promotion and coupon. */
    fun orderPrice(o: JsonObject): Double =
        money(maxOf(0.0, o.dbl("goodsPrice") + o.dbl("freightPrice") - o.dbl("promotionPrice") - o.dbl("couponPrice")))

    private fun money(v: Double): Double = Math.round(v * 100) / 100.0


    private fun sn(state: State, now: Long): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date(now)) + state.randomDigits(6)
}

// Stand-in for the shop's backend, for this machine only: the goods detail and buying (detail by scene, related stores, offers, coupon claims, cart add and buy now, related goods, promotion goods, combos, share poster).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * What the goods detail page and its sheets ask for. Goods are the "goods" table (GoodsBean rows,
 * productList = the SKUs with their stock); a goods is sold as:
 *  - sceneType 1 (mall): the goods itself, scene id = goods id; a coupon sold as a goods (goodsType
 *    2) is a "coupons" row under its own id;
 *  - sceneType 2 (presale): a "presells" row {id, goodsId, presellPrice, preSellStartTime,
 *    preSellEndTime};
 *  - sceneType 3 (seckill): an item of a "seckillSessions" row {id, goodsId, seckillPrice, stock,
 *    sold, limit}, counted by the session's startTime/endTime.
 * The same goods in other plazas share its goodsCode. A combo goods has comboFlag and subGoodsIds.
 */
object GoodsDetailRoutes : RouteModule {
    const val MALL = 1
    const val PRE_SELL = 2
    const val SEC_KILL = 3
    const val COUPON_GOODS = 2

    /** Coupon order states: waiting for payment, paid (a free coupon is paid at once). */
    const val ORDER_UNPAID = 101
    const val ORDER_PAID = 201

    override fun register(routes: Routes) {
        routes.get("app/goods/wx/mall/detail") { req -> ok(mallDetail(req.state, req.need("id"))) }
        routes.get("app/promotion/wx/presell/detail") { req -> ok(presellDetail(req.state, req.need("id"))) }
        routes.get("app/promotion/wx/seckill/detail") { req -> ok(seckillDetail(req.state, req.need("id"))) }
        routes.get("app/goods/wx/goods/relatedGoods", ::relatedPlazas)
        routes.get("app/promotion/wx/promotion/getPromotionByGoodsId", ::promotionsOfGoods)
        routes.post("app/order/wx/order/coupon/submit", ::couponSubmit)
        routes.post("app/order/wx/cart/add") { req -> addToCart(req, fast = false) }
        routes.post("app/order/wx/cart/fastadd") { req -> addToCart(req, fast = true) }
        routes.get("app/goods/wx/mall/goodsRelated", ::relatedGoods)
        routes.get("app/goods/wx/shop/list-promotion-goods", ::promotionGoods)
        routes.get("app/goods/wx/mall/queryComboGoods", ::comboGoods)
        routes.get("app/goods/wx/goods/subGoodsDetail", ::subGoods)
        routes.get("app/westore/share/home/app-share-detail", ::sharePoster)
    }

    // ---- goods as the app's beans ----

    private fun onSale(g: JsonObject) = g.bool("isOnSale", true) && !g.bool("deleted")

    private fun goodsOf(state: State, id: Int): JsonObject? = state.goods.byId(id)?.takeIf { onSale(it) }

    /** A goods row as GoodsBean: the row with its shop. */
    fun goodsBean(state: State, g: JsonObject): JsonObject =
        g.deepCopy().put("shop", state.shops.byId(g.int("shopId")))

    /** A mall goods as CommodityBean (lists and the mall detail). */
    fun commodity(state: State, g: JsonObject): JsonObject = jsonObj(
        "id" to g.int("id"), "sceneType" to MALL, "goodsType" to g.int("goodsType", 1),
        "plazaCode" to g.str("plazaCode"), "shopId" to g.int("shopId"), "goodsId" to g.int("id").toString(),
        "goodsName" to g.str("name"), "goodsPicUrl" to g.str("picUrl"), "videoUrl" to g.str("videoUrl"),
        "sold" to g.int("sold"), "currentTime" to state.now(), "goods" to goodsBean(state, g)
    )

    /**
     * GoodsService.getGoodIndex(app/goods/wx/mall/detail, id): CommodityBean of a goods on sale,
     * or of a coupon sold as a goods (goodsType 2, its details in coupon). 404 when neither.
     */
    fun mallDetail(state: State, id: String): JsonObject {
        val n = id.trim().toDoubleOrNull()?.toInt() ?: throw ApiError(Errcode.BAD_REQUEST, "商品参数不对")
        goodsOf(state, n)?.let { return commodity(state, it) }
        val c = state.table("coupons").byId(n) ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        return jsonObj(
            "id" to n, "sceneType" to MALL, "goodsType" to COUPON_GOODS, "plazaCode" to c.str("plazaCode"),
            "goodsId" to n.toString(), "goodsName" to c.str("name"), "goodsPicUrl" to c.str("picUrl"),
            "sold" to c.int("sold"), "currentTime" to state.now(), "coupon" to couponGoods(state, c)
        )
    }

    /** A coupon as the GoodsBean the detail page shows for coupon goods. */
    private fun couponGoods(state: State, c: JsonObject): JsonObject {
        val shop = c.ints("shopIds").firstOrNull()?.let { state.shops.byId(it) }
        return jsonObj(
            "id" to c.int("id"), "plazaCode" to c.str("plazaCode"), "name" to c.str("name"), "brief" to c.str("desc"),
            "picUrl" to c.str("picUrl"), "gallery" to listOf(c.str("picUrl")), "curPrice" to c.dbl("curPrice"),
            "minCurPrice" to c.dbl("curPrice"), "maxCurPrice" to c.dbl("curPrice"), "minOriPrice" to c.dbl("oriPrice"),
            "day" to c.int("days"), "shopId" to (shop?.int("id") ?: 0), "shop" to shop,
            "stock" to (c.int("stock") - c.int("sold")).coerceAtLeast(0), "sold" to c.int("sold"), "detail" to c.str("desc")
        )
    }

    /** The goods at a promotion price: every SKU (and the goods) priced at price, stock capped at stock. */
    private fun priced(state: State, g: JsonObject, price: Double, stock: Int? = null): JsonObject {
        val bean = goodsBean(state, g)
        for (p in bean.objs("productList")) {
            p.put("price", price)
            if (stock != null) p.put("stock", minOf(p.int("stock"), stock))
        }
        bean.put("curPrice", price).put("minCurPrice", price).put("maxCurPrice", price).put("afterDiscountPrice", price)
        if (stock != null) bean.put("stock", minOf(bean.int("stock"), stock))
        return bean
    }

    /** PromotionService presell detail: the goods at its presale price with the presale window. */
    fun presellDetail(state: State, id: String): JsonObject {
        val p = state.table("presells").byId(id) ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        val g = goodsOf(state, p.int("goodsId")) ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        return commodity(state, g).put("id", p.int("id")).put("sceneType", PRE_SELL)
            .put("preSellStartTime", p.long("preSellStartTime")).put("preSellEndTime", p.long("preSellEndTime"))
            .put("goods", priced(state, g, p.dbl("presellPrice")))
    }

    /** The seckill session holding an item, and the item. */
    private fun seckillItem(state: State, id: Int): Pair<JsonObject, JsonObject>? {
        for (s in state.table("seckillSessions")) {
            s.objs("items").firstOrNull { it.int("id") == id }?.let { return s to it }
        }
        return null
    }

    /** GoodsService.getGoodIndex(app/promotion/wx/seckill/detail, id): a seckill item with its session's times. */
    fun seckillDetail(state: State, id: String): JsonObject {
        val (session, item) = id.trim().toDoubleOrNull()?.toInt()?.let { seckillItem(state, it) }
            ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        val g = goodsOf(state, item.int("goodsId")) ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        return commodity(state, g).put("id", item.int("id")).put("sceneType", SEC_KILL)
            .put("startTime", session.long("startTime")).put("endTime", session.long("endTime"))
            .put("goods", priced(state, g, item.dbl("seckillPrice"), item.int("stock")))
    }

    /** The goods a scene sells (null when the scene is unknown). */
    private fun goodsOfScene(state: State, sceneType: Int, sceneId: Int): JsonObject? = when (sceneType) {
        PRE_SELL -> state.table("presells").byId(sceneId)?.let { goodsOf(state, it.int("goodsId")) }
        SEC_KILL -> seckillItem(state, sceneId)?.let { goodsOf(state, it.second.int("goodsId")) }
        else -> goodsOf(state, sceneId)
    }

    /**
     * GoodsService.getRelatedGoods(sceneType, sceneId): RelatedGoodsBean, the stores that sell the
     * same goods (same goodsCode, on sale), this one included, by plaza.
     */
    fun relatedPlazas(req: Req): MockResponse {
        val state = req.state
        val g = goodsOfScene(state, req.queryInt("sceneType", MALL), req.queryInt("sceneId", 0))
            ?: return ok(jsonObj("relatedGoods" to emptyList<Any>()))
        val list = state.goods.where { onSale(it) && it.str("goodsCode") == g.str("goodsCode") }
            .sortedBy { it.str("plazaCode") }
            .map { o ->
                val shop = state.shops.byId(o.int("shopId"))
                jsonObj(
                    "plazaName" to (state.plaza(o.str("plazaCode"))?.str("plazaName") ?: o.str("simplePlazaName")),
                    "sceneType" to MALL, "sceneId" to o.int("id"), "shopName" to shop?.str("name"), "plazaCode" to o.str("plazaCode")
                )
            }
        return ok(jsonObj("relatedGoods" to list))
    }

    // ---- offers ----

    private fun running(state: State, row: JsonObject): Boolean {
        val now = stamp(state.now())
        return (row.str("startTime").isEmpty() || row.str("startTime") <= now) && (row.str("endTime").isEmpty() || now <= row.str("endTime"))
    }

    /**
     * PromotionService/GoodsService.getPromotionByGoodsId(plazaCode, shopId, goodsId, couponFlag):
     * PromotionByGoodsBean. couponList: the plaza's coupons running now and not sold out that
     * apply to the goods (all shops, its shop, or the goods itself), only when couponFlag is true;
     * promotionList: its shop's running promotions that take in the goods.
     */
    fun promotionsOfGoods(req: Req): MockResponse {
        val state = req.state
        val plaza = req.need("plazaCode")
        val shopId = req.queryInt("shopId", 0)
        val goodsId = req.queryInt("goodsId", 0)
        val coupons = if (!req.query("couponFlag", "true").toBoolean()) emptyList() else
            state.table("coupons").where { c ->
                c.str("plazaCode") == plaza && running(state, c) && c.int("sold") < c.int("stock") &&
                    when (c.int("couponRange")) {
                        1 -> c.ints("shopIds").isEmpty() || shopId in c.ints("shopIds")
                        2 -> shopId in c.ints("shopIds")
                        else -> goodsId in c.ints("goodsIds")
                    }
            }.map { c ->
                c.pick("id", "name", "picUrl", "sold", "oriPrice", "curPrice", "couponRange", "stock", "couponType",
                    "min", "discount", "timeType", "days", "startTime", "endTime")
                    .put("sceneType", MALL).put("shopId", shopId).put("goodsId", goodsId)
            }
        val promotions = state.table("promotions").where { p ->
            p.str("plazaCode") == plaza && p.int("shopId") == shopId && running(state, p) &&
                (p.ints("goodsIds").isEmpty() || goodsId in p.ints("goodsIds"))
        }.map { it.pick("id", "promotionId", "plazaCode", "promotionType", "name", "min", "discount", "limit", "shopId").put("goodsId", goodsId) }
        return ok(jsonObj("couponList" to coupons, "promotionList" to promotions))
    }

    /**
     * OrderService/GoodsService.couponSubmit(CouponSubmitBody(id, sceneType)): CouponSubmitBean.
     * The signed-in member gets the coupon: a "couponOrders" row and a "memberCoupons" row (valid
     * from now for its days, or for its fixed window). A free coupon's order is paid at once; a
     * paid one waits for payment (/order/pay). One unused copy per member; a sold-out or ended
     * coupon cannot be had.
     */
    fun couponSubmit(req: Req): MockResponse {
        val user = req.requireUser()
        val state = req.state
        val body = req.json()
        val c = state.table("coupons").byId(body.str("id")) ?: throw ApiError(Errcode.NOT_FOUND, "优惠券不存在")
        if (!running(state, c)) throw ApiError(Errcode.BAD_REQUEST, "优惠券不在领取时间内")
        if (c.int("sold") >= c.int("stock")) throw ApiError(Errcode.BAD_REQUEST, "优惠券已领完")
        val mine = state.table("memberCoupons")
        if (mine.first { it.int("userId") == user.int("id") && it.int("couponId") == c.int("id") && it.int("status") == 0 && !it.bool("deleted") } != null) {
            throw ApiError(Errcode.BAD_REQUEST, "您已领取过该优惠券")
        }
        val paid = c.dbl("curPrice") <= 0.0
        val now = state.now()
        val order = state.table("couponOrders").insert(jsonObj(
            "userId" to user.int("id"), "plazaCode" to c.str("plazaCode"), "couponId" to c.int("id"),
            "actualPrice" to c.dbl("curPrice"), "orderStatus" to if (paid) ORDER_PAID else ORDER_UNPAID, "addTime" to stamp(state.now())
        ))
        val fromDays = c.int("timeType") == 0
        val memberCoupon = mine.insert(jsonObj(
            "userId" to user.int("id"), "plazaCode" to c.str("plazaCode"), "couponId" to c.int("id"),
            "couponSn" to "CP" + state.randomDigits(8), "status" to 0, "couponUse" to 0, "couponRange" to c.int("couponRange"),
            "orderId" to order.int("id"), "parentId" to 0, "couponAmount" to c.dbl("discount"),
            "startTime" to if (fromDays) stamp(state.now()) else c.str("startTime"),
            "endTime" to if (fromDays) stamp(now + c.int("days") * 86_400_000L) else c.str("endTime"),
            "addTime" to stamp(state.now()), "updateTime" to stamp(state.now()), "deleted" to false
        ))
        order.put("memberCouponId", memberCoupon.int("id"))
        c.put("sold", c.int("sold") + 1)
        return ok(
            jsonObj("orderStatus" to order.int("orderStatus"), "orderIds" to listOf(order.int("id")), "couponUserIds" to listOf(memberCoupon.int("id"))),
            msg = if (paid) "领取成功" else "下单成功"
        )
    }

    // ---- cart ----

    /** Scene, goods and the unit price and stock cap the scene sets for one SKU. */
    private class Line(val goods: JsonObject, val product: JsonObject, val sceneId: Int, val price: Double, val cap: Int, val limit: Int)

    private fun line(state: State, sceneType: Int, sceneId: Int, productId: Int): Line {
        val g = goodsOfScene(state, sceneType, sceneId) ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        val product = g.objs("productList").firstOrNull { it.int("id") == productId && !it.bool("deleted") }
            ?: throw ApiError(Errcode.BAD_REQUEST, "请选择商品规格")
        return when (sceneType) {
            SEC_KILL -> {
                val (session, item) = seckillItem(state, sceneId)!!
                val now = state.now()
                if (now < session.long("startTime")) throw ApiError(Errcode.BAD_REQUEST, "秒杀尚未开始")
                if (now > session.long("endTime")) throw ApiError(Errcode.BAD_REQUEST, "秒杀已结束")
                Line(g, product, sceneId, item.dbl("seckillPrice"), minOf(product.int("stock"), item.int("stock")), item.int("limit"))
            }
            PRE_SELL -> {
                val p = state.table("presells").byId(sceneId)!!
                val now = state.now()
                if (now < p.long("preSellStartTime") || now > p.long("preSellEndTime")) throw ApiError(Errcode.BAD_REQUEST, "不在预售时间内")
                Line(g, product, sceneId, p.dbl("presellPrice"), product.int("stock"), 0)
            }
            else -> Line(g, product, g.int("id"), product.dbl("price"), product.int("stock"), 0)
        }
    }

    /**
     * GoodsService/OrderService.postAddCart and postFastAddCart(CartAddBody): CartAddBean. Adds
     * the SKU (productId) of the scene (goodsId = scene id, sceneType) to the signed-in member's
     * cart ("cart" rows shaped like CartIndexBean.Goods with userId): the same SKU again raises
     * its line; a combo (comboFlag) adds one line per goodsList productId. Buy now (fast) makes
     * lines of their own marked fast, for the order it goes on to confirm, kept out of the cart.
     * The pieces of a SKU in the cart may not pass its stock (nor a seckill item's stock or
     * per-member limit). cartId is the shop's cart (its shopId), cartGoodsId the line.
     */
    fun addToCart(req: Req, fast: Boolean): MockResponse {
        val user = req.requireUser()
        val state = req.state
        val body = req.json()
        val number = body.int("number", 1)
        if (number < 1) throw ApiError(Errcode.BAD_REQUEST, "购买数量不正确")
        val sceneType = body.int("sceneType", MALL).let { if (it == 0) MALL else it }
        val sceneId = body.int("goodsId")
        val combo = body.bool("comboFlag")
        val lines = if (combo) {
            val comboGoods = goodsOf(state, sceneId)?.takeIf { it.bool("comboFlag") } ?: throw ApiError(Errcode.NOT_FOUND, "商品已下架")
            val productIds = body.objs("goodsList").map { it.int("productId") }
            if (productIds.isEmpty() || productIds.contains(0)) throw ApiError(Errcode.BAD_REQUEST, "请选择套餐规格")
            productIds.map { pid ->
                val sub = comboGoods.ints("subGoodsIds").firstOrNull { id -> goodsOf(state, id)?.objs("productList")?.any { it.int("id") == pid } == true }
                    ?: throw ApiError(Errcode.BAD_REQUEST, "套餐规格不正确")
                line(state, MALL, sub, pid)
            }
        } else {
            listOf(line(state, sceneType, sceneId, body.int("productId")))
        }
        val cart = state.cart
        val mine = cart.where { it.int("userId") == user.int("id") && !it.bool("deleted") }
        for (l in lines) {
            val inCart = if (fast) 0 else mine.filter { it.int("productId") == l.product.int("id") && !it.bool("fast") }.sumOf { it.int("number") }
            if (inCart + number > l.cap) throw ApiError(Errcode.BAD_REQUEST, "库存不足")
            if (l.limit in 1 until inCart + number) throw ApiError(Errcode.BAD_REQUEST, "每人限购${l.limit}件")
        }
        val stamp = stamp(state.now())
        val ids = lines.map { l ->
            val existing = if (fast || combo) null else mine.firstOrNull {
                it.int("productId") == l.product.int("id") && it.int("sceneType", MALL) == sceneType && !it.bool("fast") && !it.bool("comboFlag")
            }
            if (existing != null) {
                existing.put("number", existing.int("number") + number).put("updateTime", stamp)
            } else {
                cart.insert(jsonObj(
                    "userId" to user.int("id"), "plazaCode" to l.goods.str("plazaCode"), "shopId" to l.goods.int("shopId"),
                    "sceneType" to if (combo) MALL else sceneType, "sceneId" to l.sceneId, "goodsId" to l.goods.int("id"),
                    "productId" to l.product.int("id"), "price" to l.price, "number" to number, "checked" to true,
                    "comboFlag" to combo, "comboGoodsId" to if (combo) sceneId else 0, "fast" to fast,
                    "addTime" to stamp, "updateTime" to stamp, "deleted" to false
                ))
            }
        }
        val first = ids.first()
        return ok(jsonObj(
            "cartId" to first.int("shopId"), "cartGoodsId" to first.int("id"),
            "cartGoodsIds" to if (ids.size > 1) ids.map { it.int("id") } else emptyList()
        ))
    }

    // ---- lists ----

    /**
     * GoodsService.getGoodsRelated(id, page, size = 10): PageBean<CommodityBean>, the goods of the
     * same plaza that share its category or brand, best sellers first.
     */
    fun relatedGoods(req: Req): MockResponse {
        val state = req.state
        val g = state.goods.byId(req.need("id")) ?: throw ApiError(Errcode.NOT_FOUND, "商品不存在")
        val list = state.goods.where {
            onSale(it) && it.int("id") != g.int("id") && it.str("plazaCode") == g.str("plazaCode") &&
                (it.int("categoryId") == g.int("categoryId") || it.int("brandId") == g.int("brandId"))
        }.sortedByDescending { it.int("sold") }.map { commodity(state, it) }
        return ok(page(list, req, 10))
    }

    /** GoodsService.getPromotionGoods(promotionId, page, size = 25): the promotion's goods on sale. */
    fun promotionGoods(req: Req): MockResponse {
        val state = req.state
        val p = state.table("promotions").byId(req.need("promotionId")) ?: throw ApiError(Errcode.NOT_FOUND, "活动不存在")
        val ids = p.ints("goodsIds").ifEmpty { state.goods.where { it.int("shopId") == p.int("shopId") }.map { it.int("id") } }
        return ok(page(ids.mapNotNull { goodsOf(state, it) }.map { commodity(state, it) }, req))
    }

    /** GoodsService.queryComboGoods(goodsId, shopId, loginPlaza): the shop's combos that hold the goods. */
    fun comboGoods(req: Req): MockResponse {
        val state = req.state
        val goodsId = req.queryInt("goodsId", 0)
        val shopId = req.queryInt("shopId", 0)
        return ok(state.goods.where { onSale(it) && it.bool("comboFlag") && it.int("shopId") == shopId && goodsId in it.ints("subGoodsIds") }
            .map { commodity(state, it) })
    }

    /** GoodsService.getSubGoodsDetail(goodsId, plazaCode): the goods a combo is made of. */
    fun subGoods(req: Req): MockResponse {
        val state = req.state
        val combo = state.goods.byId(req.need("goodsId"))?.takeIf { it.bool("comboFlag") } ?: return ok(emptyList<Any>())
        return ok(combo.ints("subGoodsIds").mapNotNull { goodsOf(state, it) }.map { commodity(state, it) })
    }

    /**
     * GoodsService.getShareDetail(sceneType, id, shareUserId, avatarUrl, nickname, traSource,
     * traFrom): String, the share poster's picture of the scene, one per scene and sharer (a guest
     * shares without a user id). 404 for a scene that does not sell.
     */
    fun sharePoster(req: Req): MockResponse {
        val state = req.state
        val sceneType = req.queryInt("sceneType", MALL)
        val id = req.queryInt("id", 0)
        val sells = goodsOfScene(state, sceneType, id) != null || (sceneType == MALL && state.table("coupons").byId(id) != null)
        if (!sells) throw ApiError(Errcode.NOT_FOUND, "商品已下架")
        val sharer = req.query("shareUserId", "").trim()
        return ok(state.baseUrl.trimEnd('/') + "/img/share-$sceneType-$id" + (if (sharer.isEmpty()) "" else "-u$sharer") + ".png")
    }
}

// Stand-in for the shop's backend, for this machine only: the goods part's pages (brand, brand session, species, floor, rank, plan and topic, seckill, shop page and follow).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * What com.vallalix.goods' pages ask for (GoodsService, PromotionService), computed from the seeded
 * tables: brands, shops (by plaza, floor and category), goods (GoodsBean rows), categories (L1/L2
 * by pid), plans (shop or brand decoration: planType 1 brand, 2 shop, 3 special), topics,
 * seckillSessions (specialType "seckill" for the seckill pages, "brand" for brand sessions; items
 * {id, goodsId, seckillPrice, stock, sold}), follows {userId, shopId}.
 *
 * Goods lists filter and sort as the app's query fragments ask (FilterPops, GoodsQueryGenderView,
 * SortHeaderView): categoryGenders (女/男, "不限" alone means any), categoryBrands (category ids),
 * plazaCodes, categorySeasons; sort price|sold|discount with order asc|desc, else the goods'
 * sortOrder.
 */
object GoodsPagesRoutes : RouteModule {
    private const val SEC_KILL = 3

    override fun register(routes: Routes) {
        routes.get("app/goods/wx/brand/detail", ::brandDetail)
        routes.get("app/goods/wx/brand/list-goods", ::brandGoods)
        routes.get("app/goods/wx/brand/list-shop", ::brandShops)
        routes.get("app/goods/wx/brand/list", ::brandList)
        routes.get("app/goods/wx/shopdecorate/queryPublishedPlan", ::publishedPlan)
        routes.get("app/goods/wx/shopdecorate/querySpecPublishedPlan", ::specPublishedPlan)
        routes.get("app/westore/wx/activity/topic/detail", ::topic)
        routes.get("app/westore/wx/index/categoryGoodsRank", ::categoryGoodsRank)
        routes.get("app/goods/wx/home/listShopCategory", ::shopCategories)
        routes.get("app/goods/wx/home/actCategoryList", ::actCategories)
        routes.get("app/promotion/wx/seckill/listact", ::seckillSessions)
        routes.get("app/promotion/wx/seckill/list", ::seckillGoods)
        routes.get("app/promotion/wx/seckill/readact", ::readAct)
        routes.get("app/goods/wx/shop/location", ::locations)
        routes.get("app/goods/wx/shop/locationList", ::locationShops)
        routes.get("app/goods/wx/shop/detail", ::shopDetail)
        routes.get("app/goods/wx/shop/list-goods", ::shopGoods)
        routes.get("app/member/user/follow-shop", ::followShop)
    }

    // ---- goods ----

    /** A goods row as CommodityBean (mall goods, sceneType 1), its GoodsBean with its shop in goods. */
    private fun commodity(state: State, g: JsonObject): JsonObject = jsonObj(
        "id" to g.int("id"), "sceneType" to g.int("sceneType", 1), "goodsType" to g.int("goodsType", 1),
        "plazaCode" to g.str("plazaCode"), "shopId" to g.int("shopId"), "goodsId" to g.int("id").toString(),
        "goodsName" to g.str("name"), "goodsPicUrl" to g.str("picUrl"), "videoUrl" to g.str("videoUrl"),
        "sold" to g.int("sold"), "addTime" to g.str("addTime"),
        "goods" to g.deepCopy().put("shop", state.shops.byId(g.int("shopId")))
    )

    private val GENDERS = mapOf("F" to "女", "M" to "男")

    /** Every value of a repeated query parameter (categoryBrands=1&categoryBrands=2 or 1,2). */
    private fun values(req: Req, name: String): List<String> =
        req.raw.requestUrl?.queryParameterValues(name).orEmpty().filterNotNull()
            .flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    private fun ids(req: Req, name: String): Set<Int> = values(req, name).mapNotNull { it.toDoubleOrNull()?.toInt() }.toSet()

    /** The filters of FilterPops and GoodsQueryGenderView. */
    private fun filtered(req: Req, list: List<JsonObject>): List<JsonObject> {
        val genders = values(req, "categoryGenders").filter { it != "不限" }.toSet()
        val categories = ids(req, "categoryBrands")
        val plazas = values(req, "plazaCodes").toSet()
        val seasons = values(req, "categorySeasons").toSet()
        return list.filter { g ->
            (genders.isEmpty() || GENDERS[g.str("categoryGender")] in genders) &&
                (categories.isEmpty() || g.int("categoryId") in categories) &&
                (plazas.isEmpty() || g.str("plazaCode") in plazas) &&
                (seasons.isEmpty() || g.str("categorySeason") in seasons)
        }
    }

    /** SortHeaderView's sort (price, sold, discount) and order (asc, desc); without one, by sortOrder. */
    private fun sorted(req: Req, list: List<JsonObject>): List<JsonObject> {
        val key: ((JsonObject) -> Double)? = when (req.query("sort")) {
            "price" -> { g -> g.dbl("minCurPrice") }
            "sold" -> { g -> g.int("sold").toDouble() }
            "discount" -> { g -> g.dbl("discountRate") }
            else -> null
        }
        if (key == null) return list.sortedWith(compareBy({ it.int("sortOrder") }, { it.int("id") }))
        return if (req.query("order") == "desc") list.sortedByDescending(key) else list.sortedBy(key)
    }

    /**
     * The filters a list of goods offers (BrandDetailBean/ShopDetailBean queryInfo): genders
     * ("不限" first), the plazas they are sold in (with plazas), seasons, and their categories
     * under their top categories.
     */
    private fun queryInfo(state: State, goods: List<JsonObject>, withPlazas: Boolean): List<JsonObject> {
        val out = mutableListOf<JsonObject>()
        val genders = goods.mapNotNull { GENDERS[it.str("categoryGender")] }.distinct()
        out += jsonObj("categoryGender" to "性别", "items" to jsonArr(listOf("不限") + genders))
        if (withPlazas) {
            val plazas = goods.map { it.str("plazaCode") }.distinct().mapNotNull { state.plaza(it) }.sortedBy { it.int("sortIndex") }
            out += jsonObj("categoryPlaza" to "门店", "items" to jsonArr(plazas.map { it.pick("plazaCode", "plazaName") }))
        }
        out += jsonObj("categorySeason" to "季节", "items" to jsonArr(goods.map { it.str("categorySeason") }.filter { it.isNotEmpty() }.distinct()))
        val subs = goods.map { it.int("categoryId") }.distinct().mapNotNull { state.categories.byId(it) }
        val tops = subs.groupBy { it.int("pid") }.mapNotNull { (pid, children) ->
            state.categories.byId(pid)?.let { top ->
                top to children.sortedBy { it.int("sortIndex") }.map { jsonObj("id" to it.int("id"), "name" to it.str("name")) }
            }
        }.sortedBy { it.first.int("sortIndex") }
        out += jsonObj("categoryBrand" to "分类", "items" to jsonArr(tops.map { (top, children) ->
            jsonObj("id" to top.int("id"), "name" to top.str("name"), "child" to jsonArr(children))
        }))
        return out
    }

    // ---- brands ----

    private fun brandOf(req: Req, name: String): JsonObject =
        req.state.brands.byId(req.need(name)) ?: throw ApiError(Errcode.NOT_FOUND, "品牌不存在")

    private fun shopsOfBrand(state: State, brandId: Int): List<JsonObject> =
        state.shops.where { it.int("brandId") == brandId && !it.bool("deleted") }.sortedBy { it.int("sortIndex") }

    /** Coupons still to be had (not expired, in stock) that name one of the shops. */
    private fun couponsOfShops(state: State, shopIds: Set<Int>): List<JsonObject> {
        val now = stamp(state.now())
        return state.table("coupons").where { c -> c.ints("shopIds").any { it in shopIds } && c.str("endTime") > now && c.int("stock") > c.int("sold") }
    }

    /**
     * GoodsService.brandDetail(brandId): BrandDetailBean, the brand with the counts of its goods on
     * sale, its shops and their coupons, and the filters of its goods (all plazas).
     */
    fun brandDetail(req: Req): MockResponse {
        val state = req.state
        val brand = brandOf(req, "brandId")
        val goods = state.goodsOnSale().filter { it.int("brandId") == brand.int("id") }
        val shopIds = shopsOfBrand(state, brand.int("id")).map { it.int("id") }.toSet()
        return ok(brand.pick("id", "name", "picUrl", "desc", "bgPicUrl")
            .put("goodsCount", goods.size).put("shopCount", shopIds.size)
            .put("couponCount", couponsOfShops(state, shopIds).size)
            .put("queryInfo", jsonArr(queryInfo(state, goods, withPlazas = true))))
    }

    /**
     * GoodsService.getBrandListGoods(app/goods/wx/brand/list-goods?page&size&brandIds[&topFlag=true]
     * [filters][&sort&order], plaza): PageBean<CommodityBean>, the brands' goods on sale in the
     * plazas chosen (plazaCodes), else in the plaza of XX-USER-PLAZA; topFlag keeps the pinned ones.
     */
    fun brandGoods(req: Req): MockResponse {
        val state = req.state
        val brands = ids(req, "brandIds")
        val top = req.query("topFlag") == "true"
        val plazas = values(req, "plazaCodes")
        var list = state.goodsOnSale().filter { it.int("brandId") in brands && (!top || it.bool("topFlag")) }
        if (plazas.isEmpty()) list = list.filter { it.str("plazaCode") == req.plaza }
        return ok(page(sorted(req, filtered(req, list)).map { commodity(state, it) }, req))
    }

    /**
     * GoodsService.brandListShop(brandId, page, size = 25): PageBean<BrandShopBean>, the brand's
     * shops in every plaza, by sortIndex, each with its plaza name, its count of goods on sale and
     * its three best sellers (goodsList).
     */
    fun brandShops(req: Req): MockResponse {
        val state = req.state
        val brand = brandOf(req, "brandId")
        val goods = state.goodsOnSale()
        val list = shopsOfBrand(state, brand.int("id")).map { s ->
            val own = goods.filter { it.int("shopId") == s.int("id") }
            s.deepCopy().put("plazaName", state.plaza(s.str("plazaCode"))?.str("plazaName") ?: s.str("plazaName"))
                .put("shopGoods", own.size)
                .put("goodsList", jsonArr(own.sortedByDescending { it.int("sold") }.take(3).map { g ->
                    jsonObj("id" to g.int("id"), "goodsPicUrl" to g.str("picUrl"), "sceneType" to g.int("sceneType", 1),
                        "goods" to g.pick("minOriPrice", "minCurPrice", "discountRate"))
                }))
        }
        return ok(page(list, req))
    }

    /**
     * GoodsService.brandList(plaza, searchValue): BrandBean, the brands with an open shop in the
     * plaza (names holding searchValue), grouped by their initial (code) in order, code counting
     * from 1. A plaza whose shops sell directly (the cross-border flagship stores) lists those
     * stores instead: the species page opens a shop there, a brand page elsewhere.
     */
    fun brandList(req: Req): MockResponse {
        val state = req.state
        val search = req.query("searchValue", "").trim()
        val shops = state.shops.where { it.str("plazaCode") == req.plaza && !it.bool("deleted") }
        val entries = if (shops.isNotEmpty() && shops.all { it.bool("directSaleFlag") }) {
            shops.map { s -> Triple(s.str("brandCode").ifEmpty { state.brands.byId(s.int("brandId"))?.str("code") ?: "#" }, s.str("name"),
                jsonObj("id" to s.int("id"), "name" to s.str("name"), "picUrl" to s.str("picUrl"))) }
        } else {
            shops.map { it.int("brandId") }.distinct().mapNotNull { state.brands.byId(it) }.map { b ->
                Triple(b.str("code"), b.str("name"), b.pick("id", "name", "picUrl"))
            }
        }
        val groups = entries.filter { search.isEmpty() || it.second.contains(search, ignoreCase = true) }
            .sortedWith(compareBy({ it.first }, { it.second }))
            .groupBy { it.first.uppercase() }.entries.mapIndexed { i, (code, items) ->
                jsonObj("code" to i + 1, "name" to code, "data" to jsonArr(items.map { it.third }))
            }
        return ok(jsonObj("data" to jsonArr(groups), "count" to groups.sumOf { it.arr("data").size() }))
    }

    // ---- plans and topics ----

    /** A plan that is published, not deleted and not expired, with its templates by sortIndex. */
    private fun published(state: State, plan: JsonObject): JsonObject? {
        if (plan.int("publishState") != 1 || plan.bool("deleted") || plan.str("expiredTime").let { it.isNotEmpty() && it < stamp(state.now()) }) return null
        return plan.deepCopy().put("templateList", jsonArr(plan.objs("templateList").sortedBy { it.int("sortIndex") }))
    }

    /**
     * GoodsService.queryPublishedPlan(brandId) / queryPublishedPlanShop(shopId):
     * PublishedPlanBean, the brand's (planType 1) or the shop's (planType 2) published plan; none
     * (data null) when it has none.
     */
    fun publishedPlan(req: Req): MockResponse {
        val state = req.state
        val shopId = req.query("shopId")?.toDoubleOrNull()?.toInt()
        val brandId = req.query("brandId")?.toDoubleOrNull()?.toInt()
        val plan = state.table("plans").rows.firstNotNullOfOrNull { p ->
            val mine = if (shopId != null) p.int("planType") == 2 && p.int("shopId") == shopId
            else brandId != null && p.int("planType") == 1 && p.int("brandId") == brandId
            if (mine) published(state, p) else null
        }
        return ok(plan)
    }

    /**
     * GoodsService.querySpecPublishedPlan(plaza, planId, plazaCode): SpecPublishedPlanBean, a
     * published plan by its id; a DIY topic page (/pages/common/page_diy?id=…, the "topics" table)
     * is served as a plan whose templates are the topic's positions. 404 when neither.
     */
    fun specPublishedPlan(req: Req): MockResponse {
        val state = req.state
        val id = req.need("planId").toDoubleOrNull()?.toInt() ?: 0
        state.table("plans").byId(id)?.let { p -> published(state, p)?.let { return ok(it) } }
        val topic = state.table("topics").byId(id) ?: throw ApiError(Errcode.NOT_FOUND, "专题不存在")
        return ok(jsonObj("id" to id, "plazaCode" to topic.str("plazaCode"), "name" to topic.str("templateName"),
            "publishState" to 1, "planType" to 3, "templateList" to jsonArr(topic.objs("positionDtos").sortedBy { it.int("sortIndex") })))
    }

    /** GoodsService.getDiv(plaza, id): HomeBean, a DIY topic (its title and images). 404 when unknown. */
    fun topic(req: Req): MockResponse =
        ok(req.state.table("topics").byId(req.need("id")) ?: throw ApiError(Errcode.NOT_FOUND, "专题不存在"))

    // ---- categories ----

    private fun subsOf(state: State, topId: Int): Set<Int> =
        state.categories.where { it.int("pid") == topId }.map { it.int("id") }.toSet() + topId

    /**
     * GoodsService.getCategoryGoodsRank(plaza, categoryId): List<HomeBean>, the category's ranking
     * as an "index-rank-topten" template: its (and its sub-categories') goods on sale in the plaza,
     * best sellers first, at most ten. 404 for an unknown category.
     */
    fun categoryGoodsRank(req: Req): MockResponse {
        val state = req.state
        val category = state.categories.byId(req.need("categoryId")) ?: throw ApiError(Errcode.NOT_FOUND, "分类不存在")
        val subs = subsOf(state, category.int("id"))
        val goods = state.goodsOnSale().filter { it.str("plazaCode") == req.plaza && it.int("categoryId") in subs }
            .sortedByDescending { it.int("sold") }.take(10)
        val shops = state.shops
        val rank = jsonObj(
            "templateId" to category.int("id"), "templateName" to "${category.str("name")}排行榜", "templateStyle" to "index-rank-topten",
            "picUrl" to category.str("rankBgPicUrl"),
            "titleInfo" to jsonObj("show" to true, "title" to "${category.str("name")}热销榜", "subTitle" to "按销量排行"),
            "contentInfo" to jsonArr(goods.map { g ->
                jsonObj("jumpLink" to "/pages/index/detail?sceneType=1&id=${g.int("id")}&goodsType=${g.int("goodsType", 1)}&plazaCode=${g.str("plazaCode")}",
                    "data" to jsonObj("id" to g.int("id"), "title" to g.str("name"), "subTitle" to g.str("brief"), "picUrl" to g.str("picUrl"),
                        "curPrice" to g.dbl("minCurPrice"), "oriPrice" to g.dbl("minOriPrice"),
                        "shopName" to shops.byId(g.int("shopId"))?.str("name"), "stock" to g.int("stock")))
            })
        )
        return ok(listOf(rank))
    }

    /** ListShopCategoryBean of some second-level categories: them (L2CategoryList) and their parents (L1CategoryList), by sortIndex. */
    private fun categoryLists(state: State, l2Ids: Collection<Int>): JsonObject {
        val l2 = l2Ids.distinct().mapNotNull { state.categories.byId(it) }.filter { it.int("pid") != 0 }
        val l1 = l2.map { it.int("pid") }.distinct().mapNotNull { state.categories.byId(it) }.sortedBy { it.int("sortIndex") }
        return jsonObj("L1CategoryList" to jsonArr(l1), "L2CategoryList" to jsonArr(l2.sortedWith(compareBy({ it.int("pid") }, { it.int("sortIndex") }))))
    }

    /** GoodsService.getListShopCategory(plaza): the categories of the plaza's goods on sale (the species page's goods tab). */
    fun shopCategories(req: Req): MockResponse {
        val state = req.state
        return ok(categoryLists(state, state.goodsOnSale().filter { it.str("plazaCode") == req.plaza }.map { it.int("categoryId") }))
    }

    // ---- seckill sessions (and brand sessions, served the same way) ----

    private fun session(req: Req, name: String): JsonObject =
        req.state.table("seckillSessions").byId(req.need(name)) ?: throw ApiError(Errcode.NOT_FOUND, "活动不存在")

    /** The items of a session whose goods are on sale, each with its goods. */
    private fun itemsOf(state: State, session: JsonObject): List<Pair<JsonObject, JsonObject>> {
        val goods = state.goodsOnSale().associateBy { it.int("id") }
        return session.objs("items").mapNotNull { item -> goods[item.int("goodsId")]?.let { item to it } }
    }

    /** GoodsService.getActCategoryList(actId): the categories of the session's goods (one tab each on the brand session page). */
    fun actCategories(req: Req): MockResponse {
        val state = req.state
        return ok(categoryLists(state, itemsOf(state, session(req, "actId")).map { it.second.int("categoryId") }))
    }

    /**
     * GoodsService.getListAct(plaza): ListActBean, the plaza's seckill sessions (specialType
     * "seckill") not yet ended, by start time, with the server's time (the app tells running from
     * coming sessions by it).
     */
    fun seckillSessions(req: Req): MockResponse {
        val state = req.state
        val now = state.now()
        val list = state.table("seckillSessions")
            .where { it.str("plazaCode") == req.plaza && it.str("specialType", "seckill") == "seckill" && it.long("endTime") > now }
            .sortedBy { it.long("startTime") }
            .map { s -> jsonObj("id" to s.int("id"), "number" to s.objs("items").size, "startTime" to s.long("startTime"), "endTime" to s.long("endTime")) }
        return ok(jsonObj("currentTime" to now, "data" to jsonArr(list), "count" to list.size))
    }

    /**
     * GoodsService.getSecKill(plaza, actId, page, size) and PromotionService.getSecKillList(url
     * with actId, page, size[, categoryIds, excludedIds]): a page of the session's items in their
     * order, as SecKillBean and CommodityBean (id = the item, sceneType 3, the goods at the seckill
     * price with the item's stock); categoryIds keeps the goods of those categories, excludedIds
     * leaves those items out.
     */
    fun seckillGoods(req: Req): MockResponse {
        val state = req.state
        val session = session(req, "actId")
        val categories = ids(req, "categoryIds")
        val excluded = ids(req, "excludedIds")
        val list = itemsOf(state, session)
            .filter { (item, g) -> item.int("id") !in excluded && (categories.isEmpty() || g.int("categoryId") in categories) }
            .map { (item, g) ->
                val price = item.dbl("seckillPrice")
                val ori = g.dbl("minOriPrice")
                commodity(state, g).put("id", item.int("id")).put("sceneType", SEC_KILL).put("seckillActId", session.int("id"))
                    .put("sold", item.int("sold")).put("startTime", session.long("startTime")).put("endTime", session.long("endTime"))
                    .put("goods", commodity(state, g).obj("goods")!!.put("minCurPrice", price).put("curPrice", price)
                        .put("stock", item.int("stock")).put("discountRate", if (ori > 0) Math.round(price / ori * 100) / 100.0 else 1.0))
            }
        return ok(page(list, req))
    }

    /** PromotionService.getSecKillReadAct(id): ReadActBean, the session (title, picture, times) and the server's time. */
    fun readAct(req: Req): MockResponse {
        val s = session(req, "id")
        return ok(jsonObj("currentTime" to req.state.now(), "data" to s.pick("id", "title", "iconUrl", "specialType", "iconParams", "startTime", "endTime")
            .put("number", s.objs("items").size)))
    }

    // ---- floors ----

    /** The shops' categories as floor tabs, "全部" (id 0) first. */
    private fun categoryTabs(state: State, shops: List<JsonObject>): List<JsonObject> =
        listOf(jsonObj("id" to 0, "categoryId" to 0, "categoryName" to "全部")) +
            shops.map { it.int("categoryId") }.distinct().mapNotNull { state.categories.byId(it) }.sortedBy { it.int("sortIndex") }
                .map { jsonObj("id" to it.int("id"), "categoryId" to it.int("id"), "categoryName" to it.str("name")) }

    /**
     * GoodsService.getLocation(plaza): List<LocationBean>, the plaza's floors by phase: a phase row
     * (locationCode = phaseCode) before its floors, each with the categories of its shops.
     */
    fun locations(req: Req): MockResponse {
        val state = req.state
        val shops = state.shopsOf(req.plaza)
        val floors = state.plaza(req.plaza)?.objs("floors").orEmpty()
        val list = floors.groupBy { it.str("phaseCode") }.flatMap { (phase, rows) ->
            listOf(jsonObj("phaseCode" to phase, "floorName" to rows.first().str("phaseName"), "locationCode" to phase,
                "categoryList" to jsonArr(categoryTabs(state, shops.filter { it.str("phaseCode") == phase })))) +
                rows.map { f ->
                    jsonObj("phaseCode" to phase, "floorName" to f.str("floorName"), "locationCode" to f.str("locationCode"),
                        "categoryList" to jsonArr(categoryTabs(state, shops.filter { it.str("locationCode") == f.str("locationCode") })))
                }
        }
        return ok(list)
    }

    /**
     * GoodsService.getFloorCategoryList(plaza, phaseCode, locationCode, categoryId):
     * List<CategoryBean>, the shops of a floor (of the whole phase when locationCode is the phase),
     * of one category unless categoryId is blank or 0, each with its count of goods on sale.
     */
    fun locationShops(req: Req): MockResponse {
        val state = req.state
        val phase = req.query("phaseCode", "")
        val location = req.query("locationCode", "")
        val category = req.query("categoryId")?.toDoubleOrNull()?.toInt() ?: 0
        val goods = state.goodsOnSale()
        val list = state.shopsOf(req.plaza)
            .filter { it.str("phaseCode") == phase && (location == phase || it.str("locationCode") == location) }
            .filter { category == 0 || it.int("categoryId") == category }
            .map { s -> s.deepCopy().put("shopGoods", goods.count { it.int("shopId") == s.int("id") }) }
        return ok(list)
    }

    // ---- shops ----

    private fun following(req: Req, shopId: Int): Boolean =
        req.userOrNull?.let { u -> req.state.table("follows").first { it.int("userId") == u.int("id") && it.int("shopId") == shopId } != null } ?: false

    /**
     * GoodsService.getShopDetail(plaza, id): ShopDetailBean, the shop (followed by the signed-in
     * member or not, its plaza's name and address, its count of goods on sale), its coupons and
     * promotions, and the filters of its goods. 404 for an unknown shop.
     */
    fun shopDetail(req: Req): MockResponse {
        val state = req.state
        val shop = state.shops.byId(req.need("id"))?.takeIf { !it.bool("deleted") } ?: throw ApiError(Errcode.NOT_FOUND, "店铺不存在")
        val plaza = state.plaza(shop.str("plazaCode"))
        val goods = state.goodsOnSale().filter { it.int("shopId") == shop.int("id") }
        val data = shop.deepCopy().put("followed", following(req, shop.int("id"))).put("shopGoods", goods.size)
            .put("plazaName", plaza?.str("plazaName") ?: shop.str("plazaName")).put("plazaAddress", plaza?.str("address") ?: "")
        val now = stamp(state.now())
        val promotions = state.table("promotions").where { it.int("shopId") == shop.int("id") && it.str("endTime") > now }
        return ok(jsonObj("data" to data,
            "intro" to jsonObj("couponList" to jsonArr(couponsOfShops(state, setOf(shop.int("id")))), "promotionList" to jsonArr(promotions)),
            "queryInfo" to jsonArr(queryInfo(state, goods, withPlazas = false))))
    }

    /**
     * GoodsService.getShopGoodList(app/goods/wx/shop/list-goods?page&size&id[filters][&sort&order]
     * [&excludedIds=a,b,c], plaza) and getGoodShopList: PageBean<CommodityBean>, the shop's goods on
     * sale, filtered and sorted, less excludedIds.
     */
    fun shopGoods(req: Req): MockResponse {
        // Without a shop it is the search's list (SearchService.getShopGoodList): SearchRoutes.goods.
        if (req.query("id").isNullOrBlank()) return SearchRoutes.goods(req)
        val state = req.state
        val shopId = req.need("id").toDoubleOrNull()?.toInt()
        val excluded = ids(req, "excludedIds")
        val list = state.goodsOnSale().filter { it.int("shopId") == shopId && it.int("id") !in excluded }
        return ok(page(sorted(req, filtered(req, list)).map { commodity(state, it) }, req))
    }

    /**
     * GoodsService.followShop(shopId): the signed-in member follows the shop, or stops following
     * it when they already do (the shop's follows count goes with it). No data: the page flips its
     * button. 401 without a member, 404 for an unknown shop.
     */
    fun followShop(req: Req): MockResponse {
        val user = req.requireUser()
        val state = req.state
        val shop = state.shops.byId(req.need("shopId")) ?: throw ApiError(Errcode.NOT_FOUND, "店铺不存在")
        val follows = state.table("follows")
        val mine = follows.first { it.int("userId") == user.int("id") && it.int("shopId") == shop.int("id") }
        if (mine == null) {
            follows.insert(jsonObj("userId" to user.int("id"), "shopId" to shop.int("id"), "addTime" to stamp(state.now())))
            shop.put("follows", shop.int("follows") + 1)
        } else {
            follows.delete { it === mine }
            shop.put("follows", maxOf(0, shop.int("follows") - 1))
        }
        return ok(null)
    }
}

// Stand-in for the shop's backend, for this machine only: HomeService (home feeds, category rank, plaza list and pages, scroll ads, live shops, coupon count) and the version check (shared with MemberService.appUpdate).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object HomeRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/westore/wx/index/plazaList", ::plazaList)
        routes.get("app/westore/app/version/check", ::versionCheck)
        routes.get("app/goods/wx/index/recommendGoods", ::recommendGoods)
        routes.get("app/goods/wx/goods/newgoods", ::newGoods)
        routes.get("app/goods/wx/index/categoryRank", ::categoryRank)
        routes.get("app/westore/wx/index/organization", ::organization)
        routes.get("app/westore/wx/index/info", ::scrollAds)
        routes.get("app/goods/wx/shop/list-live", ::listLive)
        routes.get("app/westore/wx/plaza/index", ::plazaIndex)
        routes.get("app/goods/wx/shop/list-plaza-shop", ::plazaShops)
        routes.get("app/promotion/wx/coupon/countAll", ::couponCount)
    }

    /** The plaza's goods on sale. */
    /** A goods row as a feed item (CommodityBean, sceneType 1), with its shop in goods.shop. */
    private fun goodsItem(state: State, g: JsonObject): JsonObject = jsonObj(
        "id" to g.int("id"), "sceneType" to g.int("sceneType", 1), "goodsType" to g.int("goodsType", 1),
        "plazaCode" to g.str("plazaCode"), "shopId" to g.int("shopId"), "goodsId" to g.int("id").toString(),
        "goodsName" to g.str("name"), "goodsPicUrl" to g.str("picUrl"), "videoUrl" to g.str("videoUrl"),
        "sold" to g.int("sold"), "addTime" to g.str("addTime"),
        "goods" to g.deepCopy().put("shop", state.shops.byId(g.int("shopId")))
    )

    /** The brands that have an open shop in the plaza, by id. */
    private fun brandsOf(state: State, plaza: String): List<JsonObject> {
        val ids = state.shops.where { it.str("plazaCode") == plaza && !it.bool("deleted") }.map { it.int("brandId") }.toSet()
        return state.brands.where { it.int("id") in ids }.sortedBy { it.int("id") }
    }

    /**
     * HomeService.getRecommendGoods(plaza, type, page, size = 25) (also GoodsService's and
     * MemberService.getGoods): PageBean<CommodityBean> of the plaza in XX-USER-PLAZA.
     *  - "recommend": the plaza's goods, home-page goods first, then by sortOrder and id, followed
     *    by its short videos (notes typed "video") as video items (sceneType 21, goodsId = the
     *    note) and its brands as brand items (sceneType 24, id = the brand);
     *  - "hot": its hot goods (isHot), best sellers first.
     * Any other type fails 400.
     */
    fun recommendGoods(req: Req): MockResponse {
        val state = req.state
        val goods = state.goodsOnSale(req.plaza)
        val list = when (req.query("type", "recommend")) {
            "recommend" -> goods.sortedWith(compareBy({ !it.bool("homeFlag") }, { it.int("sortOrder") }, { it.int("id") }))
                .map { goodsItem(state, it) } +
                VideoRoutes.published(state).filter { it.str("noteType") == "video" && it.str("plazaCode") == req.plaza }.map { n ->
                    jsonObj("id" to n.int("id"), "sceneType" to 21, "plazaCode" to req.plaza, "goodsId" to n.int("id").toString(), "goodsName" to n.str("title"),
                        "goodsPicUrl" to n.str("coverImageUrl"), "videoUrl" to n.str("videoUrl"), "goods" to jsonObj("plazaCode" to req.plaza))
                } +
                brandsOf(state, req.plaza).map { b ->
                    jsonObj("id" to b.int("id"), "sceneType" to 24, "plazaCode" to req.plaza, "goodsId" to b.int("id").toString(),
                        "goodsName" to b.str("name"), "goodsPicUrl" to b.str("bgPicUrl").ifEmpty { b.str("picUrl") }, "categoryName" to b.str("desc"))
                }
            "hot" -> goods.filter { it.bool("isHot") }.sortedByDescending { it.int("sold") }.map { goodsItem(state, it) }
            else -> throw ApiError(Errcode.BAD_REQUEST, "未知的推荐类型")
        }
        return ok(page(list, req))
    }

    /** HomeService.getNewGoods(page, size = 25, plaza): the plaza's new goods (isNew), newest first. */
    fun newGoods(req: Req): MockResponse {
        val state = req.state
        val list = state.goodsOnSale(req.plaza).filter { it.bool("isNew") }
            .sortedWith(compareByDescending<JsonObject> { it.str("addTime") }.thenBy { it.int("id") })
            .map { goodsItem(state, it) }
        return ok(page(list, req))
    }

    /**
     * HomeService.getCategoryRank(page, size = 25, plaza): PageBean<CategoryRankBean>, the top
     * categories shown in the rank (rankShow) that have goods on sale in the plaza, by sortIndex;
     * each with its goods (those of its sub-categories) as items, best sellers first, and the
     * counts of those goods and of their sales.
     */
    fun categoryRank(req: Req): MockResponse {
        val state = req.state
        val goods = state.goodsOnSale(req.plaza)
        val list = state.categories.where { it.str("level") == "L1" && it.bool("rankShow") }.sortedBy { it.int("sortIndex") }.mapNotNull { c ->
            val subs = state.categories.where { it.int("pid") == c.int("id") }.associateBy { it.int("id") }
            val mine = goods.filter { it.int("categoryId") in subs.keys }.sortedByDescending { it.int("sold") }
            if (mine.isEmpty()) return@mapNotNull null
            c.pick("id", "pid", "level", "name", "keywords", "desc", "iconUrl", "rankPicUrl", "rankBgPicUrl", "rankShow", "sortIndex")
                .put("plazaCode", req.plaza).put("goodsCount", mine.size).put("goodsSold", mine.sumOf { it.int("sold") })
                .put("items", mine.map { g ->
                    val sub = subs.getValue(g.int("categoryId"))
                    jsonObj("plazaCode" to g.str("plazaCode"), "categoryId" to sub.int("id"), "categoryName" to sub.str("name"),
                        "categoryPid" to c.int("id"), "goodsId" to g.int("id"), "goodsName" to g.str("name"), "goodsPicUrl" to g.str("picUrl"),
                        "goodsSold" to g.int("sold"), "goodsCount" to g.int("stock"), "minCurPrice" to g.dbl("minCurPrice"),
                        "minOriPrice" to g.dbl("minOriPrice"), "addTime" to g.str("addTime"), "updateTime" to g.str("updateTime"), "deleted" to false)
                })
        }
        return ok(page(list, req))
    }

    private fun plazaOf(req: Req): JsonObject = req.state.plaza(req.need("plazaCode")) ?: throw ApiError(Errcode.NOT_FOUND, "门店不存在")

    /** HomeService.getOrganization(plazaCode): OrganizationBean, the plaza's record and its banner items. */
    fun organization(req: Req): MockResponse {
        val plaza = plazaOf(req)
        val organization = plaza.deepCopy().apply { remove("floors"); remove("contentItems"); remove("channels"); remove("sortIndex") }
        return ok(jsonObj("organization" to organization, "contentItems" to plaza.arr("contentItems")))
    }

    /** HomeService.getScrollAd(plaza): List<ScrollAdItem>, the plaza's scroll ads that are shown, by id. */
    fun scrollAds(req: Req): MockResponse =
        ok(req.state.table("scrollAds").where { it.str("plazaCode") == req.plaza && it.bool("show") }
            .sortedBy { it.int("id") }.map { it.pick("show", "title", "defaultJumpLink") })

    /** A shop as PlazaSubBean / ListLiveBean.ChildData, with its count of goods on sale. */
    private fun shopItem(state: State, shop: JsonObject): JsonObject =
        shop.deepCopy().put("shopGoods", state.goods.where { it.int("shopId") == shop.int("id") && it.bool("isOnSale", true) }.size)

    /**
     * HomeService.getListLive(plaza): ListLiveBean, the plaza's shops grouped by business type
     * (groups in the order their first shop comes, code counting from 1), the shop count and the
     * plaza's floors as locations.
     */
    fun listLive(req: Req): MockResponse {
        val state = req.state
        val shops = state.shopsOf(req.plaza)
        val groups = shops.groupBy { it.str("busitypeSubclassCode") }.values.mapIndexed { i, list ->
            jsonObj("code" to i + 1, "name" to list.first().str("busitypeSubclassName"), "data" to list.map { shopItem(state, it) })
        }
        val locations = state.plaza(req.plaza)?.objs("floors").orEmpty().map { it.deepCopy().put("plazaCode", req.plaza) }
        return ok(jsonObj("data" to groups, "count" to shops.size, "locations" to locations))
    }

    /** HomeService.getPlazaInfo(plazaCode): List<HomeBean>, the templates of the plaza's introduction page ("plazaIndex"), by sortIndex. */
    fun plazaIndex(req: Req): MockResponse {
        val plaza = plazaOf(req).str("plazaCode")
        return ok(req.state.table("pages").where { it.str("page") == "plazaIndex" && it.str("plazaCode") == plaza }
            .flatMap { it.objs("templates") }.sortedBy { it.int("sortIndex") })
    }

    /**
     * The apiUrl of a plaza-live-classify item (HomeService.getPlazaCategoryInfo):
     * PageBean<PlazaSubBean>, the plaza's shops of one business type (busitype; all without it).
     */
    fun plazaShops(req: Req): MockResponse {
        val state = req.state
        val busitype = req.query("busitype", "")
        val list = state.shopsOf(plazaOf(req).str("plazaCode"))
            .filter { busitype.isEmpty() || it.str("busitypeSubclassCode") == busitype }.map { shopItem(state, it) }
        return ok(page(list, req))
    }

    /** HomeService.getCouponCount(): Int, how many of the signed-in member's coupons can still be used (unused, not expired). */
    fun couponCount(req: Req): MockResponse {
        val user = req.requireUser()
        val now = stamp(req.state.now())
        return ok(req.state.table("memberCoupons").where {
            it.int("userId") == user.int("id") && it.int("status") == 0 && !it.bool("deleted") && it.str("endTime") > now
        }.size)
    }

    /**
     * HomeService.getPlazaList(channel): List<PlazaBean>. The plazas whose seed "channels" hold the
     * channel ("index" by default); a blank channel (RegisterActivity sends "") lists them all.
     * Ordered by sortIndex.
     */
    fun plazaList(req: Req): okhttp3.mockwebserver.MockResponse {
        val channel = req.query("channel", "").trim()
        val list = req.state.plazas
            .where { channel.isEmpty() || it.strs("channels").contains(channel) }
            .sortedBy { it.int("sortIndex") }
            .map { it.pick("plazaCode", "plazaName") }
        return ok(list)
    }

    /**
     * HomeService.appUpdate / MemberService.appUpdate: AppUpdateBean. The seed's config
     * app.latest is the newest release and app.minVersion the oldest one still allowed. The
     * version name in XX-APPVERSION decides:
     *  - not older than latest → no update: appCode "" (the app then offers nothing; Settings says
     *    "已经是最新版本啦");
     *  - older → latest with its appCode, force = older than minVersion;
     *  - absent or not a version → latest with force false (the app compares appCode with its own
     *    versionCode itself).
     */
    fun versionCheck(req: Req): okhttp3.mockwebserver.MockResponse {
        val app = req.state.config("app")
        val latest = app.obj("latest") ?: JsonObject()
        val latestName = latest.str("appVersion")
        val client = req.appVersion?.takeIf { parseVersion(it) != null }
        val bean = latest.pick("appCode", "appVersion", "apkFileUrl", "contents", "fileSize", "force", "title")
        when {
            client == null -> bean.put("force", false)
            compareVersions(client, latestName) >= 0 -> return ok(
                jsonObj("appCode" to "", "appVersion" to latestName, "contents" to jsonArr(emptyList()), "force" to false, "title" to "当前已是最新版本")
            )
            else -> bean.put("force", compareVersions(client, app.str("minVersion", "0")) < 0)
        }
        return ok(bean)
    }

    /** "1.0.11" → [1, 0, 11]; null when a part is not a number. */
    fun parseVersion(v: String): List<Int>? = v.trim().removePrefix("v").split('.').map { it.toIntOrNull() ?: return null }

    /** Compares dotted version names part by part (missing parts count as 0). */
    fun compareVersions(a: String, b: String): Int {
        val x = parseVersion(a) ?: emptyList()
        val y = parseVersion(b) ?: emptyList()
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}

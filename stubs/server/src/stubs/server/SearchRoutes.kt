// Stand-in for the shop's backend, for this machine only: SearchService endpoints (hot words, category rank, suggestions, the matching shop, goods by keyword or category).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object SearchRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/goods/wx/home/recommendSearch", ::recommendSearch)
        routes.get("app/goods/wx/index/searchCategoryRank", ::categoryRank)
        routes.get("app/goods/wx/home/associateSearch", ::associate)
        routes.get("app/goods/wx/shop/list-shop", ::shop)
        // app/goods/wx/shop/list-goods is GoodsPagesRoutes.shopGoods, which hands a list without a
        // shop (the search's) to goods() below.
    }

    /** The words of a keyword (split on blanks); a text matches when it holds every one, ignoring case. */
    private fun terms(keyword: String?): List<String> = keyword?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: emptyList()

    private fun JsonObject.name() = str("name")

    /** What a goods row is found by: its name, keywords and brief, its shop's, brand's and categories' names. */
    private fun searchText(state: State, g: JsonObject): String {
        val category = state.categories.byId(g.int("categoryId"))
        return listOfNotNull(
            g.name(), g.str("keywords"), g.str("brief"),
            state.shops.byId(g.int("shopId"))?.name(), state.brands.byId(g.int("brandId"))?.name(),
            category?.name(), category?.let { state.categories.byId(it.int("pid")) }?.name()
        ).joinToString("\n")
    }

    private fun matches(text: String, terms: List<String>) = terms.all { text.contains(it, ignoreCase = true) }

    /** The goods of a plaza that are on sale. */
    /** SearchService.getRecommendSearch: List<SearchRecommendBean>, the plaza's hot words ("searchHotWords") in their order. */
    fun recommendSearch(req: Req): MockResponse =
        ok(req.state.table("searchHotWords").where { it.str("plazaCode") == req.plaza }.map { it.pick("plazaCode", "name", "url") })

    /**
     * SearchService.getSearchCategoryRank: List<SearchRankBean>, the plaza's top categories shown in
     * the rank (rankShow), by sortIndex, each with the number of its goods on sale, their sales
     * (goodsSold, as text) and its three best sellers.
     */
    fun categoryRank(req: Req): MockResponse {
        val state = req.state
        val plaza = req.plaza
        val list = state.categories.where { it.str("plazaCode") == plaza && it.int("pid") == 0 && it.bool("rankShow") }
            .sortedBy { it.int("sortIndex") }
            .map { c ->
                val ids = state.categories.where { it.int("pid") == c.int("id") }.map { it.int("id") }.toSet() + c.int("id")
                val goods = state.goodsOnSale(plaza).filter { it.int("categoryId") in ids }
                val items = goods.sortedByDescending { it.int("sold") }.take(3).map { g ->
                    val gc = state.categories.byId(g.int("categoryId"))
                    jsonObj(
                        "plazaCode" to plaza, "categoryId" to g.int("categoryId"), "categoryName" to gc?.name(),
                        "categoryPid" to gc?.int("pid"), "goodsId" to g.int("id"), "goodsName" to g.name(),
                        "goodsPicUrl" to g.str("picUrl"), "goodsSold" to g.int("sold"), "minCurPrice" to g.dbl("minCurPrice"),
                        "minOriPrice" to g.dbl("minOriPrice")
                    )
                }
                jsonObj(
                    "id" to c.int("id").toString(), "pid" to c.int("pid").toString(), "level" to c.str("level"),
                    "name" to c.name(), "keywords" to c.str("keywords"), "desc" to c.str("desc"), "plazaCode" to plaza,
                    "sortIndex" to c.int("sortIndex").toString(), "rankShow" to c.bool("rankShow").toString(),
                    "rankPicUrl" to c.str("rankPicUrl"), "iconUrl" to c.str("iconUrl"),
                    "goodsCount" to goods.size.toString(), "goodsSold" to goods.sumOf { it.int("sold") }.toString(),
                    "items" to items
                )
            }
        return ok(list)
    }

    /**
     * SearchService.getAssociateSearch(searchValue): List<AssociateBean>, at most 10 suggestions
     * holding the text: the search words ("searchKeywords", by searchCount) and the names of the
     * plaza's goods on sale and shops; those that start with the text first. A blank text has none.
     */
    fun associate(req: Req): MockResponse {
        val state = req.state
        val text = req.query("searchValue")?.trim().orEmpty()
        if (text.isEmpty()) return ok(emptyList<Any>())
        val words = state.table("searchKeywords").where { !it.bool("deleted") }.sortedByDescending { it.int("searchCount") }
            .map { it.pick("id", "keyword", "sortOrder", "searchCount") }
        val names = (state.goodsOnSale(req.plaza).map { it.name() } + state.shops.where { it.str("plazaCode") == req.plaza }.map { it.name() })
            .map { jsonObj("id" to 0, "keyword" to it, "sortOrder" to 0, "searchCount" to 0) }
        val list = (words + names).filter { it.str("keyword").contains(text, ignoreCase = true) }
            .distinctBy { it.str("keyword") }
            .sortedBy { !it.str("keyword").startsWith(text, ignoreCase = true) }
            .take(10)
        return ok(list)
    }

    /**
     * SearchService.getShop(searchValue): SearchShopBean {shop} for the first shop of the plaza (by
     * sortIndex) whose name or brand holds the keyword, with its plaza's name; none (no data) when
     * no shop matches or the keyword is blank.
     */
    fun shop(req: Req): MockResponse {
        val state = req.state
        val terms = terms(req.query("searchValue"))
        if (terms.isEmpty()) return ok(null)
        val shop = state.shops.where { it.str("plazaCode") == req.plaza && !it.bool("deleted") }
            .sortedBy { it.int("sortIndex") }
            .firstOrNull { matches(it.name() + "\n" + (state.brands.byId(it.int("brandId"))?.name() ?: ""), terms) }
            ?: return ok(null)
        val bean = shop.pick(
            "id", "plazaCode", "shopCode", "floor", "brandId", "categoryId", "name", "desc", "phone", "picUrl", "flag",
            "follows", "recommend", "sortIndex", "bgPicUrl", "shopVisits", "shopSales", "minDiscountRate", "plazaName"
        ).put("shopGoods", state.goodsOnSale(null).count { it.int("shopId") == shop.int("id") })
            .put("followed", req.userOrNull?.let { u -> state.table("follows").first { it.int("userId") == u.int("id") && it.int("shopId") == shop.int("id") } != null } ?: false)
        return ok(jsonObj("shop" to bean))
    }

    /** The field a "sort" value orders goods by (SortHeaderView: price, sold, discount). */
    private fun sortKey(sort: String?): ((JsonObject) -> Double)? = when (sort) {
        "price" -> { g -> g.dbl("minCurPrice") }
        "sold" -> { g -> g.int("sold").toDouble() }
        "discount" -> { g -> g.dbl("discountRate") }
        else -> null
    }

    /**
     * SearchService.getShopGoodList ("app/goods/wx/shop/list-goods" without a shop id):
     * PageBean<CommodityBean>, page and size as asked (25 by default), the plaza's (plazaCode) goods
     * on sale, by categoryIds (comma-separated; a top category takes in its sub-categories), else
     * by searchValue (every word found in the goods' name, keywords, brief, shop, brand or
     * category). sort (price, sold, discount) with order asc/desc, else by the goods' sortOrder.
     * Each row as CommodityBean with the goods and its shop.
     */
    fun goods(req: Req): MockResponse {
        val state = req.state
        var list = state.goodsOnSale(req.query("plazaCode")?.takeIf { it.isNotBlank() })
        val categoryIds = req.query("categoryIds").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val terms = terms(req.query("searchValue"))
        if (categoryIds.isNotEmpty()) {
            list = list.filter { g -> g.int("categoryId") in categoryIds || state.categories.byId(g.int("categoryId"))?.int("pid") in categoryIds }
        } else if (terms.isNotEmpty()) {
            list = list.filter { matches(searchText(state, it), terms) }
        }
        val key = sortKey(req.query("sort"))
        list = if (key == null) list.sortedBy { it.int("sortOrder") }
        else if (req.query("order") == "desc") list.sortedByDescending(key) else list.sortedBy(key)
        val rows = list.map { g ->
            jsonObj(
                "id" to g.int("id"), "sceneType" to g.int("sceneType", 1), "goodsType" to g.int("goodsType", 1),
                "plazaCode" to g.str("plazaCode"), "shopId" to g.int("shopId"), "goodsId" to g.int("id").toString(),
                "goodsName" to g.name(), "goodsPicUrl" to g.str("picUrl"), "sold" to g.int("sold"),
                "goods" to g.deepCopy().put("shop", state.shops.byId(g.int("shopId")))
            )
        }
        return ok(page(rows, req))
    }
}

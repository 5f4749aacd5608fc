// Stand-in for the shop's backend, for this machine only: VideoService's notes (feeds, detail, categories, likes, author follows, share posters) and the cross-border goods pages (recommended shops, brand logos, category templates); its recommended goods and category ranks are HomeRoutes'.
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import kotlin.math.roundToInt

/**
 * Notes live in table "notes" (authors in "noteAuthors", categories in "noteCategories"); the
 * signed-in member's likes in "noteStars" {noteId, userId} and author follows in "authorFollows"
 * {authorId, userId}. Comments are BusinessUiRoutes' ("comments").
 */
object VideoRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/note/note/list", ::noteList)
        routes.get("app/note/note/detail", ::noteDetail)
        routes.get("app/note/note/category", ::noteCategories)
        routes.post("app/note/note/star/flag", ::star)
        routes.post("app/note/author/favorite/flag", ::follow)
        routes.get("app/westore/share/home/app-share-note", ::shareNote)
        routes.get("app/goods/wx/index/recommendShop", ::recommendShop)
        routes.get("app/goods/wx/index/recommendBrandLogo", ::recommendBrandLogo)
        routes.get("app/westore/wx/index/listCategory", ::listCategory)
    }

    // ---- notes ----

    /** Published notes (approved, not deleted) in feed order: pinned (tops) first, then by sortIndex, newest first. */
    fun published(state: State): List<JsonObject> =
        state.table("notes").where { !it.bool("deleted") && it.str("approveStatus") == "approved" }
            .sortedWith(compareByDescending<JsonObject> { it.bool("tops") }.thenBy { it.int("sortIndex") }.thenByDescending { it.long("publishTimestamp") })

    /**
     * A note as the app's NoteBean / VideoDetailBean / RoomDetailBean read it: the note's fields,
     * its author (also flat as authorName/authorAvatar), comment count, its goods with their goods
     * and shop, and for the caller whether they like it (isStar) and follow its author (isFocus).
     */
    private fun noteBean(req: Req, note: JsonObject): JsonObject {
        val state = req.state
        val userId = req.userOrNull?.int("id")
        val author = state.table("noteAuthors").byId(note.int("authorId"))
        val noteId = note.int("id")
        val bean = note.deepCopy()
        bean.remove("goodsList")
        val goods = note.objs("goodsList").mapNotNull { line ->
            val g = state.goods.byId(line.int("goodsId")) ?: return@mapNotNull null
            line.deepCopy().put("plazaCode", g.str("plazaCode")).put("shopId", g.int("shopId"))
                .put("goodsName", g.str("name")).put("goodsPicUrl", g.str("picUrl")).put("goods", goodsBean(state, g))
        }
        return bean
            .put("author", jsonObj("id" to note.int("authorId"), "nickname" to author?.str("nickname"), "avatar" to author?.str("avatar")))
            .put("authorName", author?.str("nickname")).put("authorAvatar", author?.str("avatar"))
            .put("publishTime", note.str("publishAt"))
            .put("commentCount", state.table("comments").where { it.int("noteId") == noteId && !it.bool("deleted") }.size)
            .put("goodsList", jsonArr(goods))
            .put("isStar", userId != null && state.table("noteStars").first { it.int("noteId") == noteId && it.int("userId") == userId } != null)
            .put("isFocus", userId != null && state.table("authorFollows").first { it.int("authorId") == note.int("authorId") && it.int("userId") == userId } != null)
    }

    /**
     * VideoService's note lists, one path:
     *  - categoryId: the notes of that note category (getNoteList; categories belong to one plaza);
     *  - filterBy: the notes of that type (getNoteListFilter "video"), of the plaza in
     *    XX-USER-PLAZA when the request names one, else of every plaza;
     *  - neither: the plaza's feed (getNoteListTop / getCrossSelected, plaza in XX-USER-PLAZA);
     *    tops, when given, lists note ids (comma-separated) that come first, in that order.
     * PageBean<NoteBean> (or VideoDetailBean), page and size as asked.
     */
    fun noteList(req: Req): MockResponse {
        val categoryId = req.query("categoryId")?.trim()?.toDoubleOrNull()?.toInt()
        val filterBy = req.query("filterBy")?.trim().orEmpty()
        val plazaHeader = req.header("XX-USER-PLAZA")
        var list = published(req.state)
        when {
            categoryId != null -> list = list.filter { categoryId in it.ints("categoryIdList") }
            filterBy.isNotEmpty() -> list = list.filter { it.str("noteType") == filterBy && (plazaHeader == null || it.str("plazaCode") == plazaHeader) }
            else -> {
                list = list.filter { it.str("plazaCode") == req.plaza }
                val tops = req.query("tops").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                if (tops.isNotEmpty()) list = tops.mapNotNull { id -> list.firstOrNull { it.int("id") == id } } + list.filter { it.int("id") !in tops }
            }
        }
        val p = page(list, req)
        return ok(Page(p.count, p.pageNum, p.pages, p.pageSize, p.data.map { noteBean(req, it) }))
    }

    /**
     * VideoService.getVideoDetail / getRoomDetail(id): the note, with previousNoteId and
     * nextNoteId, its neighbours of the same type in its plaza's feed (left out at either end).
     * An unknown or unpublished note fails 404.
     */
    fun noteDetail(req: Req): MockResponse {
        val id = req.need("id").toDoubleOrNull()?.toInt()
        val feed = published(req.state)
        val note = feed.firstOrNull { it.int("id") == id } ?: throw ApiError(Errcode.NOT_FOUND, "笔记不存在")
        val siblings = feed.filter { it.str("plazaCode") == note.str("plazaCode") && it.str("noteType") == note.str("noteType") }
        val i = siblings.indexOf(note)
        return ok(noteBean(req, note)
            .put("previousNoteId", siblings.getOrNull(i - 1)?.int("id"))
            .put("nextNoteId", siblings.getOrNull(i + 1)?.int("id")))
    }

    /** VideoService.getNoteCategory: the plaza's note categories (plaza in the header "plazaCode"), by sortIndex, with how many notes each holds. */
    fun noteCategories(req: Req): MockResponse {
        val plaza = req.header("plazaCode") ?: "0000"
        val notes = published(req.state)
        val list = req.state.table("noteCategories").where { it.str("plazaCode") == plaza && !it.bool("deleted") }
            .sortedBy { it.int("sortIndex") }
            .map { c -> c.pick("id", "plazaCode", "name", "sortIndex", "deleted", "fixed").put("noteCount", notes.count { c.int("id") in it.ints("categoryIdList") }) }
        return ok(list)
    }

    private fun publishedNote(req: Req, id: String): JsonObject =
        published(req.state).firstOrNull { it.int("id") == id.trim().toDoubleOrNull()?.toInt() } ?: throw ApiError(Errcode.NOT_FOUND, "笔记不存在")

    /**
     * VideoService.postStartFlag(FlagVideoBody(flag, id)): the signed-in member likes (flag true)
     * or unlikes the note; a repeated like or unlike changes nothing. Answers the like count.
     */
    fun star(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        val note = publishedNote(req, body.str("id"))
        val stars = req.state.table("noteStars")
        val mine = stars.first { it.int("noteId") == note.int("id") && it.int("userId") == user.int("id") }
        if (body.bool("flag") && mine == null) {
            stars.insert(jsonObj("noteId" to note.int("id"), "userId" to user.int("id")))
            note.put("starCount", note.int("starCount") + 1)
        } else if (!body.bool("flag") && mine != null) {
            stars.delete { it === mine }
            note.put("starCount", maxOf(0, note.int("starCount") - 1))
        }
        return ok(note.int("starCount").toString())
    }

    /**
     * VideoService.postFavoriteFlag(FavoriteFlayBody(flag, id)): the signed-in member follows
     * (flag true) or unfollows the author with that id; repeats change nothing. Answers how many
     * members follow the author. An unknown author fails 404.
     */
    fun follow(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        val author = req.state.table("noteAuthors").byId(body.str("id")) ?: throw ApiError(Errcode.NOT_FOUND, "作者不存在")
        val follows = req.state.table("authorFollows")
        val mine = follows.first { it.int("authorId") == author.int("id") && it.int("userId") == user.int("id") }
        if (body.bool("flag") && mine == null) {
            follows.insert(jsonObj("authorId" to author.int("id"), "userId" to user.int("id")))
        } else if (!body.bool("flag") && mine != null) {
            follows.delete { it === mine }
        }
        return ok(follows.where { it.int("authorId") == author.int("id") }.size.toString())
    }

    /**
     * VideoService.getShareNote(noteId, uid, nickname, avatarUrl, plazaCode, traSource): the
     * address of the note's share poster for that member (a picture this server serves). The
     * request is kept in "noteShares". An unknown note fails 404.
     */
    fun shareNote(req: Req): MockResponse {
        val note = publishedNote(req, req.need("noteId"))
        val uid = req.need("uid").trim()
        req.state.table("noteShares").insert(jsonObj(
            "noteId" to note.int("id"), "uid" to uid, "nickname" to req.query("nickname", ""),
            "plazaCode" to req.query("plazaCode", ""), "traSource" to req.query("traSource", "")
        ))
        return ok("${req.state.baseUrl.trimEnd('/')}/img/share-note-${note.int("id")}-u$uid.png")
    }

    // ---- goods pages of a plaza ----

    /** Price over original price, e.g. 139 / 189 → 0.74 (the app multiplies by ten for "7.4折"). */
    private fun rate(cur: Double, ori: Double): Double = if (ori <= 0.0) 1.0 else (cur / ori * 100).roundToInt() / 100.0

    /** A goods row as the app's GoodsBean: its fields, its shop, and discountRate as a fraction of the original price. */
    private fun goodsBean(state: State, g: JsonObject): JsonObject =
        g.deepCopy().put("discountRate", rate(g.dbl("minCurPrice"), g.dbl("minOriPrice")))
            .put("shop", state.shops.byId(g.int("shopId"))?.pick("id", "name", "picUrl", "plazaCode"))

    /** The category and its sub-categories (by pid). */
    private fun categoryTree(state: State, id: Int): Set<Int> =
        setOf(id) + state.categories.where { it.int("pid") == id }.map { it.int("id") }

    /** The plaza's shops (by sortIndex); with a category, those of that category or selling goods of it. */
    private fun shopsOf(state: State, plaza: String, categoryId: Int?): List<JsonObject> {
        val goods = state.goodsOnSale(plaza)
        val tree = categoryId?.let { categoryTree(state, it) }
        return state.shops.where { s ->
            s.str("plazaCode") == plaza && !s.bool("deleted") &&
                (tree == null || s.int("categoryId") in tree || goods.any { it.int("shopId") == s.int("id") && it.int("categoryId") in tree })
        }.sortedBy { it.int("sortIndex") }
    }

    /**
     * VideoService.recommendShop / recommendShopByCategoryId(plazaCode, [categoryId], page, size):
     * PageBean<RecommendShopBean>, the plaza's recommended shops (all its shops with a category),
     * each with its three best-selling goods and the lowest discount among its goods.
     */
    fun recommendShop(req: Req): MockResponse {
        val state = req.state
        val plaza = req.need("plazaCode")
        val categoryId = req.query("categoryId")?.trim()?.toDoubleOrNull()?.toInt()
        val goods = state.goodsOnSale(plaza)
        val shops = shopsOf(state, plaza, categoryId).filter { categoryId != null || it.bool("recommend") }
        val list = shops.map { s ->
            val own = goods.filter { it.int("shopId") == s.int("id") }
            val lines = own.sortedByDescending { it.int("sold") }.take(3).map { g ->
                jsonObj("id" to g.int("id"), "goodsPicUrl" to g.str("picUrl"), "sceneType" to g.int("sceneType", 1),
                    "goods" to jsonObj("minOriPrice" to g.dbl("minOriPrice"), "minCurPrice" to g.dbl("minCurPrice"),
                        "discountRate" to rate(g.dbl("minCurPrice"), g.dbl("minOriPrice"))))
            }
            s.pick("id", "plazaCode", "shopCode", "floor", "brandId", "categoryId", "name", "picUrl", "sortIndex", "bgPicUrl", "shopVisits", "shopSales")
                .put("shopGoods", own.size)
                .put("minDiscountRate", own.minOfOrNull { rate(it.dbl("minCurPrice"), it.dbl("minOriPrice")) } ?: 0.0)
                .put("goodsList", jsonArr(lines))
        }
        return ok(page(list, req))
    }

    /** VideoService.getRecommendBrandLogo(categoryId, plazaCode): List<BrandLogoBean>, the brands of the plaza's shops of that category. */
    fun recommendBrandLogo(req: Req): MockResponse {
        val state = req.state
        val categoryId = req.need("categoryId").toDoubleOrNull()?.toInt() ?: 0
        val brandIds = shopsOf(state, req.need("plazaCode"), categoryId).map { it.int("brandId") }.distinct()
        val list = brandIds.mapNotNull { state.brands.byId(it) }.map { b ->
            jsonObj("id" to b.int("id"), "brandId" to b.int("id"), "categoryId" to categoryId, "picUrl" to b.str("picUrl"))
        }
        return ok(list)
    }

    /** VideoService.getListCategory(categoryId, plazaCode): List<HomeBean>, the templates of the plaza's page for that category. */
    fun listCategory(req: Req): MockResponse {
        val categoryId = req.need("categoryId").toDoubleOrNull()?.toInt()
        val plaza = req.need("plazaCode")
        val list = req.state.table("pages")
            .where { it.str("page") == "listCategory" && it.str("plazaCode") == plaza && it.int("categoryId") == categoryId }
            .flatMap { it.objs("templates") }
            .sortedBy { it.int("sortIndex") }
        return ok(list)
    }
}

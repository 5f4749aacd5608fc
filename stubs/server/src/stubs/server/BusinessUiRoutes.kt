// Stand-in for the shop's backend, for this machine only: what lib_business_ui's views call (page templates, brand major, shop decoration goods, note comments).
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object BusinessUiRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/westore/wx/index/homepage") { req -> ok(templates(req, "homepage")) }
        routes.get("app/westore/wx/index/main") { req -> ok(templates(req, "indexMain")) }
        routes.get("app/westore/wx/index/brandMajor", ::brandMajor)
        routes.get("app/goods/wx/shopdecorate/queryGoodsList", ::decorateGoods)
        routes.get("app/note/note/comments/list", ::comments)
        routes.get("app/note/note/comments/sublist", ::subComments)
        routes.post("app/note/note/comments/publish", ::publish)
        routes.post("app/note/note/comments/flag", ::flag)
    }

    /**
     * HomeService.getHomeIndex / getIndexMain: List<HomeBean>, the templates of the page for the
     * plaza in XX-USER-PLAZA (every "pages" row of that page and plaza), by sortIndex. A plaza
     * without that page has none.
     */
    fun templates(req: Req, page: String): List<JsonObject> =
        req.state.table("pages").where { it.str("page") == page && it.str("plazaCode") == req.plaza }
            .flatMap { it.objs("templates") }
            .sortedBy { it.int("sortIndex") }

    /**
     * HomeService.getBrandMajor(page, plazaCode, size = 9): PageBean<ContentInfoBean>, the brands
     * that have a shop in the plaza, by id, each as its picture and name linking to its brand page.
     */
    fun brandMajor(req: Req): MockResponse {
        val plaza = req.need("plazaCode")
        val state = req.state
        val brandIds = state.shops.where { it.str("plazaCode") == plaza && !it.bool("deleted") }.map { it.int("brandId") }.toSet()
        val list = state.brands.where { it.int("id") in brandIds }.sortedBy { it.int("id") }.map { b ->
            jsonObj(
                "jumpLink" to "/pages/brand/index?id=${b.int("id")}&plazaCode=$plaza",
                "data" to jsonObj("id" to b.int("id"), "picUrl" to b.str("picUrl"), "title" to b.str("name"))
            )
        }
        return ok(page(list, req, 9))
    }

    /**
     * GoodsService.queryGoodsList(plaza, templateId, planId, page, size = 25):
     * PageBean<CommodityBean>, the goods a shop decoration template shows (its goodsIds, in that
     * order, those still on sale), each with its shop. An unknown plan or template fails 404.
     */
    fun decorateGoods(req: Req): MockResponse {
        val state = req.state
        val plan = state.table("plans").byId(req.need("planId")) ?: throw ApiError(Errcode.NOT_FOUND, "方案不存在")
        val templateId = req.need("templateId").toDoubleOrNull()?.toInt()
        val template = plan.objs("templateList").firstOrNull { it.int("templateId") == templateId }
            ?: throw ApiError(Errcode.NOT_FOUND, "模板不存在")
        val list = template.ints("goodsIds").mapNotNull { state.goods.byId(it) }.filter { it.bool("isOnSale", true) }.map { g ->
            val goods = g.deepCopy().put("shop", state.shops.byId(g.int("shopId")))
            jsonObj(
                "id" to g.int("id"), "sceneType" to g.int("sceneType", 1), "goodsType" to g.int("goodsType", 1),
                "plazaCode" to g.str("plazaCode"), "goodsId" to g.int("id").toString(), "goodsName" to g.str("name"),
                "goodsPicUrl" to g.str("picUrl"), "sold" to g.int("sold"), "goods" to goods
            )
        }
        return ok(page(list, req))
    }

    // ---- comments of a note (table "comments"; likes in "commentStars": {commentId, userId}) ----

    /** A comment as CommentBean: star tells whether the caller likes it. */
    private fun bean(req: Req, c: JsonObject): JsonObject {
        val userId = req.userOrNull?.int("id")
        val star = userId != null && req.state.table("commentStars").first { it.int("commentId") == c.int("id") && it.int("userId") == userId } != null
        return c.pick("id", "noteId", "userId", "userNickname", "userAvatar", "content", "starCount", "createAt", "deleted").put("star", star)
    }

    private fun replies(state: State, rootId: Int): List<JsonObject> =
        state.table("comments").where { it.int("rootId") == rootId && !it.bool("deleted") }.sortedBy { it.str("createAt") }

    /**
     * VideoService.getCommentsList(plaza, noteId, page, size = 25): PageBean<CommentBean>, the
     * note's top comments, newest first, each with the first of its replies as subCommentPage
     * (a page of size 1, so pages tells how many replies there are in all).
     */
    fun comments(req: Req): MockResponse {
        val noteId = req.need("noteId").toDoubleOrNull()?.toInt() ?: 0
        val state = req.state
        val roots = state.table("comments").where { it.int("noteId") == noteId && it.int("rootId") == 0 && !it.bool("deleted") }
            .sortedByDescending { it.str("createAt") }
        val p = page(roots, req)
        val data = p.data.map { c ->
            val sub = page(replies(state, c.int("id")).map { bean(req, it) }, 1, 1)
            bean(req, c).put("subCommentPage", sub)
        }
        return ok(Page(p.count, p.pageNum, p.pages, p.pageSize, data))
    }

    /** VideoService.getSubCommentsList(plaza, noteId, rootId, page, size = 25): the replies under a top comment, oldest first. */
    fun subComments(req: Req): MockResponse {
        val rootId = req.need("rootId").toDoubleOrNull()?.toInt() ?: 0
        return ok(page(replies(req.state, rootId).map { bean(req, it) }, req))
    }

    /**
     * VideoService.postPublish(PublishBody(content, noteId, parentId)): PublishBean. The comment
     * view names a note as the parent of a top comment (parentId = the note, noteId 0 or the same
     * note), the note detail page sends no parentId (empty) for one; any other parentId is the
     * comment replied to, in note noteId. Needs a signed-in user and some text.
     */
    fun publish(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        val state = req.state
        val content = body.str("content").trim()
        if (content.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请输入评论内容")
        val noteId = body.str("noteId").toDoubleOrNull()?.toInt() ?: 0
        val parentId = body.str("parentId").toDoubleOrNull()?.toInt() ?: 0
        val comments = state.table("comments")
        val topLevel = noteId == 0 || parentId == noteId || parentId == 0
        val note = state.table("notes").byId(if (noteId == 0) parentId else noteId) ?: throw ApiError(Errcode.NOT_FOUND, "笔记不存在")
        val parent = if (topLevel) null else comments.first { it.int("id") == parentId && it.int("noteId") == note.int("id") }
            ?: throw ApiError(Errcode.NOT_FOUND, "评论不存在")
        val rootId = parent?.let { if (it.int("rootId") == 0) it.int("id") else it.int("rootId") } ?: 0
        val row = comments.insert(jsonObj(
            "noteId" to note.int("id"), "rootId" to rootId, "parentId" to (parent?.int("id") ?: 0),
            "userId" to user.int("id"), "userNickname" to user.str("member_nickname"), "userAvatar" to user.str("member_avatar"),
            "content" to content, "starCount" to 0, "createAt" to stamp(state.now()), "deleted" to false
        ))
        return ok(row.pick("id", "noteId", "userId", "userNickname", "userAvatar", "content", "starCount", "createAt", "deleted")
            .put("rootCommentId", rootId).put("replyCommentId", parent?.int("id") ?: 0)
            .put("replyUserNickname", parent?.str("userNickname") ?: ""))
    }

    /**
     * VideoService.getSubCommentsFlag(FlagBody(commentId, flag, noteId)): likes (flag true) or
     * unlikes the comment for the signed-in user; a repeated like or unlike changes nothing.
     * Answers the comment's like count.
     */
    fun flag(req: Req): MockResponse {
        val user = req.requireUser()
        val body = req.json()
        val state = req.state
        val comment = state.table("comments").byId(body.str("commentId")) ?: throw ApiError(Errcode.NOT_FOUND, "评论不存在")
        val stars = state.table("commentStars")
        val mine = stars.first { it.int("commentId") == comment.int("id") && it.int("userId") == user.int("id") }
        if (body.bool("flag") && mine == null) {
            stars.insert(jsonObj("commentId" to comment.int("id"), "userId" to user.int("id")))
            comment.put("starCount", comment.int("starCount") + 1)
        } else if (!body.bool("flag") && mine != null) {
            stars.delete { it === mine }
            comment.put("starCount", maxOf(0, comment.int("starCount") - 1))
        }
        return ok(comment.int("starCount").toString())
    }
}

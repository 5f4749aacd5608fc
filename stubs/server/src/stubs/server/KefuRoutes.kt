// Stand-in for the shop's backend, for this machine only: module_customer's customer service (ApiService under app/kefu/api/…, the upload) and the IM cloud's callback.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.IMCloud
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Base64

/**
 * Customer service between shoppers and a shop's servicers: a robot per plaza (kefuRobots, timUserID
 * "R…") and the agents (kefuAgents, timUserID "K…", signed in with their member's token). IM ids:
 * a shopper is "C<member id>". Every endpoint reads the member of the bearer token; agents' endpoints
 * answer 403 to a member who is no agent.
 *
 * Dialogues (table kefuDialogues) are computed from the IM's messages: the IM cloud posts every
 * message to im/callback, which files it under the shopper's open dialogue with that servicer
 * (kefuMessages, the IM's MsgBody as text) and lets the robot answer. A servicer can have dialogues
 * with one shopper in several shops: a message goes to the one last opened (fetchServicer for the
 * shopper, the dialogue's content for the agent, an assignment). Statuses: 1 waiting for an
 * agent (排队中), 2 in progress, 3 ended, 4 held; type 1 robot, 2 an agent.
 *  - fetchServicerTIMUserID: the shopper's agent when a manual dialogue with the shop is open, else
 *    the plaza's robot (its dialogue made or reused). errcode "999" when the shop has no agent at
 *    all (no manual service).
 *  - switchToManualServicer: the robot dialogue turns manual; an online agent of the shop (fewest
 *    open dialogues) takes it (status 2, cmType 7 {timUserID} to the shopper from the agent),
 *    otherwise it waits (status 1, cmType 9 from the robot) until an agent of the plaza signs in to
 *    the IM (State.StateChange).
 *  - agents: dialogue/update (end sends cmType 10 to the shopper), transfer (cmType 7 from the new
 *    agent); a score request (cmType 5 without content) is answered with the score card
 *    {dialogueID, score 0}, rated once through customerRatings/score; a shopper's message to an
 *    offline agent gets cmType 13.
 *  - The robot answers cmType 14 (guess you like) with cmType 15 (three questions of
 *    kefuRobotQuestions at a time), a question's text with its answer, anything else with a prompt.
 *  - Agents hear of every change of their dialogues on their websocket (text {"event":…}).
 * Also kept: customer tags, quick replies (shared ones have no kefuID), work orders (kefuIssues) with
 * their records, uploads (app/westore/oss/storage/fetch/<name>). Orders are OrderRoutes' orders
 * table, footprints from the statistics reports of the goods page.
 */
object KefuRoutes : RouteModule {
    private const val API = "app/kefu/api/kefu/"
    const val WAITING = 1
    const val IN_PROGRESS = 2
    const val ENDED = 3
    const val HOLDING = 4
    private const val ROBOT = 1
    private const val MANUAL = 2
    const val NOT_AGENT = 403
    const val STATUS_CHANGED = 409
    private val OPEN = setOf(WAITING, IN_PROGRESS, HOLDING)

    override fun register(routes: Routes) {
        routes.post(API + "timLogin", ::timLogin)
        routes.post(API + "fetchServicerTIMUserID", ::fetchServicer)
        routes.get(API + "getDialogueContentList", ::customerHistory)
        routes.get(API + "dialogue/customer/contentDetail/{dialogueId}", ::dialogueHistory)
        routes.post(API + "switchToManualServicer", ::switchToManual)
        routes.get(API + "getOrderList", ::shopOrders)
        routes.post("app/kefu/api/customerRatings/score", ::score)
        routes.get(API + "dialogue/update/{dialogueId}/{oldStatus}/{newStatus}", ::updateStatus)
        routes.post(API + "dialogue/dialogue/transfer", ::transfer)
        routes.get(API + "dialogue/list/{status}", ::agentDialogues)
        routes.get(API + "dialogue/{dialogueID}/delete", ::removeDialogue)
        routes.get(API + "getDialogueList", ::customerDialogues)
        routes.post(API + "stickyDialogue", ::sticky)
        routes.post(API + "deleteDialogue", ::deleteForCustomer)
        routes.get(API + "customer/getInfo/{oriUserID}", ::customerInfo)
        routes.get(API + "customer/getTag/{timUserId}", ::tags)
        routes.post(API + "customer/addTag", ::addTag)
        routes.get(API + "customer/delTag/{tagId}/{timUserID}", ::delTag)
        routes.post(API + "order/list", ::customerOrders)
        routes.post(API + "customer/footPrint", ::footPrint)
        routes.post(API + "goods/list", ::goodsList)
        routes.get(API + "autoResp/query/{type}/{messageClassify}", ::quickReplies)
        routes.post(API + "autoResp/addAutoRespCustomer", ::addQuickReply)
        routes.get(API + "autoResp/delete/{ids}", ::delQuickReply)
        routes.get(API + "user/getUsers/{dialogueId}/{dialogueStatus}", ::agentsForDialogue)
        routes.get(API + "user/getUsersByShop/{shopId}", ::agentsForShop)
        routes.post(API + "issue/list", ::issueList)
        routes.post(API + "issue/newIssue", ::newIssue)
        routes.get(API + "issue/getIssueRecordByIssueCode/{issueCode}", ::issueRecords)
        routes.post(API + "issue/completeIssue", ::completeIssue)
        routes.post(API + "issue/transferIssue", ::transferIssue)
        routes.post(API + "issue/replyIssue", ::replyIssue)
        routes.post("app/westore/oss/storage/upload", ::upload)
        routes.get("app/westore/oss/storage/fetch/{name}", ::fetch)
        routes.post(IMCloud.CALLBACK_PATH, ::imCallback)
    }

    // ---- tables ----

    private val State.dialogues get() = table("kefuDialogues")
    private val State.kefuMessages get() = table("kefuMessages")
    private val State.agents get() = table("kefuAgents")
    private val State.robots get() = table("kefuRobots")

    private fun Req.now() = stamp(state.now())

    private fun customerId(member: JsonObject) = "C" + member.int("id")

    private fun Req.agent(): JsonObject {
        val user = requireUser()
        return state.agents.first { it.int("memberId") == user.int("id") } ?: throw ApiError(NOT_AGENT, "您不是客服")
    }

    private fun State.robotOf(plazaCode: String): JsonObject =
        robots.first { it.str("plazaCode") == plazaCode } ?: robots.first { true } ?: throw ApiError(Errcode.SERVER_ERROR, "没有机器人客服")

    private fun State.agentsOf(plazaCode: String, shopID: Int) =
        agents.where { it.str("plazaCode") == plazaCode && (it.int("shopID") == 0 || it.int("shopID") == shopID) }

    private fun JsonObject.online() = str("status") == "online"

    /** Marks the dialogue as the one its two users are in now. */
    private fun JsonObject.touch(): JsonObject = put("touched", System.nanoTime())

    /** Every servicer has an IM account (what the backend imports when it starts). */
    private fun State.importServicers() {
        for (s in robots + agents) IMCloud.get().importAccount(s.str("timUserID"), s.str("nickname"), s.str("avatar"))
    }

    private fun State.shopName(shopID: Int) = shops.byId(shopID)?.str("name") ?: plaza(null)?.str("plazaName") ?: ""

    private fun State.dialogue(id: Int): JsonObject = dialogues.byId(id) ?: throw ApiError(Errcode.NOT_FOUND, "会话不存在")

    private fun State.push(timUserID: String, event: String, d: JsonObject) {
        sockets[timUserID]?.send(Json.gson.toJson(jsonObj("event" to event, "dialogueID" to d.int("id"), "status" to d.int("status"))))
    }

    /** Tells the dialogue's agent, or every agent who could take a waiting one. */
    private fun State.notifyAgents(d: JsonObject, event: String) {
        if (d.int("status") == WAITING) agentsOf(d.str("plazaCode"), d.int("shopID")).forEach { push(it.str("timUserID"), event, d) }
        else if (d.int("type") == MANUAL) push(d.str("rsTimUserID"), event, d)
    }

    /** Sends an IM message (the IM's REST send) from one account to another. */
    private fun send(from: String, to: String, elem: JsonObject) {
        IMCloud.get().sendMsg(from, to, Json.gson.toJson(jsonArr(listOf(elem))))
    }

    private fun text(t: String) = jsonObj("MsgType" to "TIMTextElem", "MsgContent" to jsonObj("Text" to t))

    private fun custom(cmType: Int, content: Any?) = jsonObj(
        "MsgType" to "TIMCustomElem",
        "MsgContent" to jsonObj("Data" to Json.gson.toJson(jsonObj("cmType" to cmType, "content" to content)), "Desc" to "", "Ext" to "", "Sound" to ""),
    )

    private fun State.newDialogue(customer: JsonObject, plazaCode: String, shopID: Int, type: Int, servicer: JsonObject, preOrAfter: Int): JsonObject {
        val now = stamp(now())
        return dialogues.insert(jsonObj(
            "type" to type, "status" to IN_PROGRESS, "preOrAfter" to preOrAfter,
            "plazaCode" to plazaCode, "shopID" to shopID,
            "cUserID" to customer.int("id"), "cTimUserID" to customerId(customer), "cOriUserID" to customer.int("id"),
            "cNickname" to customer.str("member_nickname"), "cAvatar" to customer.str("member_avatar"),
            "gmtCreate" to now, "gmtUpdate" to now,
        ).also { it.serveBy(servicer) }.touch())
    }

    private fun JsonObject.serveBy(servicer: JsonObject) {
        put("rsUserID", servicer.int("id"))
        put("rsTimUserID", servicer.str("timUserID"))
        put("rsNickname", servicer.str("nickname"))
        put("rsAvatar", servicer.str("avatar"))
    }

    /** An agent takes a dialogue: in progress, and the shopper is told who serves now. */
    private fun State.assign(d: JsonObject, agent: JsonObject) {
        d.serveBy(agent)
        d.put("type", MANUAL).put("status", IN_PROGRESS).put("gmtUpdate", stamp(now())).touch()
        send(agent.str("timUserID"), d.str("cTimUserID"), custom(7, jsonObj("timUserID" to agent.str("timUserID"))))
        push(agent.str("timUserID"), "assigned", d)
    }

    private fun State.openDialogues(agent: JsonObject) =
        dialogues.where { it.str("rsTimUserID") == agent.str("timUserID") && it.int("status") in OPEN }.size

    // ---- sign-in and servicer ----

    fun timLogin(req: Req): MockResponse {
        val user = req.requireUser()
        val state = req.state
        state.importServicers()
        val kefu = req.json().str("userType") == "1"
        val login = if (kefu) {
            val agent = req.agent()
            jsonObj("timUserID" to agent.str("timUserID"), "kefuID" to agent.str("kefuID"),
                "plazaCode" to agent.str("plazaCode"), "shopID" to agent.int("shopID"))
        } else {
            IMCloud.get().importAccount(customerId(user), user.str("member_nickname"), user.str("member_avatar"))
            jsonObj("timUserID" to customerId(user), "plazaCode" to user.str("member_plazaCode"))
        }
        login.put("timAppID", 0).put("timUserSig", IMCloud.get().genUserSig(login.str("timUserID"))).put("timUserSigExpiresIn", 180L * 24 * 3600)
        return ok(login)
    }

    fun fetchServicer(req: Req): MockResponse {
        val customer = req.requireUser()
        val state = req.state
        val body = req.json()
        val preOrAfter = body.int("preOrAfter", 0)
        var plazaCode = body.str("plazaCode")
        var shopID = body.int("shopID")
        if (plazaCode.isEmpty() || shopID == 0) {
            val ref = body.str("goodsIdOrOrderSn")
            val source = if (preOrAfter == 1) state.goods.byId(ref)
            else state.table("orders").first { it.str("orderSn") == ref }
            source ?: throw ApiError(Errcode.NOT_FOUND, if (preOrAfter == 1) "商品不存在" else "订单不存在")
            plazaCode = source.str("plazaCode")
            shopID = source.int("shopId")
        }
        state.importServicers()
        val cid = customerId(customer)
        val mine = state.dialogues.where { it.str("cTimUserID") == cid && it.str("plazaCode") == plazaCode && it.int("shopID") == shopID && it.int("status") in OPEN }
        val d = mine.firstOrNull { it.int("type") == MANUAL }
            ?: mine.firstOrNull { it.int("type") == ROBOT }
            ?: state.newDialogue(customer, plazaCode, shopID, ROBOT, state.robotOf(plazaCode), preOrAfter)
        if (preOrAfter != 0) d.put("preOrAfter", preOrAfter)
        d.put("hidden", false).touch()
        val kefu = jsonObj("dialogueID" to d.int("id"), "plazaCode" to plazaCode, "shopID" to shopID, "timUserID" to d.str("rsTimUserID"))
        return if (state.agentsOf(plazaCode, shopID).isEmpty()) envelope(999, "暂无人工客服", kefu) else ok(kefu)
    }

    fun switchToManual(req: Req): MockResponse {
        val customer = req.requireUser()
        val state = req.state
        val body = req.json()
        val d = state.dialogues.first {
            it.str("cTimUserID") == customerId(customer) && it.str("plazaCode") == body.str("plazaCode") &&
                it.int("shopID") == body.int("shopID") && it.int("status") in OPEN
        } ?: throw ApiError(Errcode.NOT_FOUND, "会话不存在")
        if (d.int("type") == MANUAL) return ok()
        val agents = state.agentsOf(d.str("plazaCode"), d.int("shopID"))
        if (agents.isEmpty()) throw ApiError(Errcode.NOT_FOUND, "暂无人工客服")
        val agent = agents.filter { it.online() }.minByOrNull { state.openDialogues(it) }
        if (agent != null) {
            state.assign(d, agent)
        } else {
            d.put("type", MANUAL).put("status", WAITING).put("gmtUpdate", req.now())
            send(d.str("rsTimUserID"), d.str("cTimUserID"), custom(9, null))
            state.notifyAgents(d, "waiting")
        }
        return ok()
    }

    // ---- the IM cloud's callback ----

    fun imCallback(req: Req): MockResponse {
        val body = req.json()
        val state = req.state
        when (body.str("CallbackCommand")) {
            "C2C.CallbackAfterSendMsg" -> state.received(body)
            "State.StateChange" -> {
                val info = body.obj("Info") ?: JsonObject()
                val agent = state.agents.first { it.str("timUserID") == info.str("To_Account") }
                if (agent != null) {
                    val login = info.str("Action") == "Login"
                    agent.put("status", if (login) "online" else "offline")
                    if (login) {
                        state.dialogues.where { it.int("status") == WAITING && it.str("plazaCode") == agent.str("plazaCode") && (agent.int("shopID") == 0 || agent.int("shopID") == it.int("shopID")) }
                            .forEach { state.assign(it, agent) }
                    }
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(Json.gson.toJson(jsonObj("ActionStatus" to "OK", "ErrorInfo" to "", "ErrorCode" to 0)))
    }

    /** Files a message under its dialogue; the robot answers, agents are told. */
    private fun State.received(cb: JsonObject) {
        val from = cb.str("From_Account")
        val to = cb.str("To_Account")
        val fromCustomer = from.startsWith("C")
        val cid = if (fromCustomer) from else to
        val servicerId = if (fromCustomer) to else from
        val servicer = (robots + agents).firstOrNull { it.str("timUserID") == servicerId } ?: return
        val customer = member(cid.removePrefix("C").toIntOrNull() ?: return) ?: return
        val isRobot = robots.rows.contains(servicer)
        val d = dialogues.where { it.str("cTimUserID") == cid && it.str("rsTimUserID") == servicerId && it.int("status") in OPEN }
            .maxByOrNull { it.long("touched") }
            ?: run {
                val last = dialogues.where { it.str("cTimUserID") == cid && it.str("rsTimUserID") == servicerId }.lastOrNull()
                newDialogue(customer, last?.str("plazaCode") ?: servicer.str("plazaCode"), last?.int("shopID") ?: servicer.int("shopID"),
                    if (isRobot) ROBOT else MANUAL, servicer, last?.int("preOrAfter") ?: 0)
            }
        val msgBody = cb.arr("MsgBody")
        kefuMessages.insert(jsonObj(
            "dialogueID" to d.int("id"), "timMsgKey" to cb.str("MsgKey"), "timFrom" to from, "timTo" to to,
            "timMsgTime" to cb.long("MsgTime"), "timMsgBody" to Json.gson.toJson(msgBody),
        ))
        d.put("gmtUpdate", stamp(now())).put("hidden", false)
        val elem = msgBody.firstOrNull()?.asJsonObject ?: return
        val content = elem.obj("MsgContent") ?: JsonObject()
        val data = if (elem.str("MsgType") == "TIMCustomElem") Json.parse(content.str("Data")).asJsonObject else null
        if (!fromCustomer) {
            // An agent's score request becomes the card the shopper rates.
            if (data != null && data.int("cmType") == 5 && data.obj("content") == null) {
                send(from, to, custom(5, jsonObj("dialogueID" to d.int("id"), "score" to 0)))
            }
            return
        }
        if (isRobot) robotAnswer(servicer, cid, d, elem.str("MsgType"), content, data)
        else {
            if (!servicer.online()) send(servicerId, cid, custom(13, jsonObj("text" to "客服暂时离线，上线后将第一时间回复您")))
            notifyAgents(d, "message")
        }
    }

    private fun State.robotAnswer(robot: JsonObject, cid: String, d: JsonObject, type: String, content: JsonObject, data: JsonObject?) {
        val rid = robot.str("timUserID")
        val questions = table("kefuRobotQuestions").where { it.str("plazaCode").isEmpty() || it.str("plazaCode") == robot.str("plazaCode") }
        when {
            data != null && (data.int("cmType") == 14 || data.int("cmType") == 1) -> {
                if (questions.isEmpty()) return
                val offset = d.int("likeOffset")
                val batch = (0 until minOf(3, questions.size)).map { questions[(offset + it) % questions.size] }
                d.put("likeOffset", (offset + batch.size) % questions.size)
                send(rid, cid, custom(15, jsonObj("list" to jsonArr(batch.map { jsonObj("title" to it.str("title"), "message" to it.str("message")) }))))
            }
            type == "TIMTextElem" -> {
                val t = content.str("Text").trim()
                val q = questions.firstOrNull { it.str("message") == t } ?: questions.firstOrNull { t.isNotEmpty() && it.str("title").contains(t) }
                send(rid, cid, text(q?.str("answer") ?: "抱歉，我还不能回答这个问题。您可以点击右上角「转人工」联系人工客服。"))
            }
            data != null && data.int("cmType") == 3 -> send(rid, cid, text("您好，请问关于这件商品您想了解什么？"))
            data != null && data.int("cmType") == 4 -> send(rid, cid, text("您好，请问这笔订单有什么可以帮您？"))
        }
    }

    // ---- messages ----

    private fun historyPage(messages: List<JsonObject>, req: Req): JsonObject {
        val p = page(messages.sortedByDescending { it.int("id") }, req.queryInt("pageNum", 1), req.queryInt("pageSize", 20))
        return jsonObj(
            "list" to jsonArr(p.data.map { it.pick("timMsgKey", "timFrom", "timMsgTime", "timMsgBody") }),
            "hasNextPage" to (p.pageNum < p.pages),
        )
    }

    fun customerHistory(req: Req): MockResponse {
        val cid = customerId(req.requireUser())
        val state = req.state
        val ids = state.dialogues.where {
            it.str("cTimUserID") == cid && it.str("plazaCode") == req.query("plazaCode", "") && it.int("shopID") == req.queryInt("shopID", 0)
        }.map { it.int("id") }.toSet()
        return ok(historyPage(state.kefuMessages.where { it.int("dialogueID") in ids }, req))
    }

    fun dialogueHistory(req: Req): MockResponse {
        req.agent()
        val id = req.param("dialogueId").toIntOrNull() ?: 0
        req.state.dialogue(id).touch()
        return ok(historyPage(req.state.kefuMessages.where { it.int("dialogueID") == id }, req))
    }

    // ---- agents' dialogues ----

    private fun conversationItem(d: JsonObject) = d.pick(
        "id", "status", "type", "cNickname", "cTimUserID", "cAvatar", "cOriUserID", "rsAvatar", "rsTimUserID", "rsNickname",
        "plazaCode", "shopID", "gmtUpdate",
    )

    fun agentDialogues(req: Req): MockResponse {
        val agent = req.agent()
        val status = req.param("status").toIntOrNull() ?: 0
        val list = req.state.dialogues.where {
            it.int("status") == status && !it.bool("removed") && if (status == WAITING)
                it.str("plazaCode") == agent.str("plazaCode") && (agent.int("shopID") == 0 || agent.int("shopID") == it.int("shopID"))
            else it.str("rsTimUserID") == agent.str("timUserID")
        }.sortedByDescending { it.str("gmtUpdate") + "%08d".format(it.int("id")) }
        val size = req.queryInt("pageSize", 0)
        val shown = if (size <= 0) list else page(list, req.queryInt("pageNum", 1), size).data
        return ok(jsonObj("list" to jsonArr(shown.map(::conversationItem)), "totalCount" to list.size))
    }

    fun updateStatus(req: Req): MockResponse {
        val agent = req.agent()
        val state = req.state
        val d = state.dialogue(req.param("dialogueId").toIntOrNull() ?: 0)
        if (d.str("rsTimUserID") != agent.str("timUserID")) throw ApiError(NOT_AGENT, "不是您的会话")
        if (d.int("status") != req.param("oldStatus").toIntOrNull()) throw ApiError(STATUS_CHANGED, "会话状态已变更")
        val newStatus = req.param("newStatus").toIntOrNull() ?: 0
        if (newStatus !in setOf(IN_PROGRESS, ENDED, HOLDING)) throw ApiError(Errcode.BAD_REQUEST, "状态不正确")
        d.put("status", newStatus).put("gmtUpdate", req.now())
        if (newStatus == ENDED) send(agent.str("timUserID"), d.str("cTimUserID"), custom(10, null))
        state.push(agent.str("timUserID"), "status", d)
        return ok()
    }

    fun transfer(req: Req): MockResponse {
        val agent = req.agent()
        val state = req.state
        val body = req.json()
        val d = state.dialogue(body.int("dialogueId"))
        if (d.str("rsTimUserID") != agent.str("timUserID")) throw ApiError(NOT_AGENT, "不是您的会话")
        if (d.int("status") != body.int("dialogueStatus")) throw ApiError(STATUS_CHANGED, "会话状态已变更")
        val target = state.agents.byId(body.str("transferUserId")) ?: throw ApiError(Errcode.NOT_FOUND, "客服不存在")
        if (target === agent) throw ApiError(Errcode.BAD_REQUEST, "不能转接给自己")
        state.assign(d, target)
        state.push(agent.str("timUserID"), "transferred", d)
        return ok()
    }

    fun removeDialogue(req: Req): MockResponse {
        val agent = req.agent()
        val d = req.state.dialogue(req.param("dialogueID").toIntOrNull() ?: 0)
        if (d.str("rsTimUserID") != agent.str("timUserID") || d.int("status") != ENDED) throw ApiError(Errcode.BAD_REQUEST, "只能移除已结束的会话")
        d.put("removed", true)
        return ok()
    }

    fun agentsForDialogue(req: Req): MockResponse {
        val me = req.agent()
        val d = req.state.dialogue(req.param("dialogueId").toIntOrNull() ?: 0)
        return ok(agentGroups(req.state, req.state.agentsOf(d.str("plazaCode"), d.int("shopID")).filter { it !== me }))
    }

    fun agentsForShop(req: Req): MockResponse {
        val me = req.agent()
        val shopID = req.param("shopId").toIntOrNull() ?: 0
        val plazaCode = req.state.shops.byId(shopID)?.str("plazaCode") ?: me.str("plazaCode")
        return ok(agentGroups(req.state, req.state.agentsOf(plazaCode, shopID).filter { it !== me }))
    }

    private fun agentGroups(state: State, agents: List<JsonObject>) = jsonArr(agents.groupBy { it.str("plazaName") }.map { (plaza, list) ->
        jsonObj("plazaName" to plaza, "adminUsers" to jsonArr(list.map {
            jsonObj("userId" to it.int("id").toString(), "nickname" to it.str("nickname"), "avatar" to it.str("avatar"),
                "onlineStatus" to if (it.online()) "Online" else "Offline", "plazaName" to plaza)
        }))
    })

    // ---- shoppers' dialogues ----

    fun customerDialogues(req: Req): MockResponse {
        val cid = customerId(req.requireUser())
        val state = req.state
        // The shopper's latest dialogue with each shop.
        val latest = state.dialogues.where { it.str("cTimUserID") == cid }
            .groupBy { it.str("plazaCode") + "/" + it.int("shopID") }.values.map { list -> list.maxByOrNull { it.int("id") }!! }
            .filter { !it.bool("hidden") }
            .sortedByDescending { it.str("gmtUpdate") + "%08d".format(it.int("id")) }
        val recentFrom = stamp(state.now() - 3L * 24 * 3600 * 1000)
        fun item(d: JsonObject): JsonObject {
            val plaza = state.plaza(d.str("plazaCode"))
            return d.pick("id", "type", "status", "preOrAfter", "plazaCode", "shopID", "cUserID", "cTimUserID", "cOriUserID", "cAvatar",
                "rsUserID", "rsTimUserID", "rsNickname", "gmtCreate", "gmtUpdate")
                .put("shopName", state.shopName(d.int("shopID")))
                .put("plazaShortName", plaza?.str("plazaShortname")).put("plazaLongName", plaza?.str("plazaName"))
        }
        val sticky = latest.filter { it.bool("sticky") }
        val rest = latest.filter { !it.bool("sticky") }
        return ok(jsonObj(
            "sticky" to jsonArr(sticky.map(::item)),
            "recent" to jsonArr(rest.filter { it.str("gmtUpdate") >= recentFrom }.map(::item)),
            "previous" to jsonArr(rest.filter { it.str("gmtUpdate") < recentFrom }.map { item(it).put("showTip", false) }),
        ))
    }

    private fun Req.shopDialogues(): List<JsonObject> {
        val cid = customerId(requireUser())
        val body = json()
        state.dialogue(body.int("dialogueID"))
        return state.dialogues.where { it.str("cTimUserID") == cid && it.str("plazaCode") == body.str("plazaCode") && it.int("shopID") == body.int("shopID") }
    }

    /** Pins the shop's entry to the top of the shopper's list, or unpins it. */
    fun sticky(req: Req): MockResponse {
        val list = req.shopDialogues()
        val pinned = list.any { it.bool("sticky") }
        list.forEach { it.put("sticky", !pinned) }
        return ok()
    }

    /** Takes the shop's entry off the shopper's list, until the next message. */
    fun deleteForCustomer(req: Req): MockResponse {
        req.shopDialogues().forEach { it.put("hidden", true).put("sticky", false) }
        return ok()
    }

    fun score(req: Req): MockResponse {
        val cid = customerId(req.requireUser())
        val body = req.json()
        val d = req.state.dialogue(body.int("dialogueID"))
        if (d.str("cTimUserID") != cid) throw ApiError(Errcode.BAD_REQUEST, "不是您的会话")
        val score = body.int("score")
        if (score !in 1..5) throw ApiError(Errcode.BAD_REQUEST, "请选择评分")
        if (d.int("score") != 0) throw ApiError(Errcode.BAD_REQUEST, "您已评价过")
        d.put("score", score)
        return ok()
    }

    // ---- the customer's information ----

    fun customerInfo(req: Req): MockResponse {
        req.agent()
        val m = req.state.members.byId(req.param("oriUserID")) ?: throw ApiError(Errcode.NOT_FOUND, "用户不存在")
        return ok(jsonObj("nickname" to m.str("member_nickname"), "avatar" to m.str("member_avatar"), "gender" to m.str("gender", "1"),
            "mobile" to m.str("mobile"), "cmType" to m.str("member_type"), "source" to if (m.str("openId").isEmpty()) "APP" else "微信"))
    }

    private val State.tagRows get() = table("kefuCustomerTags")

    fun tags(req: Req): MockResponse {
        req.agent()
        return ok(jsonArr(req.state.tagRows.where { it.str("timUserId") == req.param("timUserId") }))
    }

    fun addTag(req: Req): MockResponse {
        req.agent()
        val body = req.json()
        val tag = body.str("tag").trim()
        if (tag.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请输入标签")
        val uid = body.str("timUserId")
        if (req.state.tagRows.first { it.str("timUserId") == uid && it.str("tag") == tag } != null) throw ApiError(Errcode.BAD_REQUEST, "标签已存在")
        req.state.tagRows.insert(jsonObj("timUserId" to uid, "tag" to tag, "gmtCreate" to req.now()))
        return ok()
    }

    fun delTag(req: Req): MockResponse {
        req.agent()
        val id = req.param("tagId").toIntOrNull() ?: 0
        if (req.state.tagRows.delete { it.int("id") == id && it.str("timUserId") == req.param("timUserID") } == 0) throw ApiError(Errcode.NOT_FOUND, "标签不存在")
        return ok()
    }

    /** An order (OrderRoutes' "orders") as the order card's RecordsBean. */
    private fun record(o: JsonObject): JsonObject =
        o.pick("id", "orderSn", "goodsPrice", "orderSource")
            .put("orderPrice", OrderRoutes.orderPrice(o)).put("addTime", stamp(o.long("addTime")))
            .put("orderStatusDesc", OrderRoutes.statusText(o))
            .put("goodsList", OrderRoutes.listGoods(o))

    private fun State.ordersOf(userId: Int, filter: (JsonObject) -> Boolean = { true }) =
        table("orders").where { it.int("userId") == userId && filter(it) }.sortedByDescending { it.long("addTime") }

    private fun orderPage(list: List<JsonObject>, pageNum: Int, pageSize: Int): JsonObject {
        val p = page(list, pageNum, pageSize)
        return jsonObj("records" to jsonArr(p.data.map { record(it) }), "total" to p.count)
    }

    /** The orders of the chat's shop: the shopper's own, or for an agent its latest customer's there. */
    fun shopOrders(req: Req): MockResponse {
        val user = req.requireUser()
        val state = req.state
        val plazaCode = req.query("plazaCode", "")
        val shopID = req.queryInt("shopID", 0)
        val userId = if (req.header("User-Type") == "kefu") {
            val agent = req.agent()
            state.dialogues.where { it.str("rsTimUserID") == agent.str("timUserID") && it.str("plazaCode") == plazaCode && it.int("shopID") == shopID && it.int("status") in OPEN }
                .maxByOrNull { it.str("gmtUpdate") + "%08d".format(it.int("id")) }?.int("cUserID") ?: return ok(jsonObj("records" to JsonArray(), "total" to 0))
        } else user.int("id")
        val list = state.ordersOf(userId) { it.str("plazaCode") == plazaCode && it.int("shopId") == shopID }
        return ok(orderPage(list, req.queryInt("pageNum", 1), req.queryInt("pageSize", 20)))
    }

    fun customerOrders(req: Req): MockResponse {
        req.agent()
        val body = req.json()
        return ok(orderPage(req.state.ordersOf(body.int("cOriUserID")), body.int("pageNum", 1), body.int("pageSize", 20)))
    }

    /** The goods pages the customer opened (the statistics reports of GoodsDetail), by day, newest first. */
    fun footPrint(req: Req): MockResponse {
        req.agent()
        val body = req.json()
        val userId = body.int("cOriUserID")
        val state = req.state
        val seen = LinkedHashMap<String, JsonObject>()
        for (r in state.trackReports.asReversed()) {
            val b = r.body
            if (r.kind != "router" || b.str("routeType") != "navigateTo" || !b.str("pageUrl").startsWith("GoodsDetail")) continue
            if ((r.memberId ?: b.int("userId")) != userId) continue
            val params = b.str("pageUrl").substringAfter('?', "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
            val goods = state.goods.byId(params["id"]) ?: continue
            val at = b.str("addTime").ifEmpty { stamp(r.receivedAt) }
            seen.putIfAbsent(at.take(10) + "/" + goods.int("id"), jsonObj("addTime" to at.drop(11).take(5), "day" to at.take(10),
                "goods" to jsonObj("picUrl" to goods.str("picUrl"), "maxCurPrice" to goods.dbl("maxCurPrice"),
                    "sceneType" to (params["sceneType"]?.toIntOrNull() ?: goods.int("sceneType")), "sceneId" to goods.int("id"), "plazaCode" to goods.str("plazaCode"))))
        }
        val p = page(seen.values.toList(), body.int("pageNum", 1), body.int("pageSize", 21))
        return ok(jsonArr(p.data.groupBy { it.str("day") }.map { (day, items) ->
            jsonObj("addTime" to day, "goodsList" to jsonArr(items.map { it.pick("addTime", "goods") }))
        }))
    }

    fun goodsList(req: Req): MockResponse {
        val agent = req.agent()
        val body = req.json()
        val list = req.state.goodsOnSale(agent.str("plazaCode"))
        val p = page(list, body.int("pageNum", 1), body.int("pageSize", 20))
        return ok(jsonObj("total" to p.count, "records" to jsonArr(p.data.map {
            jsonObj("id" to it.int("id"), "goodsId" to it.int("id"), "goodsSn" to it.str("goodsSn"), "goodsType" to it.int("goodsType"),
                "goodsName" to it.str("name"), "goodsPicUrl" to it.str("picUrl"), "minOriPrice" to it.dbl("minOriPrice"),
                "minCurPrice" to it.dbl("minCurPrice"), "plazaCode" to it.str("plazaCode"), "shopId" to it.int("shopId"))
        })))
    }

    // ---- quick replies ----

    private val State.replies get() = table("kefuQuickResponses")

    fun quickReplies(req: Req): MockResponse {
        val agent = req.agent()
        val type = req.param("type").toIntOrNull()
        val classify = req.param("messageClassify").toIntOrNull()
        return ok(jsonArr(req.state.replies.where {
            it.int("type") == type && it.int("messageClassify") == classify && (!it.has("kefuID") || it.str("kefuID") == agent.str("kefuID"))
        }.map { it.pick("id", "autoMessage") }))
    }

    fun addQuickReply(req: Req): MockResponse {
        val agent = req.agent()
        val body = req.json()
        val message = body.str("autoMessage").trim()
        val classify = body.int("messageClassify")
        if (message.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请输入回复内容")
        if (classify !in 1..3) throw ApiError(Errcode.BAD_REQUEST, "分类不正确")
        req.state.replies.insert(jsonObj("type" to 1, "messageClassify" to classify, "autoMessage" to message, "kefuID" to agent.str("kefuID")))
        return ok()
    }

    fun delQuickReply(req: Req): MockResponse {
        req.agent()
        val id = req.param("ids").toIntOrNull() ?: 0
        if (req.state.replies.delete { it.int("id") == id } == 0) throw ApiError(Errcode.NOT_FOUND, "快捷回复不存在")
        return ok()
    }

    // ---- work orders ----

    private val State.issues get() = table("kefuIssues")
    private val State.issueRecords get() = table("kefuIssueRecords")

    private fun State.issue(code: String) = issues.first { it.str("issueCode") == code } ?: throw ApiError(Errcode.NOT_FOUND, "工单不存在")

    fun issueList(req: Req): MockResponse {
        val me = req.agent().int("id")
        val state = req.state
        val body = req.json()
        val status = body.int("status", -1)
        val code = body.str("issueCode")
        val title = body.str("title")
        val priority = body.int("priority")
        val start = body.str("startTime")
        val end = body.str("endTime")
        val handled = state.issueRecords.where { it.int("creatorId") == me }.map { it.str("issueCode") }.toSet()
        val list = state.issues.where {
            when (status) {
                2 -> it.int("status") == 2 && it.int("receiverId") == me
                1 -> it.int("initiatorId") == me
                3 -> it.int("status") == 3 && (it.int("receiverId") == me || it.int("initiatorId") == me || it.str("issueCode") in handled)
                else -> it.int("receiverId") == me || it.int("initiatorId") == me || it.str("issueCode") in handled
            } && (code.isEmpty() || it.str("issueCode").contains(code)) && (title.isEmpty() || it.str("title").contains(title)) &&
                (priority == 0 || it.int("priority") == priority) &&
                (start.isEmpty() || end.isEmpty() || it.str("gmtCreate").take(10) in start..end)
        }.sortedByDescending { it.str("gmtUpdate") + "%08d".format(it.int("id")) }
        return ok(jsonObj("totalCount" to list.size, "issueList" to jsonArr(list)))
    }

    fun newIssue(req: Req): MockResponse {
        val me = req.agent()
        val state = req.state
        val body = req.json()
        val title = body.str("title").trim()
        val content = body.str("content").trim()
        if (title.isEmpty() || content.isEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请输入标题和内容")
        val priority = body.int("priority")
        if (priority !in 1..3) throw ApiError(Errcode.BAD_REQUEST, "优先级不正确")
        val d = state.dialogues.byId(body.str("dialogueID"))
        // No receiver chosen (the app sends "null"): the work order stays with its initiator.
        val receiver = state.agents.byId(body.str("receiverId")) ?: me
        val now = req.now()
        val id = state.issues.nextId()
        state.issues.insert(jsonObj(
            "id" to id, "issueCode" to "GD" + now.take(10).replace("-", "") + "%04d".format(id), "title" to title, "content" to content,
            "priority" to priority, "status" to 2, "gmtCreate" to now, "gmtUpdate" to now,
            "initiatorId" to me.int("id"), "initiatorName" to me.str("nickname"), "receiverId" to receiver.int("id"), "receiverName" to receiver.str("nickname"),
            "plazaCode" to (d?.str("plazaCode") ?: me.str("plazaCode")), "shopId" to (d?.int("shopID") ?: me.int("shopID")), "dialogueID" to (d?.int("id") ?: 0),
        ))
        return ok()
    }

    fun issueRecords(req: Req): MockResponse {
        req.agent()
        val code = req.state.issue(req.param("issueCode")).str("issueCode")
        return ok(jsonArr(req.state.issueRecords.where { it.str("issueCode") == code }
            .map { it.pick("type", "creatorName", "recordToName", "gmtCreate", "content", "image") }))
    }

    /** The pending work order of its receiver, for completing, handing on or replying. */
    private fun Req.myPendingIssue(me: JsonObject, code: String): JsonObject {
        val issue = state.issue(code)
        if (issue.int("status") != 2) throw ApiError(STATUS_CHANGED, "工单已处理")
        if (issue.int("receiverId") != me.int("id")) throw ApiError(NOT_AGENT, "工单不在您手中")
        return issue
    }

    private fun State.addRecord(issue: JsonObject, type: Int, me: JsonObject, toName: String, content: String, images: JsonArray, now: String) {
        issueRecords.insert(jsonObj("issueCode" to issue.str("issueCode"), "type" to type, "creatorId" to me.int("id"), "creatorName" to me.str("nickname"),
            "recordToName" to toName, "gmtCreate" to now, "content" to content, "image" to images))
        issue.put("gmtUpdate", now)
    }

    fun completeIssue(req: Req): MockResponse {
        val me = req.agent()
        val body = req.json()
        val issue = req.myPendingIssue(me, body.str("issueCode"))
        issue.put("status", 3)
        req.state.addRecord(issue, 4, me, me.str("nickname"), body.str("logContent"), body.arr("images"), req.now())
        return ok()
    }

    fun transferIssue(req: Req): MockResponse {
        val me = req.agent()
        val body = req.json()
        val issue = req.myPendingIssue(me, body.str("issueCode"))
        val to = req.state.agents.byId(body.str("receiverId")) ?: throw ApiError(Errcode.NOT_FOUND, "客服不存在")
        issue.put("receiverId", to.int("id")).put("receiverName", to.str("nickname"))
        req.state.addRecord(issue, 2, me, to.str("nickname"), body.str("logContent"), body.arr("images"), req.now())
        return ok()
    }

    fun replyIssue(req: Req): MockResponse {
        val me = req.agent()
        val body = req.json()
        val issue = req.myPendingIssue(me, body.str("issueCode"))
        val image = body.str("image")
        req.state.addRecord(issue, 3, me, me.str("nickname"), body.str("content"), if (image.isEmpty()) JsonArray() else jsonArr(listOf(image)), req.now())
        return ok()
    }

    // ---- uploads ----

    fun upload(req: Req): MockResponse {
        req.requireUser()
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw ApiError(Errcode.BAD_REQUEST, "请上传文件")
        val buffer = Buffer().write(req.raw.body.readByteArray())
        MultipartReader(buffer, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                if (!disposition.contains("name=\"file\"")) continue
                val fileName = disposition.substringAfter("filename=\"", "file").substringBefore('"')
                val bytes = part.body.readByteArray()
                val name = req.state.randomHex(8) + "." + fileName.substringAfterLast('.', "bin")
                req.state.table("kefuUploads").insert(jsonObj("name" to name, "type" to (part.headers["Content-Type"] ?: "application/octet-stream"),
                    "data" to Base64.getEncoder().encodeToString(bytes)))
                return ok(jsonObj("url" to req.state.baseUrl + "app/westore/oss/storage/fetch/" + name))
            }
        }
        throw ApiError(Errcode.BAD_REQUEST, "请上传文件")
    }

    fun fetch(req: Req): MockResponse {
        val row = req.state.table("kefuUploads").first { it.str("name") == req.param("name") }
            ?: return MockResponse().setResponseCode(404)
        val type = if (row.str("type").startsWith("multipart")) "image/" + row.str("name").substringAfterLast('.') else row.str("type")
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(Base64.getDecoder().decode(row.str("data"))))
    }
}

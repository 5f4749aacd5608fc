// Stand-in for the shop's backend, for this machine only: MemberService's sign-in (captcha ticket, SMS code, token, WeChat, logout, account deletion), the member record and the member centre (account, orders, services; its recommend feed is HomeRoutes').
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Sign-in rules:
 *  - checkCaptchaTicket {mobile, ticket, randstr}: the ticket the app's captcha page
 *    (file:///android_asset/code.html) hands back passes when it starts with "t-" and randstr is
 *    not blank; then a 6-digit SMS code is sent to the phone: printed in the server's log, kept
 *    5 minutes (a new one replaces it), readable by tests with ShopServer.lastSmsCode(mobile).
 *    Answers data null (the app starts its countdown on the empty answer).
 *  - authLogin (AuthBody), authRegister and authBind (RegisterBody) check that code (used once).
 *    Login needs a registered phone, register an unregistered one; bind ties a WeChat openId to
 *    the phone's member (registering it when new).
 *  - postWXLogin {code}: every non-blank code stands for one WeChat user (one openId per code);
 *    a bound openId signs in, an unbound one answers hasBind "0" with the openId (the app then
 *    binds it through the register screen).
 *  - Every sign-in answers an AuthBean with a new token; requests then send
 *    "Authorization: Bearer <access_token>", and endpoints that need a user answer 401 without a
 *    valid one. Tokens last State.SESSION_SECONDS; logout revokes one.
 */
object MemberRoutes : RouteModule {
    /** errcodes of the sign-in failures (none is 401/501, which would sign the app out). */
    const val BAD_MOBILE = 1001
    const val BAD_TICKET = 1002
    const val BAD_CODE = 1003
    const val CODE_EXPIRED = 1004
    const val NOT_REGISTERED = 1005
    const val ALREADY_REGISTERED = 1006
    const val NO_PLAZA = 1007
    const val BAD_OPENID = 1008
    const val BAD_WECHAT_CODE = 1009
    const val BOUND_ELSEWHERE = 1010
    const val BAD_DELETION_KEY = 1011

    /** How long an SMS code is valid. */
    const val SMS_MINUTES = 5

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    override fun register(routes: Routes) {
        routes.post("app/auth/validate/checkCaptchaTicket", ::checkCaptchaTicket)
        routes.post("app/auth/member/app/token", ::authLogin)
        routes.post("app/auth/member/app/register", ::authRegister)
        routes.post("app/auth/member/app/wxBind", ::authBind)
        routes.post("app/auth/member/app/wxlogin", ::weChatLogin)
        routes.get("app/auth/member/app/logout", ::authLogout)
        routes.post("app/auth/member/app/logout", ::authLogout)
        routes.get("app/member/user/index", ::userIndex)
        routes.post("app/member/user/checkLogout", ::checkLogout)
        routes.post("app/member/user/accountLogout", ::accountLogout)
        routes.get("app/member/user/accountInfo", ::accountInfo)
        routes.get("app/order/wx/order/info", ::orderInfo)
        routes.get("app/westore/wx/user/index", ::userService)
    }

    // ---- captcha ticket → SMS code ----

    fun checkCaptchaTicket(req: Req): MockResponse {
        val body = req.json()
        val mobile = mobileOf(body)
        val ticket = body.str("ticket").trim()
        val randstr = body.str("randstr").trim()
        if (!ticket.startsWith("t-") || ticket.length <= 2 || randstr.isEmpty())
            throw ApiError(BAD_TICKET, "人机校验未通过，请重试")
        sendSms(req.state, mobile)
        return ok(null, "验证码发送成功")
    }

    /** Makes, keeps and "delivers" (prints) a new SMS code for a phone. */
    fun sendSms(state: State, mobile: String): SmsCode {
        val now = state.now()
        val sms = SmsCode(mobile, state.randomDigits(6), now, now + SMS_MINUTES * 60_000L)
        state.smsCodes[mobile] = sms
        state.smsOutbox += sms
        state.log("SMS to $mobile: 【示例商城】您的验证码是 ${sms.code}，${SMS_MINUTES} 分钟内有效。")
        return sms
    }

    /** Fails unless the phone holds this unexpired code (does not use it up). */
    private fun verifyCode(state: State, mobile: String, code: String) {
        val sms = state.smsCodes[mobile] ?: throw ApiError(BAD_CODE, "请先获取验证码")
        if (sms.expiresAt <= state.now()) {
            state.smsCodes.remove(mobile)
            throw ApiError(CODE_EXPIRED, "验证码已过期，请重新获取")
        }
        if (code.trim().isEmpty() || sms.code != code.trim()) throw ApiError(BAD_CODE, "验证码错误")
    }

    private fun mobileOf(body: JsonObject): String {
        val mobile = body.str("mobile").trim()
        if (!MOBILE.matches(mobile)) throw ApiError(BAD_MOBILE, "请输入正确的手机号码")
        return mobile
    }

    /** The SMS code of AuthBody and RegisterBody. */
    private fun codeOf(body: JsonObject): String = body.str("validateCode")

    // ---- sign-in ----

    /** MemberService.authLogin (AuthBody: mobile, validateCode, latitude, longitude, openId). */
    fun authLogin(req: Req): MockResponse {
        val state = req.state
        val body = req.json()
        val mobile = mobileOf(body)
        verifyCode(state, mobile, codeOf(body))
        val member = state.memberByMobile(mobile) ?: throw ApiError(NOT_REGISTERED, "该手机号尚未注册，请先注册")
        val openId = body.str("openId").trim()
        if (openId.isNotEmpty()) bindOpenId(state, member, openId)
        state.smsCodes.remove(mobile)
        return ok(authBean(state, member))
    }

    /** MemberService.authRegister (RegisterBody: mobile, validateCode, plazaCode, latitude, longitude, openId). */
    fun authRegister(req: Req): MockResponse {
        val state = req.state
        val body = req.json()
        val mobile = mobileOf(body)
        verifyCode(state, mobile, codeOf(body))
        if (state.memberByMobile(mobile) != null) throw ApiError(ALREADY_REGISTERED, "该手机号已注册，请直接登录")
        val openId = body.str("openId").trim()
        if (openId.isNotEmpty()) {
            checkOpenId(state, openId)
            if (state.memberByOpenId(openId) != null) throw ApiError(BOUND_ELSEWHERE, "该微信已绑定其他手机号")
        }
        val member = newMember(state, mobile, plazaFor(state, body))
        if (openId.isNotEmpty()) bindOpenId(state, member, openId)
        state.smsCodes.remove(mobile)
        return ok(authBean(state, member))
    }

    /** MemberService.authBind (RegisterBody with the openId from postWXLogin): binds, registering a new phone. */
    fun authBind(req: Req): MockResponse {
        val state = req.state
        val body = req.json()
        val mobile = mobileOf(body)
        verifyCode(state, mobile, codeOf(body))
        val openId = body.str("openId").trim()
        if (openId.isEmpty()) throw ApiError(BAD_OPENID, "微信授权已失效，请重新登录")
        checkOpenId(state, openId)
        val member = state.memberByMobile(mobile)?.also { checkBindable(state, it, openId) }
            ?: run {
                if (state.memberByOpenId(openId) != null) throw ApiError(BOUND_ELSEWHERE, "该微信已绑定其他手机号")
                newMember(state, mobile, plazaFor(state, body))
            }
        bindOpenId(state, member, openId)
        state.smsCodes.remove(mobile)
        return ok(authBean(state, member))
    }

    /** MemberService.postWXLogin (WeChatBody: the WeChat authorization code, key "code"). */
    fun weChatLogin(req: Req): MockResponse {
        val state = req.state
        val body = req.json()
        val code = body.str("code").trim()
        if (code.isEmpty()) throw ApiError(BAD_WECHAT_CODE, "微信授权失败，请重试")
        // Real WeChat authorization codes can be used only once, expire within minutes and belong
        // to the user who granted them. Here any non-blank code is accepted and never expires: a
        // new code always gives a new openId, and a repeated code gives the same openId again.
        val openId = state.weChatOpenIds.getOrPut(code) { "wx-" + state.randomHex(12) }
        val member = state.memberByOpenId(openId)
            ?: return ok(jsonObj("hasBind" to "0", "openId" to openId, "id" to 0), "请绑定手机号")
        return ok(authBean(state, member))
    }

    /**
     * MemberService.authLogout: revokes the token given as query/form "token" or as the bearer
     * token. Always succeeds (signing out twice is no error).
     */
    fun authLogout(req: Req): MockResponse {
        val form = if (req.bodyText.contains('=') && !req.bodyText.trimStart().startsWith("{"))
            req.bodyText.split('&').associate { p -> p.substringBefore('=') to java.net.URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }
        else emptyMap()
        val token = req.query("token")?.takeIf { it.isNotBlank() } ?: form["token"]?.takeIf { it.isNotBlank() } ?: req.token
        if (token != null) req.state.revokeSession(token)
        return ok(null, "退出成功")
    }

    // ---- member ----

    /** MemberService.userIndex: MemberInfoBean of the signed-in member (the last step of every sign-in in the app). */
    fun userIndex(req: Req): MockResponse {
        val state = req.state
        val m = req.requireUser()
        val plaza = state.plaza(m.str("member_plazaCode"))
        val unused = state.table("memberCoupons").where { it.int("userId") == m.int("id") && it.int("status") == 0 }.size
        val info = m.pick("member_nickname", "member_plazaCode", "member_type", "member_totjf", "kefuFlag", "salesFlag", "member_avatar", "applyVip", "collectPoints")
            .put("member_plazaName", plaza?.str("plazaName") ?: "")
            .put("collected", state.table("follows").where { it.int("userId") == m.int("id") }.isNotEmpty())
        return ok(jsonObj("memberInfo" to info, "couponInfo" to jsonObj("unused" to unused)))
    }

    // ---- member centre (MemberFragment) ----

    /**
     * MemberService.accountInfo: AccountInfoBean of the signed-in member: unused coupons (table
     * memberCoupons, status 0), points (member_totjf), and the member's salesAmount, accountAmount,
     * shareTotal and salesFlag (the share block) where the member row has them.
     */
    fun accountInfo(req: Req): MockResponse {
        val state = req.state
        val m = req.requireUser()
        val coupons = state.table("memberCoupons").where { it.int("userId") == m.int("id") && it.int("status") == 0 }.size
        return ok(jsonObj(
            "memberCoupons" to coupons,
            "memberPoints" to m.dbl("member_totjf").toInt(),
            "salesAmount" to m.dbl("salesAmount"),
            "accountAmount" to m.int("accountAmount"),
            "shareTotal" to m.int("shareTotal"),
            "shareExist" to m.bool("salesFlag"),
        ))
    }

    /**
     * MemberService.orderInfo: UserOrderInfoBean, the member's orders (table "orders") counted by
     * orderStatus: 101 to pay, 201 to ship, 301 to confirm; toAftersale counts the orders with an
     * after-sale under way (aftersaleStatus 1).
     */
    fun orderInfo(req: Req): MockResponse {
        val m = req.requireUser()
        val orders = req.state.table("orders").where { it.int("userId") == m.int("id") }
        fun status(code: Int) = orders.count { it.int("orderStatus") == code }
        return ok(jsonObj("orderTodo" to jsonObj(
            "toPay" to status(101),
            "toShip" to status(201),
            "toConfirm" to status(301),
            "toAftersale" to orders.count { it.int("aftersaleStatus") == 1 },
        )))
    }

    /**
     * MemberService.userService: UserServiceBean, the "我的服务" grid: the seed's userServiceColumns
     * that are on (flag, not deleted) for the member's plaza (or every plaza: showAllPlaza), by
     * sortIndex; a column for agents (kefuOnly: the agents' workbench) only for a member with kefuFlag.
     */
    fun userService(req: Req): MockResponse {
        val plaza = req.user?.str("member_plazaCode") ?: req.plaza
        val agent = req.user?.bool("kefuFlag") == true
        val columns = req.state.table("userServiceColumns")
            .where { it.bool("flag") && !it.bool("deleted") && (it.bool("showAllPlaza") || it.str("plazaCode") == plaza) && (agent || !it.bool("kefuOnly")) }
            .sortedBy { it.int("sortIndex") }
        return ok(jsonObj("columns" to columns))
    }

    /**
     * MemberService.checkLogout (account deletion, step 1): RevokedBean. result true when nothing
     * stands in the way (no unfinished order in table "orders": orderStatus below 400), with a
     * key and timestamp that step 2 must send back.
     */
    fun checkLogout(req: Req): MockResponse {
        val state = req.state
        val m = req.requireUser()
        val open = state.table("orders").where { it.int("userId") == m.int("id") && it.int("orderStatus") in 1..399 }.size
        if (open > 0) return ok(jsonObj("result" to false, "messages" to "您还有 $open 个未完成的订单，暂时无法注销", "key" to "", "timestamp" to 0L))
        val key = "dk-" + state.randomHex(8)
        val ts = state.now()
        state.deletionKeys[m.int("id")] = key to ts
        return ok(jsonObj("result" to true, "messages" to "账号可以注销", "key" to key, "timestamp" to ts))
    }

    /** MemberService.accountLogout (step 2, headers account-key and timestamp from step 1): deletes the member and its sessions. */
    fun accountLogout(req: Req): MockResponse {
        val state = req.state
        val m = req.requireUser()
        val id = m.int("id")
        val (key, ts) = state.deletionKeys[id] ?: throw ApiError(BAD_DELETION_KEY, "请先进行注销检测")
        if (req.header("account-key") != key || req.header("timestamp") != ts.toString())
            throw ApiError(BAD_DELETION_KEY, "注销校验失败，请重试")
        state.deletionKeys.remove(id)
        state.members.delete { it.int("id") == id }
        state.cart.delete { it.int("userId") == id }
        state.revokeSessionsOf(id)
        state.log("member $id (${m.str("mobile")}) deleted their account")
        return ok(null, "注销成功")
    }

    // ---- helpers ----

    /** AuthBean (lib_track/bean/auth/AuthBean.kt) with a new token for the member. */
    fun authBean(state: State, member: JsonObject): JsonObject {
        val s = state.issueSession(member)
        val openId = member.str("openId")
        return jsonObj(
            "hasBind" to if (openId.isNotEmpty()) "1" else "0",
            "openId" to openId,
            "id" to member.int("id"),
            "token" to jsonObj(
                "access_token" to s.accessToken,
                "token_type" to "bearer",
                "refresh_token" to s.refreshToken,
                "expires_in" to ((s.expiresAt - s.issuedAt) / 1000).toInt(),
                "scope" to "app",
                "mobile" to member.str("mobile"),
                "userId" to member.int("id"),
                "jti" to s.jti,
            ),
        )
    }

    /** The openId must come from the WeChat stand-in (postWXLogin). */
    private fun checkOpenId(state: State, openId: String) {
        if (openId !in state.weChatOpenIds.values) throw ApiError(BAD_OPENID, "微信授权已失效，请重新登录")
    }

    private fun checkBindable(state: State, member: JsonObject, openId: String) {
        val current = member.str("openId")
        if (current.isNotEmpty() && current != openId) throw ApiError(BOUND_ELSEWHERE, "该手机号已绑定其他微信")
        val other = state.memberByOpenId(openId)
        if (other != null && other.int("id") != member.int("id")) throw ApiError(BOUND_ELSEWHERE, "该微信已绑定其他手机号")
    }

    private fun bindOpenId(state: State, member: JsonObject, openId: String) {
        checkOpenId(state, openId)
        checkBindable(state, member, openId)
        member.put("openId", openId)
    }

    /**
     * The plaza of a new member: a known plazaCode from the body, else the plaza nearest to the
     * body's latitude/longitude (among plazas with a location), else 1007.
     */
    private fun plazaFor(state: State, body: JsonObject): JsonObject {
        state.plaza(body.str("plazaCode").trim())?.let { return it }
        val lat = body.str("latitude").toDoubleOrNull()
        val lng = body.str("longitude").toDoubleOrNull()
        if (lat != null && lng != null && (lat != 0.0 || lng != 0.0)) {
            state.plazas.where { it.dbl("latitude") != 0.0 || it.dbl("longitude") != 0.0 }
                .minByOrNull { p -> Math.pow(p.dbl("latitude") - lat, 2.0) + Math.pow((p.dbl("longitude") - lng) * Math.cos(Math.toRadians(lat)), 2.0) }
                ?.let { return it }
        }
        throw ApiError(NO_PLAZA, "请选择您所在的广场")
    }

    private fun newMember(state: State, mobile: String, plaza: JsonObject): JsonObject {
        val member = state.members.insert(jsonObj(
            "mobile" to mobile,
            "member_nickname" to "用户" + mobile.takeLast(4),
            "member_avatar" to state.baseUrl + "img/avatar-default.png",
            "member_plazaCode" to plaza.str("plazaCode"),
            "member_type" to "S1",
            "member_totjf" to 0.0,
            "kefuFlag" to false,
            "openId" to "",
            "addTime" to stamp(state.now()),
        ))
        state.log("new member ${member.int("id")}: $mobile in plaza ${plaza.str("plazaCode")}")
        return member
    }
}

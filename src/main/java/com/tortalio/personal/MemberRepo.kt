/*
 * Member-related network calls: each suspend method wraps one MemberService request in a lambda
 * and passes it to BaseRepository.executeResp together with the StateLiveData the caller supplied
 * for that result. The service is the only collaborator, and no state is kept between calls.
 * Logout is the exception: before its request it reads the auth record saved in SharedPreferences
 * under SP_KEY_AUTH_BEAN, so a login must have stored that record first.
 */
package com.tortalio.personal

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.vallalix.lib_net.BaseRepository
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.AccountInfoBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.member.RevokedBean
import com.vallalix.lib_net.bean.member.UserOrderInfoBean
import com.vallalix.lib_net.bean.member.UserServiceBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.AuthBody
import com.vallalix.lib_net.request.CaptchaBody
import com.vallalix.lib_net.request.RegisterBody
import com.vallalix.lib_net.request.auth.WeChatBody
import com.vallalix.lib_net.service.MemberService

class MemberRepo(private val service: MemberService) : BaseRepository() {

    /**
     * 检查App更新
     */
    suspend fun appUpdate(data: StateLiveData<AppUpdateBean>) {
        executeResp({
            service.appUpdate()
        }, data)
    }

    /**
     * 注销检测
     */
    suspend fun checkLogout(data: StateLiveData<RevokedBean>) {
        executeResp({
            service.checkLogout()
        }, data)
    }

    /**
     * Calls the same service.userIndex() endpoint as userIndex below, so both methods fill a
     * MemberInfoBean from one request.
     */
    suspend fun getMemberInfo(memberInfoBean: StateLiveData<MemberInfoBean>) {
        executeResp({ service.userIndex() }, memberInfoBean)
    }

    suspend fun getUserService(userServiceBean: StateLiveData<UserServiceBean>) {
        executeResp({ service.userService() }, userServiceBean)
    }

    suspend fun getAccountInfo(accountInfoBean: StateLiveData<AccountInfoBean>) {
        executeResp({ service.accountInfo() }, accountInfoBean)
    }

    suspend fun getUserOrderInfo(userOrderInfoBean: StateLiveData<UserOrderInfoBean>) {
        executeResp({ service.orderInfo() }, userOrderInfoBean)
    }

    suspend fun goods(pageNum: Int, data: StateLiveData<PageBean<CommodityBean>>) {
        // The caller's page number goes to the service by the named argument page, unchanged.
        executeResp({ service.getGoods(page = pageNum) }, data)
    }

    suspend fun authRegCaptcha(
        mobile: String,
        ticket: String,
        randstr: String,
        data: StateLiveData<String>
    ) {
        executeResp({
            // The body is built inside the block, so it is only created when executeResp runs the
            // request.
            val body = CaptchaBody(mobile, ticket, randstr)
            service.checkCaptchaTicket(body)
        }, data)
    }

    /**
     * 账号绑定
     */
    suspend fun bind(authBody: RegisterBody, stateLiveData: StateLiveData<AuthBean>) {
        executeResp({ service.authBind(authBody) }, stateLiveData)
    }

    /**
     * 注册
     */
    suspend fun register(authBody: RegisterBody, stateLiveData: StateLiveData<AuthBean>) {
        executeResp({ service.authRegister(authBody) }, stateLiveData)
    }

    /**
     * 登录
     */
    suspend fun login(authBody: AuthBody, stateLiveData: StateLiveData<AuthBean>) {
        executeResp({ service.authLogin(authBody) }, stateLiveData)
    }

    /**
     * 微信登录
     */
    suspend fun wxLogin(code: String, wxAuthBean: StateLiveData<AuthBean>) {
        executeResp({ service.postWXLogin(WeChatBody(code)) }, wxAuthBean)
    }

    /**
     * 主页数据
     */
    suspend fun userIndex(memberInfo: StateLiveData<MemberInfoBean>) {
        executeResp({ service.userIndex() }, memberInfo)
    }

    /**
     * 退出
     */
    suspend fun authLogout(data: StateLiveData<String>) {

        // Reads the auth JSON saved at login; this method assumes a value is present under this
        // key.
        var authJsonStr = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")

        // The stored string is reformatted before parsing. Reading and parsing run outside
        // executeResp, so a failure here does not reach data.
        authJsonStr =
            com.blankj.utilcode.util.JsonUtils.formatJson(authJsonStr)

        val authBean = GsonUtils.fromJson(authJsonStr, AuthBean::class.java)

        executeResp({
            val map: HashMap<String, String> = hashMapOf()
            // Only the access token from the stored auth record is sent, as the single token entry
            // of the request map.
            map["token"] = authBean.token.accessToken
            service.authLogout(map)
        }, data)
    }

    /**
     * 注销账户
     */
    suspend fun accountLogout(key:String,timestamp:Long, data: StateLiveData<String>){
        // The timestamp is converted to text and passed first, with key second, which is the
        // reverse of this method's own parameter order.
        executeResp({ service.accountLogout(timestamp.toString(), key) }, data)
    }
}

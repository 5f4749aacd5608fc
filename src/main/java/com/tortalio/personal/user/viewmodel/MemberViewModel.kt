/*
 * Backs the member screen: each fetch or action launches a coroutine in viewModelScope and passes
 * one of the StateLiveData fields to MemberRepo, which delivers the result into it for the UI to
 * observe. Nothing is returned to callers, so screens must observe the matching field before or
 * after calling. All coroutines are cancelled when the ViewModel is cleared.
 */
package com.tortalio.personal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortalio.common.base.BaseViewModel
import com.tortalio.personal.MemberRepo
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.member.AccountInfoBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.member.RevokedBean
import com.vallalix.lib_net.bean.member.UserOrderInfoBean
import com.vallalix.lib_net.bean.member.UserServiceBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_router.RouterUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberViewModel(private val repo: MemberRepo) : BaseViewModel() {


    /**
     * Changed only through setIsLogin; the repo calls below never update it.
     */
    val login = MutableLiveData<Boolean>()//是否登陆
    val appUpdate = StateLiveData<AppUpdateBean>()//APP更新
    val logout = StateLiveData<String>()
    val userOrderInfoBean = StateLiveData<UserOrderInfoBean>()//订单信息
    val userService = StateLiveData<UserServiceBean>()//我的服务
    val accountInfoBean = StateLiveData<AccountInfoBean>()
    val memberInfoBean = StateLiveData<MemberInfoBean>()
    val pageRecommend = StateLiveData<PageBean<CommodityBean>>()//推荐数据
    val revokedBean = StateLiveData<RevokedBean>()//验证账户
    val accountRevoked = StateLiveData<String>()//注销账户结果


    /**
     * 检测账户是否注销(用户隐私相关方法)
     */
    fun checkLogout() {
        // Launched without a dispatcher, so it runs on viewModelScope's main dispatcher, unlike
        // the IO-dispatched fetches below.
        viewModelScope.launch {
            repo.checkLogout(revokedBean)
        }
    }

    /**
     * 注销账户
     */
    fun accountLogout(key: String, timestamp: Long){
        viewModelScope.launch {
            // The key and timestamp are forwarded unchanged; the outcome arrives in
            // accountRevoked, not in the return value.
            repo.accountLogout(key, timestamp, accountRevoked)
        }
    }

    /**
     * 用户是否登陆
     */
    fun setIsLogin(isLogin: Boolean) {
        // Uses the value setter, so this must be called on the main thread.
        login.value = isLogin
    }

    /**
     * 获取用户信息
     */
    fun getMemberInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getMemberInfo(memberInfoBean)
        }
    }

    /**
     * 获取用户信息账户
     */
    fun getAccountInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getAccountInfo(accountInfoBean)
        }
    }

    /**
     * 获取订单状态
     */
    fun getUserOrderInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserOrderInfo(userOrderInfoBean)
        }
    }

    /**
     * 获取用户服务
     */
    fun getUserService() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserService(userService)
        }
    }

    /**
     * 获取商品信息
     */
    fun getGoods(pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // pageNum goes to the repo as given; every page is delivered through the same
            // pageRecommend field.
            repo.goods(pageNum, pageRecommend)
        }
    }

    /**
     * APP更新
     */
    fun getAppUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.appUpdate(appUpdate)
        }
    }

    /**
     * 去登陆页面
     */
    fun pushLoginActivity() {
        // Navigates directly without touching any LiveData here.
        RouterUtil.pushLoginPage()
    }

    /**
     * 登出
     */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result lands in logout; the login flag is left for the caller to reset.
            repo.authLogout(logout)
        }
    }

}

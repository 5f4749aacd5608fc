/*
 * Gives the screen login, registration, bind, wxLogin, member-info and SMS captcha calls. Each
 * call launches a coroutine in viewModelScope and passes a StateLiveData to MemberRepo, which
 * delivers the result to observers. register, bind and login all report through authBeanData, so
 * an observer cannot tell which call produced a value. wxLogin reports through its own wxAuthBean.
 * timestamp, isStartSend and codeImageURL are screen state that lives as long as the ViewModel,
 * and nothing in this class reads them.
 */
package com.tortalio.personal.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.tortalio.personal.MemberRepo
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.AuthBody
import com.vallalix.lib_net.request.RegisterBody
import kotlinx.coroutines.launch

class LoginViewModel(private val repo: MemberRepo) : BaseViewModel() {
    val authBeanData = StateLiveData<AuthBean>()
    val wxAuthBean = StateLiveData<AuthBean>()
    val memberInfoBean = StateLiveData<MemberInfoBean>()
    val authSMS = StateLiveData<String>()
    val openId = MutableLiveData<String>()


    var timestamp = ""
    var isStartSend = true
    var codeImageURL = ""

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setOpenId(id: String) {
        openId.value = id
    }

    fun register(authBody: RegisterBody) {
        viewModelScope.launch {
            repo.register(authBody, authBeanData)
        }
    }

    fun bind(authBody: RegisterBody) {
        viewModelScope.launch {
            repo.bind(authBody, authBeanData)
        }
    }

    fun userIndex() {
        viewModelScope.launch {
            repo.userIndex(memberInfoBean)
        }
    }

    fun login(authBody: AuthBody) {
        viewModelScope.launch {
            repo.login(authBody, authBeanData)
        }
    }

    fun wxLogin(code: String) {
        viewModelScope.launch {
            repo.wxLogin(code, wxAuthBean)
        }
    }


    /**
     * The three arguments go to the repo unchanged, and the resulting string arrives in authSMS.
     */
    fun authRegCaptcha(
        mobile: String,
        ticket: String,
        randstr: String
    ) {
        viewModelScope.launch {
            repo.authRegCaptcha(mobile, ticket, randstr, authSMS)
        }
    }


}

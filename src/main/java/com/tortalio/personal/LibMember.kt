/*
 * Wires the member feature into Koin: a MemberService built from the Retrofit manager feeds a
 * singleton MemberRepo, and MemberViewModel and LoginViewModel each get their dependency through
 * get().
 */
package com.tortalio.personal

import com.tortalio.personal.login.viewmodel.LoginViewModel
import com.tortalio.personal.user.viewmodel.MemberViewModel
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.MemberService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleMember = module {
    single { RetrofitManager.initRetrofit().getService(MemberService::class.java) }
    single { MemberRepo(get()) }
    viewModel { MemberViewModel(get()) }
    viewModel { LoginViewModel(get()) }
}

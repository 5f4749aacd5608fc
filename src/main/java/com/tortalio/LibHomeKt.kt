/*
 * Declares a Koin module that builds one HomeService from a Retrofit instance, one HomeRepo, and
 * view models HomeViewModel and PlazaViewModel, with each get() resolved by Koin from these
 * definitions.
 */
@file:JvmName("LibHomeKt")

package com.tortalio

import com.tortalio.home.viewmodel.HomeViewModel
import com.tortalio.plaza.viewmodel.PlazaViewModel
import com.tortalio.repo.HomeRepo
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.HomeService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleIndex = module {
    single {
        val retrofit = RetrofitManager.initRetrofit()
        retrofit.getService(HomeService::class.java)
    }

    single {
        HomeRepo(get())
    }

    viewModel {
        HomeViewModel(get())
    }

    viewModel {
        PlazaViewModel(get())
    }
}

/*
 * Declares a Koin module for the video feature: one shared VideoService built through
 * RetrofitManager, one CrossRepo that receives that service, and four view models, each built with
 * a dependency that Koin resolves through get().
 */
package com.vallalix.module_video

import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.VideoService
import com.vallalix.module_video.brand.viewmodel.BrandClassifyViewModel
import com.vallalix.module_video.cross.viewmodel.CrossViewModel
import com.vallalix.module_video.room.viewmodel.DressRoomViewModel
import com.vallalix.module_video.viedo.viewmodel.VideoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleCross = module {
    single { RetrofitManager.initRetrofit().getService(VideoService::class.java) }
    // get() resolves the VideoService single above, so every user of CrossRepo shares that one
    // service.
    single { CrossRepo(get()) }
    // Each get() is resolved from the constructor's parameter type, which must be declared in a
    // loaded module or creation fails at runtime.
    viewModel { DressRoomViewModel(get()) }
    viewModel { BrandClassifyViewModel(get()) }
    viewModel { VideoViewModel(get()) }
    viewModel { CrossViewModel(get()) }
}

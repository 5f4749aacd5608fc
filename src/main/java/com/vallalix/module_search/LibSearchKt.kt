/*
 * Registers Koin definitions for search: one shared Retrofit-built SearchService, one SearchRepo
 * wrapping it, and a SearchViewModel factory.
 */
@file:JvmName("LibSearchKt")

package com.vallalix.module_search

import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.SearchService
import com.vallalix.module_search.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// koin dependency
val moduleSearch = module {
    // 提供网络请求的service
    single { RetrofitManager.initRetrofit().getService(SearchService::class.java) }

    // 提供repo 依赖于 service 对象
    single { SearchRepo(get()) }

    // Unlike the singles, this builds a view model per owner, with get() resolving its argument by
    // type.
    viewModel {
        SearchViewModel(get())
    }
}

/*
 * Declares the Koin graph for the order feature: one shared OrderService built through
 * RetrofitManager, one OrderRepo wrapping it, and a view model factory for each order screen.
 */
package com.vallalix.module_order

import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.OrderService
import com.vallalix.module_order.address.viewModel.AddressViewModel
import com.vallalix.module_order.aftersale.viewModel.AfterSaleViewModel
import com.vallalix.module_order.cart.viewmodel.CartViewModel
import com.vallalix.module_order.confirm.viewModel.ConfirmViewModel
import com.vallalix.module_order.detail.viewModel.DetailViewModel
import com.vallalix.module_order.express.viewModel.ExpressViewModel
import com.vallalix.module_order.my.viewmodel.MyOrderViewModel
import com.vallalix.module_order.pay.viewmodel.OrderPayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val moduleOrder: Module = module {

    // Koin builds this singleton on first request and then reuses it, so initRetrofit runs when
    // the service is first needed, not when the module loads.
    single<OrderService> { RetrofitManager.initRetrofit().getService(OrderService::class.java) }
    single<OrderRepo> { OrderRepo(get()) }
    // Each get() is resolved by the constructor's parameter type when the view model is created,
    // so a missing definition fails only at that point.
    viewModel<CartViewModel> { CartViewModel(get()) }
    viewModel<MyOrderViewModel> { MyOrderViewModel(get()) }
    viewModel<OrderPayViewModel> { OrderPayViewModel(get()) }
    viewModel<DetailViewModel> { DetailViewModel(get()) }
    viewModel<ConfirmViewModel> { ConfirmViewModel(get()) }
    viewModel<ExpressViewModel> { ExpressViewModel(get()) }
    viewModel<AddressViewModel> { AddressViewModel(get()) }
    viewModel<AfterSaleViewModel> { AfterSaleViewModel(get()) }

}

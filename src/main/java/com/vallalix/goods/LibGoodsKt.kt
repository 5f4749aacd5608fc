/*
 * Registers the goods feature's dependencies with Koin: two Retrofit service singletons, a
 * GoodsRepo singleton built from them, and view model factories. Koin fills each get() by matching
 * the needed type against these or other loaded definitions.
 */
package com.vallalix.goods

import com.vallalix.goods.brand.viewmodel.BrandGoodViewModel
import com.vallalix.goods.brand.viewmodel.BrandIndexActivityViewModel
import com.vallalix.goods.brand.viewmodel.BrandSessionViewModel
import com.vallalix.goods.category.viewmodel.GoodsCategoryViewModel
import com.vallalix.goods.commodity.viewmodel.CommodityViewModel
import com.vallalix.goods.floor.viewmodel.FloorViewModel
import com.vallalix.goods.plan.viewmodel.PlanViewModel
import com.vallalix.goods.seckill.viewmodel.SecKillViewModel
import com.vallalix.goods.shop.viewmodel.ShopMainViewModel
import com.vallalix.goods.species.viewmodel.SpeciesViewModel
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_net.service.PromotionService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Takes effect only once passed to Koin when it starts.
 */
val moduleGoods = module {

//    单例注入 server 容器
    single {

//        获取初始化完成的service
        RetrofitManager
            .initRetrofit()
            .getService(GoodsService::class.java)
    }
    // Koin keys singles by type, so this and the GoodsService single do not clash.
    single {

//        获取初始化完成的service
        RetrofitManager
            .initRetrofit()
            .getService(PromotionService::class.java)
    }

    // 容器注册 repo
    single {
        // Each get() is matched to its constructor parameter's type, so the order of the singles
        // above does not matter.
        GoodsRepo(
            get(),get()
        )
    }

  // 秒杀的数据注入
    viewModel { SecKillViewModel(get()) }
    // 计划的数据注入
    viewModel { PlanViewModel(get()) }
    // 品牌首页的数据注入
    viewModel { BrandIndexActivityViewModel(get()) }
    // 楼层
    viewModel { FloorViewModel(get()) }
    // 分类
    viewModel { SpeciesViewModel(get()) }
    // 商品列表
    viewModel { CommodityViewModel(get()) }
    // 商户
    viewModel { ShopMainViewModel(get()) }
    // 品牌
    viewModel { BrandGoodViewModel(get()) }
    // 品牌场次
    viewModel { BrandSessionViewModel(get()) }
    // 商品类目
    viewModel { GoodsCategoryViewModel(get()) }

}

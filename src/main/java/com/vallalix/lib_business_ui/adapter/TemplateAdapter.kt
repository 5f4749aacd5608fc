/*
 * Renders a page of HomeBean template sections as one multi-type list with load-more paging. Each
 * row's templateStyle is mapped through TemplateStyleUtil to an item type. The library then hands
 * the row to whichever registered provider declares that type, so the set registered in init
 * decides which sections can be drawn. Adding a section means registering its provider here and
 * having the style lookup return that provider's type.
 */
package com.vallalix.lib_business_ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.tortalio.common.utils.TemplateStyleUtil
import com.vallalix.lib_business_ui.provider.IndexActivity1Provider
import com.vallalix.lib_business_ui.provider.IndexActivityDivProvider
import com.vallalix.lib_business_ui.provider.IndexBannerProvider
import com.vallalix.lib_business_ui.provider.IndexBrandCategoryProvider
import com.vallalix.lib_business_ui.provider.IndexBrandListProvider
import com.vallalix.lib_business_ui.provider.IndexBrandMajorProvider
import com.vallalix.lib_business_ui.provider.IndexBrandPavilionProvider
import com.vallalix.lib_business_ui.provider.IndexCombo1Provider
import com.vallalix.lib_business_ui.provider.IndexDefaultProvider
import com.vallalix.lib_business_ui.provider.IndexLiveActivityProvider
import com.vallalix.lib_business_ui.provider.IndexLiveProvider
import com.vallalix.lib_business_ui.provider.IndexMenuProvider
import com.vallalix.lib_business_ui.provider.IndexOutLetBuy1Provider
import com.vallalix.lib_business_ui.provider.IndexOutLetBuyProvider
import com.vallalix.lib_business_ui.provider.IndexRankTopTenProvider
import com.vallalix.lib_business_ui.provider.IndexSecKillProvider
import com.vallalix.lib_business_ui.provider.IndexShopPavilion1Provider
import com.vallalix.lib_business_ui.provider.IndexShopPavilion2Provider
import com.vallalix.lib_business_ui.provider.IndexTabDefaultProvider
import com.vallalix.lib_business_ui.provider.IndexVideoProvider
import com.vallalix.lib_business_ui.provider.ShopBannerProvider
import com.vallalix.lib_business_ui.provider.ShopGoodsHorizontalProvider
import com.vallalix.lib_business_ui.provider.ShopGoodsListProvider
import com.vallalix.lib_business_ui.provider.ShopHeatAreaProvider
import com.vallalix.lib_net.bean.HomeBean

class TemplateAdapter : BaseProviderMultiAdapter<HomeBean>(), LoadMoreModule {

    /**
     * One lookup helper is kept per adapter and reused for every row's type query while scrolling.
     */
    private val templateStyleUtil = TemplateStyleUtil()

    /**
     * Providers are registered at construction, before any data is set, so the types getItemType
     * returns are matched against this set as soon as rows first lay out.
     */
    init {
        // 普通，无底部间距
        addItemProvider(IndexDefaultProvider())           // 商铺广告
        addItemProvider(IndexActivity1Provider())         // 活动推广
        addItemProvider(IndexActivity1Provider())         // 活动推广
        addItemProvider(IndexActivityDivProvider())       // 活动推广自定义
        addItemProvider(IndexBannerProvider())            // 轮播
        addItemProvider(IndexBrandCategoryProvider())     // 品牌精选 品目分类
        addItemProvider(IndexBrandListProvider())         // 品牌精选 品牌列表
        addItemProvider(IndexBrandMajorProvider())        // 品牌精选 品目重点商品
        addItemProvider(IndexBrandPavilionProvider())     // 品牌展馆
        addItemProvider(IndexCombo1Provider())            // 组合1
        addItemProvider(IndexLiveActivityProvider())      // 直播活动
        addItemProvider(IndexLiveProvider())              // 直播
        addItemProvider(IndexMenuProvider())              // 菜单
        addItemProvider(IndexOutLetBuy1Provider())        // outLetBuy 适用于: 活动推广
        addItemProvider(IndexOutLetBuyProvider())         // outLetBuy 适用于: 品牌精选
        addItemProvider(IndexSecKillProvider())           // 秒杀 适用于: 限时秒杀
        addItemProvider(IndexShopPavilion1Provider())     // 商铺展馆模式1
        addItemProvider(IndexShopPavilion2Provider())     // 商铺展馆模式2
        addItemProvider(IndexTabDefaultProvider())        // 轮播 - 带tab
        addItemProvider(IndexRankTopTenProvider())        // 热销榜单
        addItemProvider(IndexVideoProvider())             // 视频
        addItemProvider(ShopGoodsListProvider())          // 商品信息流
        addItemProvider(ShopHeatAreaProvider())           // 本店热销
        addItemProvider(ShopGoodsHorizontalProvider())    // 商品列表横向
        addItemProvider(ShopBannerProvider())             // 轮播图
    }

    /**
     * The library calls this for each position to choose a provider. The row's templateStyle is
     * translated by getTemplateStyle, and -1 is returned when that chain yields null.
     */
    override fun getItemType(data: List<HomeBean>, position: Int): Int {
        return data[position]?.let { templateStyleUtil.getTemplateStyle(it.templateStyle) } ?: -1
    }
}

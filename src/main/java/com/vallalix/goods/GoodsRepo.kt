package com.vallalix.goods

import android.util.Log

import com.tortalio.common.enum_.SceneType
import com.vallalix.lib_net.BaseRepository
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.BrandBean
import com.vallalix.lib_net.bean.BrandCouponBean
import com.vallalix.lib_net.bean.BrandDetailBean
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.BrandShopBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.ListShopCategoryBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.bean.ShopDetailBean
import com.vallalix.lib_net.bean.goods.CategoryBean
import com.vallalix.lib_net.bean.goods.ListActBean
import com.vallalix.lib_net.bean.goods.LocationBean
import com.vallalix.lib_net.bean.goods.PublishedPlanBean
import com.vallalix.lib_net.bean.goods.RelatedGoodsBean
import com.vallalix.lib_net.bean.goods.SecKillBean
import com.vallalix.lib_net.bean.goods.SpecPublishedPlanBean
import com.vallalix.lib_net.bean.order.CartAddBean
import com.vallalix.lib_net.bean.order.CouponSubmitBean
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean
import com.vallalix.lib_net.bean.promotion.ReadActBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.cart.CartAddBody
import com.vallalix.lib_net.request.order.CouponSubmitBody
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_net.service.PromotionService

/**
 * Thin repository over two Retrofit-style services: GoodsService backs most calls, and
 * PromotionService backs only getPromotionByGoodsId, getReadActBean and getSecKillList. Nearly
 * every method returns Unit and hands the service call as a suspend lambda, together with the
 * caller's StateLiveData, to the inherited executeResp, so results reach callers through that live
 * data rather than return values.
 */
class GoodsRepo (
    private val service: GoodsService ,
    private val promotion : PromotionService
): BaseRepository(){

    //获取活动
    suspend fun getListAct(plazaCode: String, data: StateLiveData<ListActBean>) {
        executeResp({ service.getListAct(plazaCode) }, data)
    }

    //获取门店已发布的方案
    suspend fun queryPublishedPlanShop(
        shopId: String,
        data: StateLiveData<PublishedPlanBean>
    ) {
        executeResp({ service.queryPublishedPlanShop(shopId) }, data)
    }

    //获取品牌获取选人已发布的方案
    suspend fun queryPublishedPlan(
        brandId: String,
        data: StateLiveData<PublishedPlanBean>
    ) {
        executeResp({ service.queryPublishedPlan(brandId) }, data)
    }

    //获取指定方案
    suspend fun querySpecPublishedPlan(
        plazaCode: String,
        id: String,
        data: StateLiveData<SpecPublishedPlanBean>
    ) {
        // plazaCode is passed to the service twice, as its first and third arguments, with id
        // between them.
        executeResp({ service.querySpecPublishedPlan(plazaCode,id, plazaCode) }, data)
    }

    //楼层下品牌或商铺的商品列表
    suspend fun getShopGoodsList(
        templateId: String,
        planId: String,
        data: StateLiveData<PageBean<CommodityBean>>
    ) {
        // The service takes planId before templateId, the reverse of this method's parameter
        // order, so swapping arguments here would silently query the wrong plan.
        executeResp({ service.getShopGoodsList(planId,templateId) }, data)
    }

    // 秒杀列表获取
    suspend fun getSecKill(
        plazaCode:String,
        actId:String,
        page:Int,
        data: StateLiveData<PageBean<SecKillBean>>){
        // page is forwarded unchanged; paging starts wherever the service expects, and nothing
        // here clamps or validates it.
        executeResp({service.getSecKill(plazaCode,actId,page)},data)
    }

    // 获取分享信息
    suspend fun getShareDetail(
        sceneType:String,
        id:String,
        shareUserId:String,
        avatarUrl:String,
        nickname:String,
        data: StateLiveData<String>){
        executeResp({service.getShareDetail(sceneType,id,shareUserId,avatarUrl,nickname)},data)
    }

    // 推荐商品列表
    suspend fun getRecommend(
        type:String,
        pageNum:Int,
        plazaCode:String,
        data: StateLiveData<PageBean<CommodityBean>>
        ){
        // Argument order differs from the method signature: plazaCode goes first, then type and
        // pageNum.
        executeResp({service.getRecommendGoods(plazaCode,type,pageNum)},data)
    }

    // 获取相关商品
    suspend fun getGoodsPlaza(
        sceneType:String,
        id:String,
        data: StateLiveData<RelatedGoodsBean>){
        executeResp({service.getRelatedGoods(sceneType,id)},data)
    }

    // 查看商品相关促销信息
    suspend fun getPromotionByGoodsId(
        plazaCode:String,
        shopId:String,
        goodsId: String,
        couponFlag:Boolean = true,
        data: StateLiveData<PromotionByGoodsBean>){
        // couponFlag defaults to true, and because data follows it, Kotlin callers that rely on
        // the default must pass data as a named argument.
        executeResp({promotion.getPromotionByGoodsId(plazaCode,shopId,goodsId,couponFlag)},data)
    }

    // 查询楼层分类-获取楼层类别列表
    suspend fun getFloorCategoryList(
        plazaCode: String,
        phaseCode: String,
        locationCode:String,
        categoryId: String,
        data: StateLiveData<List<CategoryBean>>) {
        executeResp({ service.getFloorCategoryList(plazaCode,phaseCode,locationCode,categoryId) }, data)
    }

    // 查询楼层信息
    suspend fun getLocationBean(plazaCode: String, data: StateLiveData<List<LocationBean>>){
        executeResp({ service.getLocation(plazaCode) }, data)
    }

    // 获取商铺详细信息
    suspend fun getShopDetail(plazaCode: String, id:String,data: StateLiveData<ShopDetailBean>){
        executeResp({ service.getShopDetail(plazaCode , id) }, data)
    }

    /**
     * Unlike its neighbours, this method both feeds goodsLiveData and returns the raw BaseResp, so
     * callers can inspect the response directly as well as observe it.
     */
    suspend fun getShopGoodList(plazaCode: String, id:String,page:Int,
        goodsLiveData: StateLiveData<PageBean<CommodityBean>>,url:String = "",size : Int = 25) :BaseResp<PageBean<CommodityBean>>{
        // The path is assembled by hand and url is appended verbatim after id, so extra query
        // parameters must start with "&"; e.g. page=2, size=25, id="S1", url="&sort=1" yields
        // "app/goods/wx/shop/list-goods?page=2&size=25&id=S1&sort=1". No value is URL-encoded
        // here.
        val finalURL = "app/goods/wx/shop/list-goods?page=${page}&size=${size}&id=${id}${url}"
        // Logs the built path at error level under the tag "finalURL" on every call.
        Log.e("finalURL",finalURL)
         // The request runs here, outside the lambda, so any exception it throws leaves this
         // method before executeResp is reached.
         val result1 =  service.getShopGoodList(finalURL,plazaCode)
         // The lambda only returns the response already fetched above, so executeResp sees the
         // same object that is returned below.
         executeResp({ result1 },goodsLiveData)
        return result1
    }

    // 获取商铺所有优惠券
    suspend fun getShopCouponList(id:String, pageNum:Int ,brandCouponLiveData: StateLiveData<PageBean<BrandCouponBean>>){
        executeResp({ service.getShopCouponList(id ,pageNum) }, brandCouponLiveData)
    }

    /**
     * The "followed" result is reported through a StateLiveData<String>; the parameter name is
     * reused from the coupon method and does not reflect coupon data.
     */
    suspend fun followShop(shopId:String, brandCouponLiveData: StateLiveData<String>){
        executeResp({ service.followShop(shopId) }, brandCouponLiveData)
    }

    // 品牌信息接口
    suspend fun getBrandDetail(id:String, brandDetail: StateLiveData<BrandDetailBean>){
        executeResp({ service.brandDetail(id) }, brandDetail)
    }

    // 商品信息获取
    suspend fun queryGoodsList(
        templateId: String,
        planId: String,
        page: Int,
        data: StateLiveData<PageBean<CommodityBean>>
    ) {
        // 第一个参数固定传 0000
        executeResp({ service.queryGoodsList("0000",templateId,planId,page) }, data)
    }

    // 品牌置顶商品
    suspend fun getBrandListGoodsTop(plazaCode: String,id: String,data: StateLiveData<PageBean<CommodityBean>>){
        // Top-pinned goods always use page 1, size 10 and topFlag=true, so at most the first page
        // of ten pinned items is requested.
        val finalURL = "app/goods/wx/brand/list-goods?page=1&size=10&brandIds=${id}&topFlag=true"
        executeResp({service.getBrandListGoods(finalURL,plazaCode)},data)
    }

    // 品牌商品列表
    suspend fun getBrandListGoods(plazaCode: String,id: String,page: Int,url:String = "",size : Int = 25,data: StateLiveData<PageBean<CommodityBean>>){
        // Same hand-built path scheme as getShopGoodList: url is appended raw after brandIds and
        // must begin with "&". Since page, url and size precede data, callers using the defaults
        // must name data.
        val finalURL = "app/goods/wx/brand/list-goods?page=${page}&size=${size}&brandIds=${id}${url}"
        // Logs the final path at error level, as in getShopGoodList.
        Log.e("finalURL",finalURL)
        executeResp({service.getBrandListGoods(finalURL,plazaCode)},data)
    }

    // 品牌动态种类
    suspend fun getListCategory(categoryId: String
                                ,plazaCode: String
                                ,data: StateLiveData<List<HomeBean>>) {
        executeResp({ service.getListCategory(categoryId ,plazaCode) }, data)
    }

    // 品类推荐品牌
    suspend fun getRecommendBrandLogo(categoryId: String
                                      ,plazaCode: String
                                      ,brandLogoBean: StateLiveData<List<BrandLogoBean>>) {
        // categoryId goes before plazaCode, matching this method's parameter order.
        executeResp({service.getRecommendBrandLogo(categoryId, plazaCode)}, brandLogoBean)
    }

    // 品类推荐商铺
    suspend fun getRecommendShop(brandId: String
                                 ,plazaCode: String
                                 ,pageNum : Int
                                 ,recommendShopBean: StateLiveData<PageBean<RecommendShopBean>>) {
        executeResp({ service.getRecommendShop(brandId ,plazaCode,pageNum) }, recommendShopBean)
    }

    // 品牌优惠券
    suspend fun getBrandListCoupon(brandId:String
                                   ,pageNum : Int
                                   ,data: StateLiveData<PageBean<BrandCouponBean>>) {
        executeResp({ service.brandListCoupon(brandId , pageNum) }, data)
    }

    // 品牌商铺
    suspend fun getBrandListShop(brandId:String , pageNum : Int ,data: StateLiveData<PageBean<BrandShopBean>>)  {
        executeResp({ service.brandListShop(brandId , pageNum) }, data)
    }

    // 品牌查询
    suspend fun getBrandList(searchValue: String ,data: StateLiveData<BrandBean>){
        // The first service argument is the fixed code "0000", as in queryGoodsList, so only
        // searchValue varies per call.
        executeResp({ service.brandList("0000", searchValue) }, data)
    }

    // 商铺分类目录
    suspend fun getListShopCategory(plazaCode: String,data: StateLiveData<ListShopCategoryBean>){
        executeResp({ service.getListShopCategory(plazaCode) }, data)
    }

    // 根据商品id或商品详情
    suspend fun getGoodIndex(
       sceneType:String ,
       id:String ,
       data: StateLiveData<CommodityBean>
    )
    {
        // url starts empty and is chosen from sceneType by the chain below; for a sceneType
        // matching none of the listed SceneType values it stays empty and is still passed to the
        // service.
        var url = ""
        // Plain mall goods use the goods module path; every other listed scene uses a promotion
        // module path.
        if(sceneType == SceneType.MALL.type){
            url = "app/goods/wx/mall/detail"
        }else if(sceneType == SceneType.PRE_SELL.type){
            url = "app/promotion/wx/presell/detail"
        }
        else if(sceneType == SceneType.SEC_KILL.type || sceneType == SceneType.HOT_MALL.type){
            // Seckill and hot-mall scenes share one detail endpoint, so both are resolved by the
            // same branch.
            url = "app/promotion/wx/seckill/detail"
        }else if(sceneType == SceneType.GROUPON.type){
            url = "app/promotion/wx/groupon/detail"
        }else if(sceneType == SceneType.INTEGRAL_MALL.type){
            url = "app/promotion/wx/integralmall/detail"
        }else if(sceneType == SceneType.ACTIVITY_REGISTRATION.type){
            url = "app/promotion/wx/activityregistration/detail"
        }

        // The selected path is passed to the service as a dynamic URL together with the goods id;
        // the response type is the same CommodityBean for every scene.
        executeResp({ service.getGoodIndex(url , id)  }, data)
    }

    // 获取店铺商品列表（排除指定商品）
    suspend fun getGoodShopList(id:String,excludedIds:String ,data: StateLiveData<PageBean<CommodityBean>>){
        // Page 1, size 25 and the exclusion list are fixed into the path, so only the first 25
        // shop goods other than excludedIds are fetched, and no plazaCode is sent, unlike
        // getShopGoodList.
        val finalURL = "app/goods/wx/shop/list-goods?id=${id}&excludedIds=${excludedIds}&page=1&size=25"
        executeResp({ service.getGoodShopList(finalURL) }, data)
    }

    // 获取关联商品
    suspend fun getSubGoodsDetail(goodId:String ,plazaCode:String,data: StateLiveData<List<CommodityBean>>){
        executeResp({ service.getSubGoodsDetail(goodId , plazaCode) }, data)
    }

    //获取关联商品
    suspend fun getQueryComboGoods(
        goodsId: String ,
        shopId: String ,
        plazaCode: String ,
        data: StateLiveData<List<CommodityBean>>
    ){
        // Argument order matches the signature: goodsId, shopId, then plazaCode.
        executeResp({ service.queryComboGoods(goodsId , shopId, plazaCode) }, data)
    }

    // 获取活动商品分类
    suspend fun getActCategoryList(id: String ,data: StateLiveData<ListShopCategoryBean>){
        executeResp({ service.getActCategoryList(id) }, data)
    }

    //从营销中获取活动
    suspend fun getReadActBean(id: String , readActBean: StateLiveData<ReadActBean>){
        // Reads the activity from the promotion service, not the goods service, despite the
        // similar getListAct above.
        executeResp({ promotion.getSecKillReadAct(id) }, readActBean)
    }

    //从营销获取商品列表
    suspend fun getSecKillList(url: String ,data: StateLiveData<PageBean<CommodityBean>>){

        // url is passed through as the full relative path, so the caller is responsible for
        // building any query parameters.
        executeResp({ promotion.getSecKillList(url) }, data)
    }

    // 将商品加入购物车
    suspend fun addCart(cartAddBody: CartAddBody,data: StateLiveData<CartAddBean>) {
        // Adds to the normal cart; fastAddCart below posts the same CartAddBody type to a
        // different endpoint used for buy-now.
        executeResp({ service.postAddCart(cartAddBody) },data)
    }

    // 立即购买
    suspend fun fastAddCart(cartAddBody: CartAddBody,data: StateLiveData<CartAddBean>) {
        executeResp({ service.postFastAddCart(cartAddBody) },data)
    }

    // 领取券
    suspend fun couponSubmitData(body: CouponSubmitBody, data: StateLiveData<CouponSubmitBean>) {
        // Claims a coupon by posting the prepared CouponSubmitBody; the outcome arrives as a
        // CouponSubmitBean in data.
        executeResp({ service.couponSubmit(body) }, data)
    }
    /**
     * Takes no parameters, so the count request carries no plaza, shop or user argument from this
     * layer.
     */
    suspend fun getGoodsCount(goodsCount: StateLiveData<Int>){
        executeResp({ service.getGoodsCount() }, goodsCount)
    }

}

/*
 * Declares the goods, brand, shop, seckill, cart and promotion calls that a Retrofit client turns
 * into HTTP requests, each a suspend function whose server reply is parsed into BaseResp. Listing
 * calls take page and size query values and parse into PageBean, and most default size to 25, so
 * callers usually pass only the page. The current plaza code travels either as the XX-USER-PLAZA
 * header or as a plazaCode or loginPlaza query value, depending on the method, so a caller must
 * pass it where that method expects it. Methods annotated @Url have no fixed path and request
 * whatever path or URL the caller passes.
 */
package com.vallalix.lib_net.service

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
import com.vallalix.lib_net.request.cart.CartAddBody
import com.vallalix.lib_net.request.order.CouponSubmitBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Several paths are shared by more than one method: queryGoodsList, queryGoodsHomeList and
 * getShopGoodsList all hit the same shopdecorate endpoint but parse rows into different bean types
 * or send different parameters, and queryPublishedPlan and queryPublishedPlanShop differ only in
 * the query key. Only postAddCart, postFastAddCart and couponSubmit send a request body; every
 * other method is a GET.
 */
interface GoodsService {
    /**
     * Sends the plaza code as a query value rather than the header; omitting page and size
     * requests the first page of 25 shops.
     */
    @GET("app/goods/wx/index/recommendShop")
    suspend fun getRecommendShop(
        @Query("categoryId") categoryId: String,
        @Query("plazaCode") plazaCode: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<RecommendShopBean>>

    //楼层分类
    @GET("app/goods/wx/shop/locationList")
    suspend fun getFloorCategoryList(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("phaseCode") phaseCode: String,
        @Query("locationCode") locationCode: String,
        @Query("categoryId") categoryId: String
    ): BaseResp<List<CategoryBean>>

    //品牌热梯和品牌专区
    @GET("app/goods/wx/index/recommendBrandLogo")
    suspend fun getRecommendBrandLogo(
        @Query("categoryId") categoryId: String,
        @Query("plazaCode") plazaCode: String
    ): BaseResp<List<BrandLogoBean>>

    //品牌推荐活动
    @GET("app/westore/wx/activity/topic/detail")
    suspend fun getDiv(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("id") id: String
    ): BaseResp<HomeBean>

    //销售排行公用
    @GET("app/westore/wx/index/listCategory")
    suspend fun getListCategory(
        @Query("categoryId") categoryId: String,
        @Query("plazaCode") plazaCode: String
    ): BaseResp<List<HomeBean>>

    //推荐商品
    @GET("app/goods/wx/index/recommendGoods")
    suspend fun getRecommendGoods(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommodityBean>>


    /**
     * 秒杀获取活动
     */
    @GET("app/promotion/wx/seckill/listact")
    suspend fun getListAct(
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<ListActBean>

    /**
     * 秒杀商品数据
     */
    @GET("app/promotion/wx/seckill/list")
    suspend fun getSecKill(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("actId") actId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<SecKillBean>>

    /**
     * 楼层列表数据
     */
    @GET("app/goods/wx/shop/location")
    suspend fun getLocation(
        @Header("XX-USER-PLAZA") plazaCode: String,
    ): BaseResp<List<LocationBean>>

    /**
     * 商品分类
     */
    @GET("app/goods/wx/home/listShopCategory")
    suspend fun getListShopCategory(
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<ListShopCategoryBean>

    /**
     * 品牌推荐
     */
    @GET
    suspend fun getBrandListGoods(
        @Url brandGoodsPath: String,
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<PageBean<CommodityBean>>

    /**
     * 品牌推荐活动
     */
    @GET("app/goods/wx/home/actCategoryList")
    suspend fun getActCategoryList(
        @Query("actId") actId: String
    ): BaseResp<ListShopCategoryBean>

    /**
     * 品牌推荐花动商品
     */
    @GET
    suspend fun getShopGoodList(
        @Url shopGoodPath: String,
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<PageBean<CommodityBean>>

    /**
     * 品牌列表
     */
    @GET("app/goods/wx/brand/list")
    suspend fun brandList(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("searchValue") searchValue: String = "",
    ): BaseResp<BrandBean>

    /**
     * 品牌详情
     */
    @GET("app/goods/wx/brand/detail")
    suspend fun brandDetail(
        @Query("brandId") brandIds: String,
    ): BaseResp<BrandDetailBean>

    /**
     * 品牌商家列表
     */
    @GET("app/goods/wx/brand/list-shop")
    suspend fun brandListShop(
        @Query("brandId") brandIds: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<BrandShopBean>>

    /**
     * 品牌优惠券列表
     */
    @GET("app/goods/wx/brand/list-coupon")
    suspend fun brandListCoupon(
        @Query("brandId") brandIds: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<BrandCouponBean>>

    /**
     * Pages a shop's coupons by shop id, reusing BrandCouponBean as the row type of
     * brandListCoupon; unlike that call, page has no default and must be passed.
     */
    @GET("app/goods/wx/shop/list-coupon")
    suspend fun getShopCouponList(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<BrandCouponBean>>

    /**
     * Returns a plain list with no paging, and carries the plaza as the loginPlaza query value
     * instead of the header, so callers must supply it explicitly.
     */
    @GET("app/goods/wx/mall/queryComboGoods")
    suspend fun queryComboGoods(
        @Query("goodsId") goodsId: String,
        @Query("shopId") shopId: String,
        @Query("loginPlaza") loginPlaza: String
    ): BaseResp<List<CommodityBean>>

    /**
     * Shares its path with queryPublishedPlanShop; this variant identifies the plan by the brandId
     * query key.
     */
    @GET("app/goods/wx/shopdecorate/queryPublishedPlan")
    suspend fun queryPublishedPlan(
        @Query("brandId") brandId: String,
    ): BaseResp<PublishedPlanBean>

    /**
     * Same endpoint as queryPublishedPlan, but the argument, though named brandId, is sent under
     * the shopId key, so pass a shop id here.
     */
    @GET("app/goods/wx/shopdecorate/queryPublishedPlan")
    suspend fun queryPublishedPlanShop(
        @Query("shopId") brandId: String,
    ): BaseResp<PublishedPlanBean>

    /**
     * Sends the plaza twice, once as the XX-USER-PLAZA header and once as the plazaCode query
     * value, taken from two separate arguments; the id argument goes out as planId.
     */
    @GET("app/goods/wx/shopdecorate/querySpecPublishedPlan")
    suspend fun querySpecPublishedPlan(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("planId") id: String,
        @Query("plazaCode") code: String
    ): BaseResp<SpecPublishedPlanBean>

    /**
     * Pages the goods of one template inside a published plan; the plaza header is required here,
     * while queryGoodsHomeList on the same path omits it and parses rows as HomeBean, and
     * getShopGoodsList sends no paging at all.
     */
    @GET("app/goods/wx/shopdecorate/queryGoodsList")
    suspend fun queryGoodsList(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("templateId") templateId: String,
        @Query("planId") planId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommodityBean>>

    //居家场景
    @GET("app/goods/wx/shopdecorate/queryGoodsList")
    suspend fun queryGoodsHomeList(
        @Query("templateId") templateId: String,
        @Query("planId") planId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<HomeBean>>

    /**
     * 获得相关推荐
     * sceneType	分享场景：商品goods -》subGoods"
     * sceneId	商品id
     */
    @GET("app/goods/wx/goods/relatedGoods")
    suspend fun getRelatedGoods(
        @Query("sceneType") sceneType: String,
        @Query("sceneId") sceneId: String,
    ): BaseResp<RelatedGoodsBean>

    //获取商品信息
    @GET("app/goods/wx/goods/subGoodsDetail")
    suspend fun getSubGoodsDetail(
        @Query("goodsId") goodsId: String,
        @Query("plazaCode") plazaCode: String,
    ): BaseResp<List<CommodityBean>>

    /**
     * 加入购物车
     */
    @POST("app/order/wx/cart/add")
    suspend fun postAddCart(
        @Body cartAddBody: CartAddBody
    ): BaseResp<CartAddBean>

    /**
     * 秒杀趋势
     */
    @GET
    suspend fun getGoodIndex(
        @Url subGoodsDetailPath: String,
        @Query("id") goodsId: String
    ): BaseResp<CommodityBean>


    /**
     * 品牌聚合 店铺商品列表
     */
    @GET
    suspend fun getGoodShopList(
        @Url path: String,
        @Header("XX-USER-PLAZA") plazaCode: String = "0000"
    ): BaseResp<PageBean<CommodityBean>>

    //    全部分类
    @GET("app/goods/wx/shopdecorate/queryGoodsList")
    suspend fun getShopGoodsList(
        @Query("planId") id: String,
        @Query("templateId") templateId: String
    ): BaseResp<PageBean<CommodityBean>>


    /**
     * Looks up one shop by id, scoped to the plaza passed in the header.
     */
    @GET("app/goods/wx/shop/detail")
    suspend fun getShopDetail(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("id") id: String
    ): BaseResp<ShopDetailBean>

    /**
     * 加入当前用户的关注列表，关注成功
     */
    @GET("app/member/user/follow-shop")
    suspend fun followShop(
        @Query("shopId") shopId: String
    ): BaseResp<String>

    /**
     * 获取运营分享链接
     */
    @GET("app/westore/share/home/app-share-detail")
    suspend fun getShareDetail(
        @Query("sceneType") sceneType: String,
        @Query("id") id: String,
        @Query("shareUserId") shareUserId: String,
        @Query("avatarUrl") avatarUrl: String,
        @Query("nickname") nickname: String,
        @Query("traSource") traSource: String = "App_Android",
        @Query("traFrom") traFrom: String = "goods",
    ): BaseResp<String>

    /**
     * 获取购物车商品数量
     */
    @GET("app/order/wx/cart/goodscount")
    suspend fun getGoodsCount(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000"
    ): BaseResp<Int>

    /**
     * Takes the same CartAddBody and yields the same CartAddBean as postAddCart, but posts to the
     * fastadd path; the body is serialized by whatever converter the Retrofit instance is built
     * with.
     */
    @POST("app/order/wx/cart/fastadd")
    suspend fun postFastAddCart(
        @Body cartAddBody: CartAddBody,
    ): BaseResp<CartAddBean>

    /**
     * Posts the coupon order body and returns the submission result as CouponSubmitBean; like the
     * cart posts, it carries no plaza header.
     */
    @POST("app/order/wx/order/coupon/submit")
    suspend fun couponSubmit(
        @Body couponSubmitBody: CouponSubmitBody,
    ): BaseResp<CouponSubmitBean>

    /**
     * Defaults differ from most list calls here: omitting paging requests page 1 with only 10
     * items, and omitting the plaza sends the default code.
     */
    @GET("app/goods/wx/mall/goodsRelated")
    suspend fun getGoodsRelated(
        @Query("id") id: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10,
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
    ): BaseResp<PageBean<CommodityBean>>

    /**
     * 推荐商品分类
     */
    @GET("app/westore/wx/index/categoryGoodsRank")
    suspend fun getCategoryGoodsRank(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("categoryId") categoryId: String
    ): BaseResp<List<HomeBean>>

    //用于获取商品的价格，不含会员优惠
    /**
     * 商品聚合   传入的是聚合价格ID
     */
    @GET("app/promotion/wx/promotion/getPromotionByGoodsId")
    suspend fun getPromotionByGoodsId(
        @Query("plazaCode") plazaCode: String,
        @Query("shopId") shopId: String,
        @Query("goodsId") goodsId: String,
        @Query("couponFlag") couponFlag: Boolean
    ): BaseResp<PromotionByGoodsBean>

    /**
     * 店内活动 商品数据
     */
    @GET("app/goods/wx/shop/list-promotion-goods")
    suspend fun getPromotionGoods(
        @Query("promotionId") promotionId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommodityBean>>
}

/*
 * Routes in-app pages by path: pushIndex takes a path-style URL, picks a target by the first
 * prefix it starts with, reads that target's query parameters and calls one of the push helpers.
 * Unmatched URLs and several listed prefixes go unchanged to weChatUtil.pushWeChatMiniProgram.
 * Each push helper builds an ARouter postcard for a fixed path, usually with an explicit group,
 * attaches its arguments as extras and navigates. The object holds one ARouter instance and one
 * WeChatUtil, both set up once on first access of RouterUtil, and every helper goes through one of
 * them.
 */
package com.vallalix.lib_router

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.wechat.WeChatUtil
import java.util.ArrayList

object RouterUtil {
    /**
     * Has no initializer; it is assigned in the init block and then shared by every push helper.
     */
    private val aRouter: ARouter
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this instance
     * exists before the init block calls initWeChat on it.
     */
    private var weChatUtil = WeChatUtil.newInstance()

    /**
     * Runs once, the first time RouterUtil is touched. ARouter.getInstance expects ARouter.init to
     * have run already, and BaseApplication.context is read at this moment for the weChat setup.
     */
    init {
        aRouter = ARouter.getInstance()
        weChatUtil.initWeChat(BaseApplication.context)
    }

    /**
     * 首页跳转
     * @param url String
     */
    fun pushIndex(url: String, enterScene: String = "") {
        // 拼接基础地址，仅用于解析查询参数
        val uri = Uri.parse("https://mall.example$url")
        // Every routed URL is logged at error level under this tag, whichever branch it takes.
        Log.e("ShopHeatAreaProvider", url)
        // Branches are tried top to bottom and the first startsWith match wins. Matching is on the
        // raw string, so "/pages/index/indexV2" would also take the home branch below.
        if (url.startsWith("plugin-private")) {
            // These URLs have no leading slash and go to weChatUtil as they are; the parsed uri is
            // not used.
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/subpages_distribution/pages/index/index")) {
            //通用
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/index/index")) {
            // The home path opens no new page of its own; it reuses resetHome, which sends
            // routerMode=refresh to /main/index.
            resetHome()
        } else if (url.startsWith("/subpages_shop/pages/activity_special")) {
            //店铺活动页
            val id = uri.getQueryParameter("id")
            val plazaCode = uri.getQueryParameter("plazaCode")
            val title = uri.getQueryParameter("title")
            val openSourceName = uri.getQueryParameter("openSourceName")
            // id, plazaCode and openSourceName may be absent and are forwarded as-is. A missing
            // title becomes the same fixed display title the page_diy branch uses.
            pushActivitySpecial(id, plazaCode, title ?: "示例商城", openSourceName)
        } else if (url.startsWith("/customer/service")) {
            //联系商家
            pushServiceIndexActivity()
        } else if (url.startsWith("/subpages_cross_border/pages/index/index")) {
            //全球
            pushIndexCross()
        } else if (url.startsWith("/subpages_cross_border/pages/flash_sale/index")) {
            //跳转闪卖页
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/seckill/list?plazaCode")) {
            //店铺秒杀
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/subpages_plaza/pages/plaza_introduce/index")) {
            //卖场介绍
            val plazaCode = uri.getQueryParameter("plazaCode")
            // A URL without plazaCode falls back to "0000", the same default that several push
            // helpers declare.
            pushIndexSubPlaza(plazaCode ?: "0000")
        } else if (url.startsWith("/pages/shop/main")) {
            //店铺主页
            val plazaCode = uri.getQueryParameter("plazaCode")
            val shopId = uri.getQueryParameter("shopId")
            val shopName = uri.getQueryParameter("shopName")
            val openSourceName = uri.getQueryParameter("openSourceName")
            // All four values stay nullable, so a shop URL missing shopId still navigates, with
            // the missing values passed as null.
            pushShopMain(plazaCode, shopId, shopName, openSourceName)
        } else if (url.startsWith("/subpages/brand-session/index")) {
            //品牌频道
            aRouter.build("/brand/session", "module_goods").withString("id", uri.getQueryParameter("id")).withString("title", uri.getQueryParameter("title")).withString("plazaCode", uri.getQueryParameter("plazaCode")).withString("openSourceName", uri.getQueryParameter("openSourceName")).navigation()
        } else if (url.startsWith("/pages/brand/index")) {
            //品牌集合
            val id = uri.getQueryParameter("id")
            val plazaCode = uri.getQueryParameter("plazaCode")
            // id is unwrapped with !!, so a brand URL without id throws NullPointerException
            // before navigating; only plazaCode has a fallback.
            pushBrandActivity(id!!, plazaCode ?: "0000")
        } else if (url.startsWith("/pages/shop/search")) {
            //全部分类
            val plazaCode = uri.getQueryParameter("plazaCode")
            // plazaCode is forwarded even when null, since pushSpeciesActivity accepts String?.
            pushSpeciesActivity(plazaCode)
        } else if (url.startsWith("/pages/index/detail")) {
            val sceneType = uri.getQueryParameter("sceneType")
            //商品详情
            val id = uri.getQueryParameter("id")
            val goodsType = uri.getQueryParameter("goodsType")
            val plazaCode = uri.getQueryParameter("plazaCode")
            val openSourceName = uri.getQueryParameter("openSourceName")
            // Resolves to the five-argument pushIndexDetail overload, so openSourceName reaches
            // the detail page; the four-argument overload would drop it.
            pushIndexDetail(sceneType, id, goodsType, plazaCode, openSourceName)
        } else if (url.startsWith("/pages/common/page_diy")) {
            //特色分类
            val id = uri.getQueryParameter("id")
            val plazaCode = uri.getQueryParameter("plazaCode")
            val title = uri.getQueryParameter("title")
            val openSourceName = uri.getQueryParameter("openSourceName")
            // As in the activity_special branch, nothing is force-unwrapped. A missing title
            // becomes the fixed display title shown here.
            pushActivitySpecial(id, plazaCode, title ?: "示例商城", openSourceName)
        } else if (url.startsWith("/pages/index/goods-category")) {
            //商品分类
            val plazaCode = uri.getQueryParameter("plazaCode")
            val categoryId = uri.getQueryParameter("categoryId")
            val openSourceName = uri.getQueryParameter("openSourceName") ?: ""
            val title = uri.getQueryParameter("title") ?: ""
            // categoryId must be present because it is unwrapped with !!. openSourceName and title
            // fall back to empty strings and plazaCode falls back to "0000". Example:
            // "/pages/index/goods-category?categoryId=12" navigates with plazaCode "0000",
            // categoryId "12" and both other extras empty.
            pushIndexGoodsCategory(plazaCode ?: "0000", categoryId!!, openSourceName, title)
        } else if (url.startsWith("/pages/coupon/index")) {
            //优惠券
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/subpages_cross_border/pages/dressing_room/")) {
            //视频试衣间
            val plazaCode = uri.getQueryParameter("plazaCode")
            val tops = uri.getQueryParameter("tops") ?: ""
            val openSourceName = uri.getQueryParameter("openSourceName")
            // tops defaults to an empty string while openSourceName stays nullable, matching the
            // parameter types of pushVideoDressRoomActivity.
            pushVideoDressRoomActivity(plazaCode ?: "0000", tops, openSourceName)
        } else if (url.startsWith("/subpages_cross_border/pages/brand_classify/index")) {
            //品牌分类
            val categoryId = uri.getQueryParameter("categoryId")
            // plazaCode is not read from the URL here; the fixed "5001" is always passed, and
            // categoryId may be null.
            pushCrossBrandClassify(categoryId, "5001")
        } else if (url.startsWith("/subpages_plaza/pages/floor")) {
            //楼层商品列表
            val plazaCode = uri.getQueryParameter("plazaCode")
            pushIndexFloor(plazaCode ?: "0000")
        } else if (url.startsWith("/pages/rank/detail")) {
            //商品排行榜
            val categoryId = uri.getQueryParameter("categoryId")
            val plazaCode = uri.getQueryParameter("plazaCode")
            // categoryId is required because it is unwrapped with !!. openSourceName is not
            // forwarded, so the rank page gets pushIndexRank's default empty string.
            pushIndexRank(categoryId!!, plazaCode ?: "0000")
        } else if (url.startsWith("/pages/index/search")) {
            //商品搜索结果
            val plazaCode = uri.getQueryParameter("plazaCode")
            val categoryIds = uri.getQueryParameter("categoryId")
            // Both plazaCode and categoryId are unwrapped with !!, so a URL missing either throws.
            // keyword is always empty here, and the URL's categoryId arrives under the extra name
            // categoryIds.
            pushSearchGoodsActivity(
                plazaCode!!,
                "",
                categoryIds!!
            )
        } else if (url.startsWith("/subpages_personal/mycoupon/list")) {
            //我的卡券
            pushMyCouponActivity()
        } else if (url.startsWith("/subpages_personal/mypoints/index")) {
            //我的积分
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/subpages_live/live/list")) {
            //直播间
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/car/index")) {
            // 购物车
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/invoice/list")) {
            //我的发票
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/points-mall/index")) {
            //积分商城
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/game/pages/checkin/index")) {
            //每日签到
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/subpages_business_circle/history")) {
            //逛逛币
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/subpages_personal/vip_permission/index")) {
            //特权商族比
            weChatUtil.pushWeChatMiniProgram(url)
        } else if (url.startsWith("/pages/address/list")) {
            //地址
            pushAddressActivity()
        } else {
            // Any path not matched above is handed to weChatUtil unchanged. Example:
            // "/pages/seckill/list?id=3&plazaCode=9" fails the seckill prefix, which includes
            // "?plazaCode", yet still reaches this same call through the fallback.
            weChatUtil.pushWeChatMiniProgram(url)
        }
    }

    private fun pushGoodsFlashSaleActivity(plazaCode: String) {
        aRouter.build("/goods/flashsale", "module_goods").withString("plazaCode", plazaCode).navigation();
    }

    /**
     * 秒杀
     * @param id String
     * @param plazaCode String
     */
    fun pushGoodsSecKillActivity(id: String?, plazaCode: String?, openSourceName: String? = "") {
        // Nullable arguments are passed straight through; openSourceName defaults to an empty
        // string, not null.
        aRouter.build("/goods/seckill", "module_goods").withString("id", id).withString("plazaCode", plazaCode).withString("openSourceName", openSourceName).navigation()
    }

    /**
     * 跳转商品特价列表
     * @param id String
     */
    fun pushActivitySpecial(id: String?, plazaCode: String?, title: String, openSourceName: String? = "") {
        // Both the activity_special and the page_diy branches of pushIndex land here, so they open
        // the same target path.
        aRouter.build("/goods/special", "module_goods").withString("title", title).withString("id", id).withString("plazaCode", plazaCode).withString("openSourceName", openSourceName).navigation()
    }

    /**
     * 跳转相关商品
     * @param id Int
     */
    fun pushRelateGoodsActivity(id: Int) {
        // The Int id is converted with toString, so it travels as a String extra, not an Int.
        aRouter.build("/goods/related", "module_goods").withString("id", id.toString()).navigation()
    }

    /**
     * 视频 品牌分类
     * @param categoryId String
     */
    fun pushCrossBrandClassify(categoryId: String?, plazaCode: String) {
        aRouter.build("/video/brand", "module_video").withString("categoryId", categoryId).withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 品牌集合
     * @param id String
     */
    fun pushBrandActivity(id: String, plazaCode: String = "0000", openSourceName: String = "") {
        // pushIndex calls this with id already unwrapped; the plazaCode and openSourceName
        // defaults apply only to direct callers.
        aRouter.build("/brand/index", "module_goods").withString("id", id).withString("plazaCode", plazaCode).withString("openSourceName", openSourceName).navigation()
    }

    /**
     * 品类
     * @param plazaCode String
     */
    fun pushSpeciesActivity(plazaCode: String?) {
        aRouter.build("/index/species", "module_goods").withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 在MainActivity返回首页
     */
    fun resetHome() {
        // No group is given, so ARouter takes it from the first path segment. The routerMode extra
        // is what separates this call from resetToIndex, which targets the same path.
        aRouter.build("/main/index").withString("routerMode", "refresh").navigation();
    }

    /**
     * 在MainActivity返回首页
     * @param index Int
     * @param plazaCode String
     */
    fun resetToIndex(index: Int, plazaCode: String) {
        // index is sent as a String extra, not an Int, alongside plazaCode. Example:
        // resetToIndex(2, "0000") puts routerIndex="2".
        aRouter.build("/main/index").withString("routerIndex", index.toString()).withString("plazaCode", plazaCode).navigation();
    }

    /**
     * 质检报告
     * @param picUrl String
     */
    fun pushQualificationActivity(picUrl: String) {
        aRouter.build("/goods/qualification", "module_goods").withString("picUrl", picUrl).navigation()
    }

    /**
     * 关联商品列表
     * @param promotionId String
     * @param mContext Activity?
     * @param requestCode Int?
     */
    fun pushPromotionGoodsActivity(promotionId: String, mContext: Activity? = null, requestCode: Int? = null) {
        // The result-returning form needs both an Activity and a requestCode. If either is null,
        // it falls back to a plain navigation that returns no result.
        if (mContext != null && requestCode != null) {
            // ARouter starts the page for a result, so the outcome comes back to mContext's
            // onActivityResult with this requestCode.
            aRouter.build("/goods/promotion", "module_goods").withString("promotionId", promotionId).navigation(mContext, requestCode)
        } else {
            aRouter.build("/goods/promotion", "module_goods").withString("promotionId", promotionId).navigation()
        }
    }

    /**
     * 分类
     * @param plazaCode String
     * @param categoryId String
     */
    fun pushIndexGoodsCategory(plazaCode: String, categoryId: String, openSourceName: String = "", title: String = "") {
        aRouter.build("/goods/category", "module_goods").withString("plazaCode", plazaCode).withString("categoryId", categoryId).withString("openSourceName", openSourceName).withString("title", title).navigation()
    }

    /**
     * 海外
     */
    fun pushIndexCross() {
        aRouter.build("/cross/index").navigation()
    }

    /**
     * 卖场
     * @param plazaCode String
     */
    fun pushIndexSubPlaza(plazaCode: String) {
        aRouter.build("/subpages/plaza", "module_index").withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 排行榜
     * @param categoryId String
     * @param plazaCode String
     */
    fun pushIndexRank(categoryId: String, plazaCode: String = "0000", openSourceName: String? = "") {
        // openSourceName defaults to an empty string. pushIndex never passes it, so that branch
        // always sends the default.
        aRouter.build("/index/rank", "module_goods").withString("categoryId", categoryId).withString("plazaCode", plazaCode).withString("openSourceName", openSourceName).navigation()
    }

    /**
     * 跳转登录页
     */
    fun pushLoginPage() {
        aRouter.build("/login/LoginActivity").navigation()
    }

    /**
     * bindWeChat 微信用户跳转绑定页面 填写手机号码
     * @param openId String
     */
    fun pushBindWeChat(openId: String) {
        aRouter.build("/bind/wechat", "module_login").withString("openId", openId).navigation()
    }

    /**
     * 店铺详情页
     * @param plazaCode String
     * @param shopId String
     * @param shopName String
     */
    fun pushShopMain(plazaCode: String?, shopId: String?, shopName: String?, openSourceName: String? = "") {
        aRouter.build("/shop/main", "module_goods").withString("plazaCode", plazaCode).withString("shopName", shopName).withString("shopId", shopId).withString("openSourceName", openSourceName).navigation()
    }

    /**
     * 楼层商品列表
     * @param plazaCode String
     */
    private fun pushIndexFloor(plazaCode: String) {
        // Private, so it is reachable only through the floor branch of pushIndex.
        aRouter.build("/index/floor", "module_goods").withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 商品详情
     * @param sceneType String
     * @param id String
     * @param plazaCode String
     * @param goodsType String
     */
    fun pushIndexDetail(sceneType: String?, id: String?, goodsType: String?, plazaCode: String?, openSourceName: String?) {
        // This is the overload pushIndex uses; it differs from the next one only by the
        // openSourceName extra.
        aRouter.build("/index/detail", "module_goods").withString("sceneType", sceneType).withString("id", id).withString("goodsType", goodsType).withString("plazaCode", plazaCode).withString("openSourceName", openSourceName).navigation()
    }

    /**
     * 商品详情
     * @param sceneType String
     * @param id String
     * @param plazaCode String
     * @param goodsType String
     */
    fun pushIndexDetail(sceneType: String?, id: String?, goodsType: String?, plazaCode: String?) {
        // Same target and extras minus openSourceName, so callers of this overload send no
        // openSourceName value.
        aRouter.build("/index/detail", "module_goods").withString("sceneType", sceneType).withString("id", id).withString("goodsType", goodsType).withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 搜索页
     * @param plazaCode String
     */
    fun pushSearchActivity(plazaCode: String = "0000") {
        aRouter.build("/search/index", "module_search").withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 搜索页
     * @param plazaCode String
     */
    fun pushSearchGoodsActivity(plazaCode: String = "0000", keyword: String, categoryIds: String = "") {
        // keyword has no default while the parameters around it do, so a caller that relies on
        // plazaCode's default must pass keyword by name.
        aRouter.build("/search/goods", "module_search").withString("plazaCode", plazaCode).withString("keyword", keyword).withString("categoryIds", categoryIds).navigation()
    }

    /**
     * 订单搜索页
     */
    fun pushSearchOrderActivity() {
        aRouter.build("/search/order", "module_search").navigation()
    }

    /**
     * 跳转个人码界面
     */
    fun pushQRCodeActivity() {
        // Unlike most helpers, this one and the next few do not use ARouter; they pass a fixed
        // path to weChatUtil.
        weChatUtil.pushWeChatMiniProgram("/pages/userinfo/one-code")
    }

    /**
     * 跳转个人信息界面 用户信息
     */
    fun pushUserInfoActivity() {
        // The backslash stops Kotlin from reading $route as a string template, so the literal text
        // "$route" is sent.
        weChatUtil.pushWeChatMiniProgram("/pages/index/index?&\$route=/pages/userinfo/userinfo&q=666")
    }

    /**
     * 跳转创建订单界面
     * @param from String 从哪里获取商品 指定获取则 cartId 无用 cart,pur
     * @param cartId String 加入购物车的 cart Id,多个用逗号隔开
     * @param cartGoodsId String 商品 Id 多个用逗号隔开
     * @param cartGoodsIds ArrayList<Int> 商品 Id 列表
     */
    fun pushOrderConfirmActivity(from: String = "", cartId: String = "", cartGoodsId: String = "", cartGoodsIds: ArrayList<Int> = arrayListOf()) {
        // cartGoodsIds travels as an Integer ArrayList extra next to the comma-joined cartGoodsId
        // string. All four default to empty, so callers set only the ones their source needs.
        aRouter.build("/order/confirm", "module_order").withString("from", from).withString("cartId", cartId).withString("cartGoodsId", cartGoodsId).withIntegerArrayList("cartGoodsIds", cartGoodsIds).navigation()
    }

    /**
     * 跳转支付界面
     * @param orderIds ArrayList<Int>
     * @param couponId Int
     */
    fun pushOrderPayActivity(orderIds: ArrayList<Int> = arrayListOf(), couponId: Int = 0, price: String) {
        // price has no default while orderIds and couponId do, so a call that skips those two must
        // pass price by name; couponId 0 is sent when none is given. No group is set, so ARouter
        // takes it from the path's first segment.
        aRouter.build("/order/pay").withIntegerArrayList("orderIds", orderIds).withInt("couponId", couponId).withString("price", price).navigation()
    }

    /**
     * 领取优惠券
     * @param plazaCode String
     */
    fun pushCouponIndex(plazaCode: String) {
        aRouter.build("/coupon/index", "module_coupon").withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 优惠券详情
     * @param id String
     */
    fun pushCouponDetail(id: String) {
        aRouter.build("/coupon/detail", "module_coupon").withString("id", id).navigation()
    }

    /**
     * 可使用优惠券列表
     * @param id String
     */
    fun pushCouponRang(id: String) {
        aRouter.build("/coupon/rang", "module_coupon").withString("id", id).navigation()
    }

    /**
     * 我的卡券_优惠券
     */
    fun pushMyCouponActivity() {
        aRouter.build("/coupon/my", "module_coupon").navigation();
    }

    /**
     * 我的积分
     */
    fun pushMyPointActivity() {
        // Same fixed path that pushIndex forwards for the mypoints prefix, so both reach the same
        // weChatUtil call.
        weChatUtil.pushWeChatMiniProgram("/subpages_personal/mypoints/index")

    }

    /**
     * 我的佣金
     */
    fun pushMyComissionActivity() {
        // Same path that the subpages_distribution branch of pushIndex forwards.
        weChatUtil.pushWeChatMiniProgram("/subpages_distribution/pages/index/index")
    }

    /**
     * 视频试衣间
     */
    fun pushVideoDressRoomActivity(plazaCode: String, tops: String = "", openSourceName: String? = "") {
        Log.e("23123124", "31231")
        aRouter.build("/dressing/room", "module_video")
            .withString("plazaCode", plazaCode)
            .withString("tops", tops)
            .withString("openSourceName", openSourceName)
            .navigation()
    }

    /**
     * 首页视频播放
     */
    fun pushVideoIndexActivity(id: String, plazaCode: String) {
        aRouter.build("/video/index", "module_video").withString("id", id).withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 视频播放详情
     * @param id String
     * @param plazaCode String
     */
    fun pushVideoRoomDetailActivity(id: String, plazaCode: String) {
        aRouter.build("/dressing/detail", "module_video").withString("id", id).withString("plazaCode", plazaCode).navigation()
    }

    /**
     * 客服测试
     */
    fun pushCustomerTest(preOrAfter: String?, orderNo: String?) {
        aRouter.build("/customer/test", "module_customer").withString("preOrAfter", preOrAfter).withString("orderNo", orderNo).navigation()
    }

    /**
     * 客服
     * @param preOrAfter String
     * @param orderNo String
     */
    fun pushCustomerActivity(preOrAfter: String?, orderNo: String?, jsonData: String?) {
        // The two pushCustomerActivity overloads share /customer/index but set different extras:
        // this one sends preOrAfter, orderNo and jsonData. Kotlin picks the overload by argument
        // count.
        aRouter.build("/customer/index", "module_customer").withString("preOrAfter", preOrAfter).withString("orderNo", orderNo).withString("jsonData", jsonData).navigation()
    }

    /**
     * 跳转联系商家
     */
    fun pushCustomerActivity(plazaCode: String?, shopID: String?) {
        // The two-argument overload sends only plazaCode and shopID, so the page gets no
        // preOrAfter or orderNo from this path.
        aRouter.build("/customer/index", "module_customer").withString("plazaCode", plazaCode).withString("shopID", shopID).navigation()
    }

    /**
     * 跳转消息列表
     */
    fun pushMessageListActivity() {
        aRouter.build("/customer/message/list", "module_customer").navigation()
    }

    /**
     * 联系商家
     */
    fun pushServiceIndexActivity() {
        // Target of the /customer/service branch of pushIndex; its path differs from the one
        // pushCustomerActivity opens.
        aRouter.build("/customer/services/index", "module_customer").navigation()
    }

    /**
     * webView
     * @param title String
     * @param url String
     */
    fun pushWebView(title: String, url: String) {
        aRouter.build("/webView/activity").withString("title", title).withString("url", url).navigation();
    }

    /**
     * 购物车
     */
    fun pushCartActivity() {
        aRouter.build("/order/cart", "module_order").navigation()
    }

    /**
     * 订单详情
     * @param id String
     * @param orderSource String
     */
    fun pushOrderDetail(id: String, orderSource: String) {
        aRouter.build("/order/detail", "module_order").withString("id", id).withString("orderSource", orderSource).navigation()
    }

    /**
     * 我的订单
     */
    fun pushMyOrder(selectedIndex: Int = 0) {
        // selectedIndex is sent as an Int extra, and 0 is sent when it is omitted.
        aRouter.build("/order/my", "module_order").withInt("selectedIndex", selectedIndex).navigation()
    }

    /**
     * 收货地址编辑页
     * @param id Int
     */
    fun pushAddressEditActivity(id: Int = 0) {
        // id is sent under the extra name addressId; 0 is passed when the caller gives none.
        aRouter.build("/order/address AddressEditActivity", "module_order").withInt("addressId", id).navigation()
    }

    /**
     * 收获地址列表页
     * @param mContext Activity
     * @param requestCode Int
     * @param selectedId Int
     */
    fun pushAddressActivity(mContext: Activity, requestCode: Int, selectedId: Int = 0) {
        // Started for a result, so mContext receives the outcome with requestCode; selectedId goes
        // as an Int, 0 by default.
        aRouter.build("/order/address AddressActivity", "module_order").withInt("selectedId", selectedId).navigation(mContext, requestCode)
    }

    /**
     * No-argument form used by the address branch of pushIndex: same target, but no result and no
     * selectedId extra.
     */
    fun pushAddressActivity() {
        aRouter.build("/order/address AddressActivity", "module_order").navigation()
    }

    /**
     * 售后
     * @param type String
     * @param orderInfo String
     * @param goodsList String
     * @param oriOrderData String
     */
    fun pushAfterSaleActivity(type: String, orderInfo: String, goodsList: String, oriOrderData: String) {
        aRouter.build("/order/aftersale", "module_order").withString("type", type).withString("orderInfo", orderInfo).withString("goodsList", goodsList).withString("oriOrderData", oriOrderData).navigation()
    }

    /**
     * 售后详情
     * @param id String
     */
    fun pushAfterSaleDetailActivity(id: String) {
        aRouter.build("/order/aftersale/view AfterSaleDetailActivity", "module_order").withString("id", id).navigation()
    }

    /**
     * 物流
     * @param orderId String
     */
    fun pushExpress(orderId: String) {
        aRouter.build("/order/express", "module_order").withString("orderId", orderId).navigation()
    }

    /**
     * 售后物流页
     * @param orderDetail String
     * @param mobile String
     * @param afterSaleBody String
     */
    fun pushAfterSaleLogistics(orderDetail: String, mobile: String, afterSaleBody: String) {
        // Three-argument form; the one-argument overload below opens the same target with only
        // orderDetail.
        aRouter.build("/order/aftersale/view LogisticsActivity", "module_order").withString("orderDetail", orderDetail).withString("mobile", mobile).withString("afterSaleBody", afterSaleBody).navigation()
    }

    /**
     * 设置
     */
    fun pushSettingPage() {
        aRouter.build("/user/setting").navigation();
    }

    /**
     * 注销账号
     */
    fun pushRevokedActivity() {
        aRouter.build("/user/revoked").navigation();
    }

    fun pushAfterSaleLogistics(orderDetail: String) {
        aRouter.build("/order/aftersale/view LogisticsActivity", "module_order").withString("orderDetail", orderDetail).navigation()
    }

}

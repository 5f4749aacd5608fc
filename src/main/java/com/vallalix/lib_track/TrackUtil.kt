/*
 * Sends analytics events to a tracking server through the TrackService Retrofit interface.
 * reportData first turns the screen's class name into a page key from a fixed table and drops any
 * screen not listed there. reportActionData sends channel fields with no page filtering. Both
 * methods read the stored auth JSON on every call to find the user id, stamp the event with app
 * version, device id and time, and post it asynchronously. The outcome is only logged.
 */
package com.vallalix.lib_track

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_track.request.TrackBody
import com.vallalix.lib_track.service.TrackService
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TrackUtil {

    /**
     * Keys are bare screen class names and values are the page keys sent to the server. Both
     * CartActivity and CartFragment map to "Cart", and both SpeciesActivity and SpeciesFragment
     * map to "Species", so the server cannot tell those pairs apart.
     */
    private val map = mapOf(
        "CommodityActivity" to "GoodsDetail",//商品页面
        "AddressActivity" to "Address",//添加地址
        "AddressEditActivity" to "AddressEdit",//编辑地址
        "AfterSaleActivity" to "AfterSale",//售后
        "AfterSaleDetailActivity" to "AfterSaleDetail",//售后详情
        "BrandClassifyActivity" to "BrandClassify",//品牌分类列表
        "BrandIndexActivity" to "BrandIndex",//品牌会馆
        "BrandSessionActivity" to "BrandSession",//品牌专柜
        "CartActivity" to "Cart",//购物车
        "ConfirmOrderActivity" to "ConfirmOrder",//确认订单
        "CouponDetailActivity" to "CouponDetail",//优惠券详情
        "CouponRangActivity" to "CouponRang",//优惠券权益图片描述
        "DressingRoomActivity" to "DressingRoom",//试衣间
        "EditMemberActivity" to "EditMember",//编辑个人信息
        "ExpressActivity" to "Express",//售后物流详情
        "FlashSaleActivity" to "FlashSale",//外连专题列表
        "FloorActivity" to "Floor",//楼层
        "GoodsCategoryActivity" to "GoodsCategory",//商品分类
        "GoodsRelatedActivity" to "GoodsRelated",//商品相关推荐
        "IndexCouponActivity" to "IndexCoupon",//领取优惠券
        "LoginActivity" to "Login",//登录
        "LogisticsActivity" to "Logistics",//物流详情
        "MyCouponActivity" to "MyCoupon",//我的优惠券
        "MyOrderActivity" to "MyOrder",//我的订单
        "OrderDetailActivity" to "OrderDetail",//订单详情
        "OrderPayActivity" to "OrderPay",//订单支付
        "PlazaListActivity" to "PlazaList",//广场列表
        "PromotionGoodActivity" to "PromotionGood",//优惠促销专题
        "PublishedPlanActivity" to "PublishedPlan",//发布计划
        "QualificationActivity" to "Qualification",//删除用户
        "RankActivity" to "Rank",//分类
        "RegisterActivity" to "Register",//注册
        "RevokedActivity" to "Revoked",//撤销删除用户
        "RoomDetailActivity" to "RoomDetail",//试衣间详情
        "SearchActivity" to "Search",//搜索
        "SearchGoodsActivity" to "SearchGoods",//搜索商品
        "SearchOrderActivity" to "SearchOrder",//搜索订单
        "SecKillActivity" to "SecKill",//秒杀页
        "SettingActivity" to "Setting",//设置
        "ShopMainActivity" to "ShopMain",//店铺
        "SpeciesActivity" to "Species",//清饰专区专题
        "SubPlazaActivity" to "SubPlaza",//广场详情
        "VideoNewActivity" to "VideoNew",//视频
        "HomeFragment" to "Home",//首页
        "MemberFragment" to "Member",//个人中心
        "SpeciesFragment" to "Species",//精选
        "CartFragment" to "Cart",//购物车
        "PlazaFragment" to "Plaza",//广场
        "CrossFragment" to "Cross",//跨境
    )

    /**
     * Returns null both for names missing from the table and for an empty mapped value. The lookup
     * is exact and case-sensitive: "CartFragment" gives "Cart", while "com.app.CartFragment" gives
     * null.
     */
    private fun getPageKey(str: String): String? {
        return if (map[str].isNullOrEmpty()) {
            null
        } else {
            // The `!!` cannot throw here because the branch above has already handled the null
            // case.
            map[str]!!
        }
    }

    /**
     * 上报数据
     * @param referUrl 来源页面字符串
     * @param routeType 跳转方式
     * @param pageUrl 跳转路由
     * @param pageOptions 跳转携带参数
     * @param chlInfo 渠道信息
     * @param scene 渠道来源
     * @param extInfo 页面位置标识例如：精选二屏-1号位
     * @param entryType 入口类型
     * @param pageParam 页面img关注id或者专题id
     */
    fun reportData(
        referUrl: String? = "",
        routeType: String? = "",
        pageUrl: String? = "",
        pageOptions: String? = "",
        chlInfo: String? = "",
        chlParam: String? = "",
        chlType: String? = "",
        scene: String? = "",
        extInfo: String? = "",
        entryType: String? = "",
        pageParam: String? = ""
    ) {
        //未登记的页面不上报
        val result = getPageKey(pageUrl.orEmpty())

        // A null or empty pageUrl becomes "", which is not a key, so the method returns before any
        // network work.
        if (result.isNullOrEmpty()) {
            return
        }

        // An empty string here means no session is stored, and the event is then sent with an
        // empty userId.
        val token: String = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        val doctorId: String = if (token.isNotEmpty()) {
            // Only token.userId is used. The Int becomes text, so 1024 is sent as "1024".
            GsonUtils.fromJson(JsonUtils.formatJson(token), AuthBean::class.java).token.userId.toString()
        } else {
            ""
        }
        // A Retrofit instance and service are fetched on every report rather than kept in this
        // object.
        val retrofit = TrackManager.initRetrofit()
        val service = retrofit.getService(TrackService::class.java)
        // The formatter is built per call because SimpleDateFormat is not thread-safe. It gives
        // local 24-hour time to the second.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        // The first eight arguments are positional and must follow TrackBody's parameter order.
        // The page field joins key and pageParam with no separator, so "GoodsDetail" plus "88"
        // gives "GoodsDetail88". A null pageOptions becomes "{}", while the other null strings
        // become "".
        val body = TrackBody(
            chlParam.orEmpty(),
            chlType.orEmpty(),
            chlInfo.orEmpty(),
            scene.orEmpty(),
            routeType.orEmpty(),
            referUrl.orEmpty(),
            result + pageParam.orEmpty(),
            entryType.orEmpty(),
            appVersion = AppUtils.getAppVersionName(),
            addTime = simpleDateFormat.format(date),
            deviceSn = DeviceUtils.getUniqueDeviceId(),
            userId = doctorId,
            extInfo = extInfo.orEmpty(),
            pageOptions = pageOptions ?: "{}"
        )
        // This logs at error level on every report, including successful ones.
        Log.e(
            "我在埋点",
            "app_version" + body.appVersion + "add_time" + body.addTime + "entry_type" + body.entryType
        )
        // enqueue returns at once, and the callback runs later. A failed send is logged and not
        // retried.
        service.track(body)
            .enqueue(object : Callback<BaseResp<String>> {
                override fun onFailure(call: Call<BaseResp<String>>, t: Throwable) {
                    Log.e("我在埋点--失败", t.toString())
                }

                override fun onResponse(
                    call: Call<BaseResp<String>>,
                    response: Response<BaseResp<String>>
                ) {
                    // Retrofit gives a null body for non-2xx responses, so those responses produce
                    // no log line.
                    response.body()?.let {
                        Log.e("我在埋点", "errmsg" + it.errmsg + "errcode" + it.errcode)
                    }
                }
            })
    }

    /**
     * 上报点击事件数据
     * @param chl_param 渠道参数
     * @param chl_type 渠道类型
     * @param chl_info 渠道信息
     */
    fun reportActionData(
        chl_info: String,
        chl_type: String,
        chl_param: String
    ) {
        // This uses the same stored-session lookup as reportData, and an empty string likewise
        // yields an empty userId.
        val token: String = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        val doctorId: String = if (token.isNotEmpty()) {
            GsonUtils.fromJson(JsonUtils.formatJson(token), AuthBean::class.java).token.userId.toString()
        } else {
            ""
        }
        val retrofit = TrackManager.initRetrofit()
        val service = retrofit.getService(TrackService::class.java)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        // There is no page-table check here. TrackBody fields not named in this call take their
        // declared defaults.
        service.track(
            TrackBody(
                chlParam = chl_param,
                chlType = chl_type,
                chlInfo = chl_info,
                appVersion = AppUtils.getAppVersionName(),
                addTime = simpleDateFormat.format(date),
                deviceSn = DeviceUtils.getUniqueDeviceId(),
                userId = doctorId,
            )
        )
            .enqueue(object : Callback<BaseResp<String>> {
                override fun onFailure(call: Call<BaseResp<String>>, t: Throwable) {
                    Log.e("我在埋点--失败", t.toString())
                }

                override fun onResponse(
                    call: Call<BaseResp<String>>,
                    response: Response<BaseResp<String>>
                ) {
                    // Only responses with a parsed body are logged. Error responses pass silently.
                    response.body()?.let {
                        Log.e("我在埋点", "errmsg" + it.errmsg + "errcode" + it.errcode)
                    }
                }
            })
    }

}

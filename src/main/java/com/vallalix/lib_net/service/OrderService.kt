/*
 * Declares the Retrofit endpoints for delivery addresses, the cart, checkout, order lists and
 * details, after-sale requests, payment, regions and file upload. Each is a suspend call returning
 * the server's BaseResp wrapper. Single-record actions post an IdBody rather than putting the id
 * in the path. postCartChecked, postDeleteCart and postUpdateCart return a CartIndexBean, the same
 * type getCartIndex returns, while postAddCart returns a CartAddBean.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RegionBean
import com.vallalix.lib_net.bean.order.AddressDetailBean
import com.vallalix.lib_net.bean.order.AddressItemBean
import com.vallalix.lib_net.bean.order.AfterSaleDetailBean
import com.vallalix.lib_net.bean.order.CartAddBean
import com.vallalix.lib_net.bean.order.CartIndexBean
import com.vallalix.lib_net.bean.order.CheckoutSubmitBean
import com.vallalix.lib_net.bean.order.CouponSubmitBean
import com.vallalix.lib_net.bean.order.OrderCheckoutBean
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.bean.order.OrderIdBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.bean.order.PrePayBean
import com.vallalix.lib_net.bean.order.URLBean
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.cart.CartAddBody
import com.vallalix.lib_net.request.cart.CartCheckBody
import com.vallalix.lib_net.request.cart.CartDeleteBody
import com.vallalix.lib_net.request.cart.CartUpdateBody
import com.vallalix.lib_net.request.checkout.CheckoutBody
import com.vallalix.lib_net.request.order.AddressBody
import com.vallalix.lib_net.request.order.AfterSaleBody
import com.vallalix.lib_net.request.order.CouponSubmitBody
import com.vallalix.lib_net.request.order.MobileBody
import com.vallalix.lib_net.request.order.PrePayBody
import com.vallalix.lib_net.request.order.ShipChangeBody
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    /**
     * addressRemove, addressSetDefault, aftersaleCancel, cancelOrder, confirmOrder and refund all
     * post an IdBody and get back only a String.
     */
    @POST("app/member/address/remove")
    suspend fun addressRemove(@Body id: IdBody): BaseResp<String>

    @POST("app/member/address/save")
    suspend fun addressSave(@Body addressBody: AddressBody): BaseResp<String>

    @POST("app/member/address/setDefault")
    suspend fun addressSetDefault(@Body id: IdBody): BaseResp<String>

    @GET("app/order/wx/order/aftersale/detail")
    suspend fun afterSaleDetail(@Query("id") id: String): BaseResp<AfterSaleDetailBean>

    @POST("app/order/wx/order/aftersale/cancel")
    suspend fun aftersaleCancel(@Body id: IdBody): BaseResp<String>

    @POST("app/order/wx/order/aftersale/submit")
    suspend fun aftersaleSubmit(@Body afterSaleBody: AfterSaleBody): BaseResp<OrderIdBean>

    @POST("app/order/wx/order/cancel")
    suspend fun cancelOrder(@Body id: IdBody): BaseResp<String>

    /**
     * cartCheckout and cartCommunityCheckout post the same CheckoutBody, return OrderCheckoutBean
     * and differ only in path. submit below posts the same body type but returns
     * CheckoutSubmitBean.
     */
    @POST("/app/order/wx/cart/checkout")
    suspend fun cartCheckout(
        @Body checkoutBody: CheckoutBody,
        @Header("XX-USER-PLAZA") plazaCode: String = "0000"
    ): BaseResp<OrderCheckoutBean>

    @POST("app/order/wx/cart/community/checkout")
    suspend fun cartCommunityCheckout(
        @Body checkoutBody: CheckoutBody,
        @Header("XX-USER-PLAZA") plazaCode: String = "0000"
    ): BaseResp<OrderCheckoutBean>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("app/member/user/check_user_mobile/")
    suspend fun checkUserMobile(@Body mobileBody: MobileBody): BaseResp<Boolean>
    //验证手机号

    @POST("app/order/wx/order/confirm")
    suspend fun confirmOrder(@Body id: IdBody): BaseResp<String>

    @POST("app/order/wx/order/coupon/submit")
    suspend fun couponSubmit(@Body couponSubmitBody: CouponSubmitBody): BaseResp<CouponSubmitBean>

    @GET("app/member/address/detail/{id}")
    suspend fun getAddressDetail(@Path("id") id: Int): BaseResp<AddressDetailBean>

    @GET("app/member/address/list")
    suspend fun getAddressList(): BaseResp<List<AddressItemBean>>

    @GET("/app/order/wx/cart/index")
    suspend fun getCartIndex(@Header("XX-USER-PLAZA") plazaCode: String = "0000"): BaseResp<CartIndexBean>

    /**
     * getExpress and getOrderDetail send the same id and orderSource queries and both return
     * OrderDetailBean; they differ only in path.
     */
    @GET("app/order/wx/order/express/info")
    suspend fun getExpress(
        @Query("id") id: String,
        @Query("orderSource") orderSource: String
    ): BaseResp<OrderDetailBean>

    @GET("app/order/wx/order/detail")
    suspend fun getOrderDetail(
        @Query("id") id: String,
        @Query("orderSource") orderSource: String
    ): BaseResp<OrderDetailBean>

    /**
     * size defaults to 10 here rather than the 25 used for goods lists. showType and the name
     * search text have no defaults, so every caller must supply both.
     */
    @GET("app/order/wx/order/list")
    suspend fun getOrderList(
        @Query("page") page: Int,
        @Query("size") size: Int = 10,
        @Query("showType") showType: String,
        @Query("name") searchText: String
    ): BaseResp<PageBean<OrderItemPaidBean>>

    /**
     * Uses the same path and defaults as MemberService.getGoods, but with size before type, which
     * matters only to callers passing arguments by position.
     */
    @GET("/app/goods/wx/index/recommendGoods")
    suspend fun getRecommendGoods(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
        @Query("type") type: String = "recommend"
    ): BaseResp<PageBean<CommodityBean>>

    @GET("app/westore/wx/region/all")
    suspend fun getRegionList(): BaseResp<ArrayList<RegionBean>>

    /**
     * Hits the same prepay path as prepay below. This one requires the plaza header, which has no
     * default, while prepay sends no plaza header at all.
     */
    @POST("app/order/wx/order/prepay")
    suspend fun orderPrePay(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Body prePayBody: PrePayBody
    ): BaseResp<PrePayBean>


    @POST("app/order/wx/order/changeship")
    suspend fun orderShipChange(@Body shipChangeBody: ShipChangeBody): BaseResp<String>

    /**
     * The defaulted header comes first, so a Kotlin caller that wants the "0000" default must pass
     * the body by name, for example postAddCart(cartAddBody = body).
     */
    @POST("app/order/wx/cart/add")
    suspend fun postAddCart(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Body cartAddBody: CartAddBody
    ): BaseResp<CartAddBean>

    @POST("app/order/wx/cart/checked")
    suspend fun postCartChecked(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Body cartCheckBody: CartCheckBody
    ): BaseResp<CartIndexBean>

    @POST("app/order/wx/cart/delete")
    suspend fun postDeleteCart(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Body deleteCartBody: CartDeleteBody
    ): BaseResp<CartIndexBean>

    @POST("app/order/wx/cart/update")
    suspend fun postUpdateCart(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Body updateCart: CartUpdateBody
    ): BaseResp<CartIndexBean>

    @POST("app/order/wx/order/prepay")
    suspend fun prepay(@Body prePayBody: PrePayBody): BaseResp<PrePayBean>

    @POST("app/order/wx/order/refund")
    suspend fun refund(@Body id: IdBody): BaseResp<String>

    @Multipart
    @POST("app/westore/oss/storage/upload")
    suspend fun storageUpload(@Part file: MultipartBody.Part): BaseResp<URLBean>

    @POST("app/order/wx/order/goods/submit")
    suspend fun submit(@Body submitBody: CheckoutBody): BaseResp<CheckoutSubmitBean>

}

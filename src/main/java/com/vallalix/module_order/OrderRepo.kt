/*
 * Wraps the order, cart, checkout, address, after-sale and file-upload endpoints of the injected
 * OrderService as suspend functions, all built the same way. Each method puts its service call in
 * a lambda and passes that lambda, with a StateLiveData supplied by the caller, to the inherited
 * executeResp. The request is therefore not made until executeResp invokes the lambda. Results
 * reach the caller only through that StateLiveData, because every method returns Unit. The
 * repository keeps no state besides the service, and the code here imposes no order on the calls.
 */
package com.vallalix.module_order

import com.vallalix.lib_net.BaseRepository
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RegionBean
import com.vallalix.lib_net.bean.order.AddressDetailBean
import com.vallalix.lib_net.bean.order.AddressItemBean
import com.vallalix.lib_net.bean.order.AfterSaleDetailBean
import com.vallalix.lib_net.bean.order.CartIndexBean
import com.vallalix.lib_net.bean.order.CheckoutSubmitBean
import com.vallalix.lib_net.bean.order.OrderCheckoutBean
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.bean.order.OrderIdBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.bean.order.PrePayBean
import com.vallalix.lib_net.bean.order.URLBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_net.request.cart.CartCheckBody
import com.vallalix.lib_net.request.cart.CartDeleteBody
import com.vallalix.lib_net.request.cart.CartUpdateBody
import com.vallalix.lib_net.request.checkout.CheckoutBody
import com.vallalix.lib_net.request.order.AddressBody
import com.vallalix.lib_net.request.order.AfterSaleBody
import com.vallalix.lib_net.request.order.MobileBody
import com.vallalix.lib_net.request.order.PrePayBody
import com.vallalix.lib_net.request.order.ShipChangeBody
import com.vallalix.lib_net.service.OrderService

import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * The service passed in is the only dependency, and every method delegates to exactly one of its
 * calls.
 */
class OrderRepo(private val service: OrderService) : BaseRepository() {

    suspend fun getCartIndex(data: StateLiveData<CartIndexBean>) {
        executeResp({ service.getCartIndex() }, data)
    }

    /**
     * Uses the same PrePayBody and PrePayBean types as prepay below, but this one calls
     * orderPrePay with the fixed leading argument "0000", while prepay calls a different service
     * method without it.
     */
    suspend fun orderPrePay(prePayBody: PrePayBody,data: StateLiveData<PrePayBean>) {
        executeResp({ service.orderPrePay("0000",prePayBody) }, data)
    }

    suspend fun getOrderList(page: Int, showType: String, searchText:String, data: StateLiveData<PageBean<OrderItemPaidBean>>) {
        // Page size is fixed at 10, so a caller paging through orders can treat a page with fewer
        // than 10 items as the last one. showType and searchText are passed through unchanged.
        executeResp({ service.getOrderList(page,10, showType,searchText) }, data)
    }

    suspend fun confirmOrder(id: IdBody, data: StateLiveData<String>) {
        executeResp({ service.confirmOrder(id) }, data)
    }

    suspend fun getOrderDetail(id: String, orderSource: String, data: StateLiveData<OrderDetailBean>) {
        executeResp({ service.getOrderDetail(id, orderSource) }, data)
    }

    /**
     * Unlike getOrderList, this passes no page size, only the page number after the fixed "0000"
     * argument.
     */
    suspend fun getRecommendGoods(page: Int, data: StateLiveData<PageBean<CommodityBean>>) {
        executeResp({ service.getRecommendGoods("0000", page) }, data)
    }

    /**
     * This mutation, postUpdateCart and postDeleteCart all deliver a CartIndexBean, the same type
     * as getCartIndex, so one StateLiveData of that type can receive the cart load and the results
     * of all three cart changes.
     */
    suspend fun postCartChecked(
        cartCheckBody: CartCheckBody,
        data: StateLiveData<CartIndexBean>
    ) {
        executeResp({ service.postCartChecked("0000", cartCheckBody) }, data)
    }

    suspend fun postUpdateCart(
        updateCart: CartUpdateBody,
        data: StateLiveData<CartIndexBean>
    ) {
        executeResp({ service.postUpdateCart("0000", updateCart) }, data)
    }

    suspend fun postDeleteCart(
        delete: CartDeleteBody,
        data: StateLiveData<CartIndexBean>
    ) {
        executeResp({ service.postDeleteCart("0000", delete) }, data)
    }

    suspend fun cancelOrder(id: IdBody, data: StateLiveData<String>) {
        executeResp({ service.cancelOrder(id) }, data)
    }

    suspend fun refund(id: IdBody, data: StateLiveData<String>) {
        executeResp({ service.refund(id) }, data)
    }

    /**
     * cartCommunityCheckout and cartCheckout take the same CheckoutBody and fill the same
     * OrderCheckoutBean type; only the service endpoint they call differs.
     */
    suspend fun cartCommunityCheckout(checkoutBody: CheckoutBody,data: StateLiveData<OrderCheckoutBean>) {
        executeResp({ service.cartCommunityCheckout(checkoutBody) }, data)
    }
    suspend fun cartCheckout(checkoutBody: CheckoutBody,data: StateLiveData<OrderCheckoutBean>) {
        executeResp({ service.cartCheckout(checkoutBody) }, data)
    }

    /**
     * Submitting reuses the CheckoutBody type from the checkout calls but yields a
     * CheckoutSubmitBean instead.
     */
    suspend fun submit(submitBody: CheckoutBody,data: StateLiveData<CheckoutSubmitBean>) {
        executeResp({ service.submit(submitBody) }, data)
    }

    suspend fun prepay(prePayBody: PrePayBody,data: StateLiveData<PrePayBean>) {
        executeResp({ service.prepay(prePayBody) }, data)
    }

    /**
     * Takes the same id and orderSource arguments as getOrderDetail and also yields an
     * OrderDetailBean, but through the getExpress endpoint.
     */
    suspend fun getExpress(id: String, orderSource: String, data: StateLiveData<OrderDetailBean>) {
        executeResp({ service.getExpress(id, orderSource) }, data)
    }

    suspend fun getAddressList(data: StateLiveData<List<AddressItemBean>>) {
        executeResp({ service.getAddressList() }, data)
    }

    /**
     * The address id here is a plain Int, whereas removeAddress and setAddressDefault wrap their
     * id in an IdBody.
     */
    suspend fun getAddressDetail(id: Int, data: StateLiveData<AddressDetailBean>) {
        executeResp({ service.getAddressDetail(id) }, data)
    }

    suspend fun saveAddress(addressBody: AddressBody,data: StateLiveData<String>) {
        // The method name differs from the service method it calls, addressSave.
        executeResp({ service.addressSave(addressBody) }, data)
    }

    suspend fun checkUserMobile(mobileBody: MobileBody,data: StateLiveData<Boolean>) {
        executeResp({ service.checkUserMobile(mobileBody) }, data)
    }


    suspend fun removeAddress(id: IdBody,data: StateLiveData<String>) {
        executeResp({ service.addressRemove(id) }, data)
    }

    suspend fun setAddressDefault(id: IdBody,data: StateLiveData<String>) {
        executeResp({ service.addressSetDefault(id) }, data)
    }

    suspend fun getRegionList(data: StateLiveData<ArrayList<RegionBean>>) {
        executeResp({ service.getRegionList() }, data)
    }

    /**
     * The result type is OrderIdBean, unlike the String results of aftersaleCancel and
     * orderShipChange.
     */
    suspend fun aftersaleSubmit(aftersaleBody: AfterSaleBody, success: StateLiveData<OrderIdBean>){
        executeResp({service.aftersaleSubmit(aftersaleBody)},success)
    }
    suspend fun aftersaleCancel(id: IdBody, success: StateLiveData<String>){
        executeResp({service.aftersaleCancel(id)},success)
    }

    suspend fun orderShipChange(shipChangeBody: ShipChangeBody, success: StateLiveData<String>){
        executeResp({service.orderShipChange(shipChangeBody)},success)
    }

    suspend fun afterSaleDetail(id: String, data: StateLiveData<AfterSaleDetailBean>){
        executeResp({service.afterSaleDetail(id)},data)
    }

    /**
     * The caller must build the MultipartBody.Part; this method forwards it as given.
     */
    suspend fun storageUpload(file: MultipartBody.Part, data: StateLiveData<URLBean>){
        executeResp({service.storageUpload(file)},data)
    }
}

/*
 * Describes a paid-order response as Kotlin data classes that Gson fills by matching each
 * SerializedName key. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor, and any key missing from the JSON keeps its default instead of becoming null. The
 * root class holds order fields plus nested shop, goods, customer-service, invoice and action
 * objects, and it can contain further orders of its own type. HandleOption has one flag per order
 * action, and hasButton combines six of those flags into a single check.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * The orders list uses this same class, so one response can hold a parent order whose children
 * each carry their own shop, goods and status. When the key is absent, the list is empty rather
 * than null.
 */
data class OrderItemPaidBean(

    @SerializedName("orders") val orders: List<OrderItemPaidBean> = emptyList(),

    @SerializedName("paymentEndTime") val paymentEndTime: Long = 0,

    @SerializedName("currentTime") val currentTime: Long = 0,

    @SerializedName("pickupTime") val pickupTime: String = "",//   预计到店最晚时间

    @SerializedName("pickupTimeTxt") val pickupTimeTxt: String = "",//   预计到店时间

    @SerializedName("orderType") val orderType: Int = 0,

    @SerializedName("orderSource") val orderSource: String = "",//   线上支付

    @SerializedName("shop") val shop: Shop = Shop(),

    @SerializedName("actualPrice") val actualPrice: Double = 0.0,

    @SerializedName("goodsList") val goodsList: List<Goods> = emptyList(),

    @SerializedName("orderStatus") val orderStatus: Int = 0,

    @SerializedName("plazaCode") val plazaCode: String = "",

    @SerializedName("plazaName") val plazaName: String = "",

    @SerializedName("customerServiceInfo") val customerServiceInfo: CustomerServiceInfo = CustomerServiceInfo(),

    @SerializedName("orderStatusText") val orderStatusText: String = "",//   交易关闭

    @SerializedName("shipType") val shipType: Int = 0,

    @SerializedName("id") val id: Int = 0,

    @SerializedName("shopId") val shopId: Int = 0,

    @SerializedName("invoice") val invoice: Invoice = Invoice(),

    @SerializedName("handleOption") val handleOption: HandleOption = HandleOption(),

    @SerializedName("payOrderSn") val payOrderSn: String = "",//   支付单号

) {
    /**
     * Shop details embedded in the order, kept as plain values that this class never checks or
     * combines. supportShipType defaults to an empty list when the key is absent.
     */
    data class Shop(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("shopCode") val shopCode: String = "",
        @SerializedName("floor") val floor: String = "",
        @SerializedName("brandId") val brandId: Int = 0,
        @SerializedName("categoryId") val categoryId: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("desc") val desc: String = "",
        @SerializedName("phone") val phone: String = "",
        @SerializedName("picUrl") val picUrl: String = "",
        @SerializedName("sortOrder") val sortOrder: Int = 0,
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
        @SerializedName("flag") val flag: String = "",
        @SerializedName("contractCode") val contractCode: String = "",
        @SerializedName("conTypeCode") val conTypeCode: String = "",
        @SerializedName("posCode") val posCode: String = "",
        @SerializedName("follows") val follows: Int = 0,
        @SerializedName("entityId") val entityId: Int = 0,
        @SerializedName("contractId") val contractId: Int = 0,
        @SerializedName("recommend") val recommend: Boolean = false,
        @SerializedName("returnDays") val returnDays: Int = 0,
        @SerializedName("sortIndex") val sortIndex: Int = 0,
        @SerializedName("bgPicUrl") val bgPicUrl: String = "",
        @SerializedName("shopGoods") val shopGoods: Int = 0,
        @SerializedName("shopVisits") val shopVisits: Int = 0,
        @SerializedName("shopSales") val shopSales: Int = 0,
        @SerializedName("salesFlag") val salesFlag: Boolean = false,
        @SerializedName("salesRate") val salesRate: Double = 0.0,
        @SerializedName("supportShipType") val supportShipType: List<Int> = emptyList(),
        @SerializedName("supportShipPrint") val supportShipPrint: Boolean = false,
        @SerializedName("priceCalcType") val priceCalcType: Int = 0,
        @SerializedName("deliveryId") val deliveryId: Int = 0,
        @SerializedName("mallRate") val mallRate: Int = 0,
        @SerializedName("orderPrice") val orderPrice: Int = 0,
        @SerializedName("followed") val followed: Boolean = false
    )

    /**
     * One purchased line. number and price are stored separately and nothing here multiplies them,
     * and specifications defaults to an empty list.
     */
    data class Goods(
        @SerializedName("number") val number: Int = 0,
        @SerializedName("picUrl") val picUrl: String = "",
        @SerializedName("price") val price: Double = 0.0,
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("specifications") val specifications: List<String> = emptyList()
    )

    /**
     * Holds only identifiers. Its plazaCode and shopId are mapped independently of the order's own
     * fields of the same names, so nothing here keeps them equal.
     */
    data class CustomerServiceInfo(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("shopId") val shopId: Int = 0
    )

    /**
     * status and statusTxt are read independently, and the class never derives one from the other.
     */
    data class Invoice(
        @SerializedName("status") val status: Int = 0,
        @SerializedName("statusTxt") val statusTxt: String = "",//   未达标
    )

    /**
     * The ten action objects share the same shape, an active flag and a name, but each has its own
     * type. A missing action key gives an inactive entry with an empty name.
     */
    data class HandleOption(

        @SerializedName("cancel") val cancel: Cancel = Cancel(),

        @SerializedName("delete") val delete: Delete = Delete(),

        @SerializedName("pay") val pay: Pay = Pay(),

        @SerializedName("comment") val comment: Comment = Comment(),

        @SerializedName("confirm") val confirm: Confirm = Confirm(),

        @SerializedName("refund") val refund: Refund = Refund(),

        @SerializedName("aftersale") val aftersale: Aftersale = Aftersale(),

        @SerializedName("express") val express: Express = Express(),

        @SerializedName("expressToPickup") val expressToPickup: ExpressToPickup = ExpressToPickup(),

        @SerializedName("pickupToExpress") val pickupToExpress: PickupToExpress = PickupToExpress()

    ) {

        // Returns true when any of delete, pay, confirm, express, expressToPickup or
        // pickupToExpress is active. Cancel, comment, refund and aftersale are not checked, so an
        // order with only refund active returns false, while one with pay active returns true.
        fun hasButton(): Boolean {
            // The or-chain stops at the first active flag. Because every action field defaults to
            // an inactive object, an absent key simply counts as false.
            return delete.active ||
                    pay.active ||
                    confirm.active ||
                    express.active ||
                    expressToPickup.active ||
                    pickupToExpress.active
        }

        data class Cancel(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        data class Delete(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        data class Pay(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        // Comment is not read by hasButton, so its active flag alone never makes that method
        // return true.
        data class Comment(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        data class Confirm(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        // Refund is likewise left out of hasButton, so an order with only this flag active reports
        // no button.
        data class Refund(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        // Aftersale is also outside hasButton, and its flag is exposed only through this object.
        data class Aftersale(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        data class Express(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        data class ExpressToPickup(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )

        data class PickupToExpress(
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("name") val name: String = ""
        )
    }
}

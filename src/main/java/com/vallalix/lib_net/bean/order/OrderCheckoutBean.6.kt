/*
 * Gson maps a JSON order-checkout response onto these data classes. The outer class holds the
 * order totals and a list of coupons of type Cart.AvailableCoupon. Cart describes a cart with its
 * own coupon list, checked goods, delivery fee, shipping type and prices. CheckedGoods and
 * DeliveryFee sit directly under the outer class, not inside Cart. Every property is private and
 * no method reads it here, so only reflection such as Gson's sees the values. Cart's couponId,
 * checkedGoodsList, shipType, pickupTime and message are declared var, while all other fields are
 * read-only.
 */
package com.vallalix.lib_net.bean.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Holds the order-level totals: goods, coupon, order, actual and promotion prices are Double.
 * freightPrice, integralPrice, vipPrice, couponId, shipType, availableCouponLength and goodsQty
 * are Int, so a fractional JSON number such as 1.5 in those keys makes Gson fail to parse the
 * whole response. This class has no all-default constructor, so Gson builds it without running the
 * Kotlin constructor. Any key missing from the JSON is then left at 0, false or null, even where
 * the Kotlin type is non-null. AvailableCoupon differs: every parameter has a default, which gives
 * it a no-argument constructor, so its missing keys keep the declared defaults.
 */
data class OrderCheckoutBean(
    @SerializedName("availableCouponLength")
    private val availableCouponLength: Int,
    @SerializedName("availableCoupon")
    private val availableCoupon: List<Cart.AvailableCoupon>,
    @SerializedName("shipType")
    private val shipType: Int,
    @SerializedName("goodsTotalPrice")
    private val goodsTotalPrice: Double,
    @SerializedName("freightPrice")
    private val freightPrice: Int,
    @SerializedName("integralPrice")
    private val integralPrice: Int,
    @SerializedName("couponId")
    private val couponId: Int,
    @SerializedName("couponPrice")
    private val couponPrice: Double,
    @SerializedName("orderTotalPrice")
    private val orderTotalPrice: Double,
    @SerializedName("actualPrice")
    private val actualPrice: Double,
    @SerializedName("promotionPrice")
    private val promotionPrice: Double,
    @SerializedName("vipPrice")
    private val vipPrice: Int,
    @SerializedName("goodsQty")
    private val goodsQty: Int,
    @SerializedName("supportShipType")
    private val supportShipType: List<Int>
) {
    /**
     * goodsQty : 0
     * id : 0
     * plazaCode : string
     * userId : 0
     * shopId : 0
     * shopCode : string
     * shopName : string
     * checked : true
     * addTime : string
     * updateTime : string
     * deleted : true
     * comboGoodsId : 0
     * comboFlag : true
     * comboName : string
     * plazaName : string
     * availableCouponLength : 0
     * availableCoupon : [{"id":0,"plazaCode":"string","couponUse":0,"couponType":0,"name":"string","stock":0,"usableFlag":true,"usableStock":0,"min":0,"discount":0,"unit":0,"limit":0,"status":0,"goodsType":0,"goodsValue":["string"],"useMode":0,"timeType":0,"days":0,"startTime":"string","endTime":"string","addTime":"string","updateTime":"string","deleted":true,"picUrl":"string","gallery":["string"],"oriPrice":0,"curPrice":0,"keywords":"string","detail":"string","brief":"string","shopId":0,"canShare":true,"shares":0,"canSum":true,"sumDays":0,"sold":0,"dicCode":"string","couponRange":0,"visits":0,"approveStatus":"string","approveBy":"string","approveTime":"string","plazaName":"string","couponPrice":0,"allocations":[{"shopId":0,"couponPrice":0}],"checked":true}]
     * goodsTotalPrice : 0
     * freightPrice : 0
     * integralPrice : 0
     * couponId : 0
     * couponPrice : 0
     * orderTotalPrice : 0
     * actualPrice : 0
     * checkedGoodsList : [{"goodsQty":0,"id":0,"plazaCode":"string","userId":0,"entityId":0,"goodsId":0,"productId":0,"goodsName":"string","goodsCode":"string","sourceEntity":2,"sourceId":0,"spec":["string"],"price":0,"promotionFlag":true,"vipFlag":true,"memberPrice":0,"quantity":0,"stock":0,"tags":["string"],"picUrl":"string","subType":0,"comboName":"string","comboFlag":true,"willPrice":0,"measandQty":0,"measandUnit":"string","unit":"string","addTime":"string","updateTime":"string","deleted":true,"shopId":0,"shopCode":"string","shopName":"string","orderStatus":0,"ifCanPickup":[1],"isServicePack":true,"isSpot":true}]
     * salesFlag : true
     * promotionPrice : 0
     * priceCalcType : 0
     * afftersaleFlag : 0
     * deliveryId : 0
     * deliveryFee : {"id":0,"plazaCode":"string","shopId":0,"feeType":0,"status":0,"distMax":0,"distMin":0,"priceMax":0,"priceMin":0,"price":0,"level":0,"addTime":"string","updateTime":"string","deleted":true,"shopStaff":0,"supportEnum":[0],"headerOfficeFlag":true}
     * shipType : 0
     * pickupAddress : string
     * pickupTime : string
     * supportShipType : [0]
     * entityId : 0
     * userCid : string
     * vipPrice : 0
     * message : string
     */
    @Keep
    data class Cart(
        @SerializedName("goodsQty")
        private val goodsQty: Int,
        @SerializedName("id")
        private val id: Int,
        @SerializedName("plazaCode")
        private val plazaCode: String,
        @SerializedName("userId")
        private val userId: Int,
        @SerializedName("shopId")
        private val shopId: Int,
        @SerializedName("shopCode")
        private val shopCode: String,
        @SerializedName("shopName")
        private val shopName: String,
        @SerializedName("checked")
        private val checked: Boolean,
        @SerializedName("addTime")
        private val addTime: String,
        @SerializedName("updateTime")
        private val updateTime: String,
        @SerializedName("deleted")
        private val deleted: Boolean,
        @SerializedName("comboGoodsId")
        private val comboGoodsId: Int,
        @SerializedName("comboFlag")
        private val comboFlag: Boolean,
        @SerializedName("comboName")
        private val comboName: String,
        @SerializedName("plazaName")
        private val plazaName: String,
        @SerializedName("availableCouponLength")
        private val availableCouponLength: Int,
        @SerializedName("availableCoupon")
        private val availableCoupon: List<AvailableCoupon>,
        @SerializedName("goodsTotalPrice")
        private val goodsTotalPrice: Double,
        @SerializedName("freightPrice")
        private val freightPrice: Int,
        @SerializedName("integralPrice")
        private val integralPrice: Int,
        @SerializedName("couponId")
        private var couponId: Int?,
        @SerializedName("couponPrice")
        private val couponPrice: Double?,
        @SerializedName("orderTotalPrice")
        private val orderTotalPrice: Double,
        @SerializedName("actualPrice")
        private val actualPrice: Double,
        @SerializedName("checkedGoodsList")
        private var checkedGoodsList: List<CheckedGoods>,
        @SerializedName("salesFlag")
        private val salesFlag: Boolean,
        @SerializedName("promotionPrice")
        private val promotionPrice: Double,
        @SerializedName("priceCalcType")
        private val priceCalcType: Int,
        @SerializedName("afftersaleFlag")
        private val afftersaleFlag: Int,
        @SerializedName("deliveryId")
        private val deliveryId: Int,
        @SerializedName("deliveryFee")
        private val deliveryFee: DeliveryFee,
        @SerializedName("shipType")
        private var shipType: Int?,
        @SerializedName("pickupAddress")
        private val pickupAddress: String,
        @SerializedName("pickupTime")
        private var pickupTime: String,
        @SerializedName("supportShipType")
        private val supportShipType: List<Int>,
        @SerializedName("entityId")
        private val entityId: Int,
        @SerializedName("userCid")
        private val userCid: String,
        @SerializedName("vipPrice")
        private val vipPrice: Int,
        @SerializedName("message")
        private var message : String,
    ) {
        /**
         * id : 0
         * plazaCode : string
         * couponUse : 0
         * couponType : 0
         * name : string
         * stock : 0
         * usableFlag : true
         * usableStock : 0
         * min : 0
         * discount : 0
         * unit : 0
         * limit : 0
         * status : 0
         * goodsType : 0
         * goodsValue : ["string"]
         * useMode : 0
         * timeType : 0
         * days : 0
         * startTime : string
         * endTime : string
         * addTime : string
         * updateTime : string
         * deleted : true
         * picUrl : string
         * gallery : ["string"]
         * oriPrice : 0
         * curPrice : 0
         * keywords : string
         * detail : string
         * brief : string
         * shopId : 0
         * canShare : true
         * shares : 0
         * canSum : true
         * sumDays : 0
         * sold : 0
         * dicCode : string
         * couponRange : 0
         * visits : 0
         * approveStatus : string
         * approveBy : string
         * approveTime : string
         * plazaName : string
         * couponPrice : 0
         * allocations : [{"shopId":0,"couponPrice":0}]
         * checked : true
         */
        @Keep
        data class AvailableCoupon(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("plazaCode")
            val plazaCode: String = "",
            @SerializedName("couponUse")
            val couponUse: Int = 0,
            @SerializedName("couponType")
            val couponType: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("stock")
            val stock: Int = 0,
            @SerializedName("usableFlag")
            val usableFlag: Boolean = false,
            @SerializedName("usableStock")
            val usableStock: Int = 0,
            @SerializedName("min")
            val min: Double = 0.0,
            @SerializedName("discount")
            val discount: Double = 0.0,
            @SerializedName("unit")
            val unit: Int = 0,
            @SerializedName("limit")
            val limit: Int = 0,
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("goodsType")
            val goodsType: Int = 0,
            @SerializedName("goodsValue")
            val goodsValue: List<String> = emptyList(),
            @SerializedName("useMode")
            val useMode: Int = 0,
            @SerializedName("timeType")
            val timeType: Int = 0,
            @SerializedName("days")
            val days: Int = 0,
            @SerializedName("startTime")
            val startTime: String = "",
            @SerializedName("endTime")
            val endTime: String = "",
            @SerializedName("addTime")
            val addTime: String = "",
            @SerializedName("updateTime")
            val updateTime: String = "",
            @SerializedName("deleted")
            val deleted: Boolean = false,
            @SerializedName("picUrl")
            private val picUrl: String = "",
            @SerializedName("gallery")
            private val gallery: List<String> = emptyList(),
            @SerializedName("oriPrice")
            private val oriPrice: Double = 0.0,
            @SerializedName("curPrice")
            private val curPrice: Double = 0.0,
            @SerializedName("keywords")
            private val keywords: String = "",
            @SerializedName("detail")
            private val detail: String = "",
            @SerializedName("brief")
            private val brief: String = "",
            @SerializedName("shopId")
            private val shopId: Int = 0,
            @SerializedName("canShare")
            private val canShare: Boolean = false,
            @SerializedName("shares")
            private val shares: Int = 0,
            @SerializedName("canSum")
            private val canSum: Boolean = false,
            @SerializedName("sumDays")
            private val sumDays: Int = 0,
            @SerializedName("sold")
            private val sold: Int = 0,
            @SerializedName("dicCode")
            private val dicCode: String = "",
            @SerializedName("couponRange")
            private val couponRange: Int = 0,
            @SerializedName("visits")
            private val visits: Int = 0,
            @SerializedName("approveStatus")
            private val approveStatus: String = "",
            @SerializedName("approveBy")
            private val approveBy: String = "",
            @SerializedName("approveTime")
            private val approveTime: String = "",
            @SerializedName("plazaName")
            private val plazaName: String = "",
            @SerializedName("couponPrice")
            private val couponPrice: Double = 0.0,
            @SerializedName("allocations")
            private val allocations: List<Allocation> = emptyList(),
            @SerializedName("checked")
            private val checked: Boolean = false,
        ) {
            /**
             * shopId : 0 店铺id
             * couponPrice : 0 该店铺使用优惠券的最大价格
             */
            @Keep
            data class Allocation(
                @SerializedName("shopId")
                private val shopId: Int,
                @SerializedName("couponPrice")
                private val couponPrice: Double,
            )
        }
    }

    /**
     * goodsQty : 0
     * id : 0
     * plazaCode : string
     * userId : 0
     * entityId : 0
     * goodsId : 0
     * productId : 0
     * goodsName : string
     * goodsCode : string
     * sourceEntity : 2
     * sourceId : 0
     * spec : ["string"]
     * price : 0
     * promotionFlag : true
     * vipFlag : true
     * memberPrice : 0
     * quantity : 0
     * stock : 0
     * tags : ["string"]
     * picUrl : string
     * subType : 0
     * comboName : string
     * comboFlag : true
     * willPrice : 0
     * measandQty : 0
     * measandUnit : string
     * unit : string
     * addTime : string
     * updateTime : string
     * deleted : true
     * shopId : 0
     * shopCode : string
     * shopName : string
     * orderStatus : 0 可售后商品订单状态
     * ifCanPickup : [1] 当前商品支持自提值 1:店长自提, 2:门店/社区自提
     * isServicePack : true 是否服务包
     * isSpot : true 是否为现货
     */
    @Keep
    data class CheckedGoods(
        @SerializedName("goodsQty")
        private val goodsQty: Int,
        @SerializedName("id")
        private val id: Int,
        @SerializedName("plazaCode")
        private val plazaCode: String,
        @SerializedName("userId")
        private val userId: Int,
        @SerializedName("entityId")
        private val entityId: Int,
        @SerializedName("goodsId")
        private val goodsId: Int,
        @SerializedName("productId")
        private val productId: Int,
        @SerializedName("goodsName")
        private val goodsName: String,
        @SerializedName("goodsCode")
        private val goodsCode: String,
        @SerializedName("sourceEntity")
        private val sourceEntity: Int,
        @SerializedName("sourceId")
        private val sourceId: Int,
        @SerializedName("spec")
        private val spec: List<String>,
        @SerializedName("price")
        private val price: Int,
        @SerializedName("promotionFlag")
        private val promotionFlag: Boolean,
        @SerializedName("vipFlag")
        private val vipFlag: Boolean,
        @SerializedName("memberPrice")
        private val memberPrice: Int,
        @SerializedName("quantity")
        private val quantity: Int,
        @SerializedName("stock")
        private val stock: Int,
        @SerializedName("tags")
        private val tags: List<String>,
        @SerializedName("picUrl")
        private val picUrl: String,
        @SerializedName("subType")
        private val subType: Int,
        @SerializedName("comboName")
        private val comboName: String,
        @SerializedName("comboFlag")
        private val comboFlag: Boolean,
        @SerializedName("willPrice")
        private val willPrice: Int,
        @SerializedName("measandQty")
        private val measandQty: Int,
        @SerializedName("measandUnit")
        private val measandUnit: String,
        @SerializedName("unit")
        private val unit: String,
        @SerializedName("addTime")
        private val addTime: String,
        @SerializedName("updateTime")
        private val updateTime: String,
        @SerializedName("deleted")
        private val deleted: Boolean,
        @SerializedName("shopId")
        private val shopId: Int,
        @SerializedName("shopCode")
        private val shopCode: String,
        @SerializedName("shopName")
        private val shopName: String,
        @SerializedName("orderStatus")
        private val orderStatus: Int,
        @SerializedName("ifCanPickup")
        private val ifCanPickup: List<Int>,
        @SerializedName("isServicePack")
        private val isServicePack: Boolean,
        @SerializedName("isSpot")
        private val isSpot: Boolean
    )

    /**
     * id : 0
     * plazaCode : string
     * shopId : 0
     * shopCode : string
     * shopName : string
     * address : string
     * name : string
     * feeType : 0 配送价格类型 1固定配送/2按公里数/3按订单金额
     * status : 0 是否启用 0停用 1启用
     * distMax : 0 范围最大值
     * distMin : 0 范围最小值
     * priceMax : 0 价格范围最大值
     * priceMin : 0 价格范围最小值
     * price : 0 配送价格
     * level : 0
     * addTime : string
     * updateTime : string
     * deleted : true
     * shopStaff : 0 是否使用店铺人员送货 0不使用 1使用
     * supportEnum : [0] 支持的配送类型 1配送 2自提(店长) 3自提(门店)
     * headerOfficeFlag : true 是否总部仓
     */
    @Keep
    data class DeliveryFee(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("plazaCode")
        private val plazaCode: String,
        @SerializedName("shopId")
        private val shopId: Int,
        @SerializedName("shopCode")
        private val shopCode: String,
        @SerializedName("shopName")
        private val shopName: String,
        @SerializedName("address")
        private val address: String,
        @SerializedName("name")
        private val name: String,
        @SerializedName("feeType")
        private val feeType: Int,
        @SerializedName("status")
        private val status: Int,
        @SerializedName("distMax")
        private val distMax: Int,
        @SerializedName("distMin")
        private val distMin: Int,
        @SerializedName("priceMax")
        private val priceMax: Int,
        @SerializedName("priceMin")
        private val priceMin: Int,
        @SerializedName("price")
        private val price: Int,
        @SerializedName("level")
        private val level: Int,
        @SerializedName("addTime")
        private val addTime: String,
        @SerializedName("updateTime")
        private val updateTime: String,
        @SerializedName("deleted")
        private val deleted: Boolean,
        @SerializedName("shopStaff")
        private val shopStaff: Int,
        @SerializedName("supportEnum")
        private val supportEnum: List<Int>,
        @SerializedName("headerOfficeFlag")
        private val headerOfficeFlag: Boolean
    )
}

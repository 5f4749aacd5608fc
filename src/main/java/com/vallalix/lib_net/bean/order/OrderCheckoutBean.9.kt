/*
 * Maps the JSON of a checkout response onto Gson-filled classes: top-level prices and ship types,
 * a cart record, the goods checked in it with their product record, and delivery fees. Each
 * @SerializedName string is the JSON key for its property. A Kotlin property can therefore be
 * renamed without changing the wire format, but editing a key string changes which JSON field
 * fills it. Cart holds a list of CheckedGoods, and each of those carries one Goods and one
 * DeliveryFee; Cart also has its own DeliveryFee. Classes whose every parameter has a default get
 * a no-argument constructor, which Gson calls, so JSON keys that are missing keep those defaults.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * The three properties are private and this class has no members that read them, so code outside
 * it cannot get at them. No parameter has a default, so there is no no-argument constructor and
 * Gson creates the object without running this constructor. A key missing from the JSON then
 * leaves supportShipType as null and the numbers as 0, despite the non-null Kotlin types. vipPrice
 * is an Int while promotionPrice is a Double, so a JSON value such as 12.5 for vipPrice makes Gson
 * throw instead of rounding.
 */
class OrderCheckoutBean(
    @SerializedName("promotionPrice")
    private val promotionPrice: Double,
    @SerializedName("vipPrice")
    private val vipPrice: Int,
    @SerializedName("supportShipType")
    private val supportShipType: List<Int>
    ) {

    /**
     * Cart is only nested inside OrderCheckoutBean; the outer class has no Cart property, so
     * parsing an OrderCheckoutBean never fills a Cart. Like the outer class it has no defaults, so
     * absent keys leave strings, deliveryFee, checkedGoods and supportShipType null and leave
     * primitives at false or 0. The cart-level promotionPrice, vipPrice and deliveryFee sit beside
     * per-line values of the same names in CheckedGoods, and nothing here links the two.
     * DeliveryFee maps the snake_case keys original_delivery_fee and discount_delivery_fee to Int
     * fields that default to 0, so a fee object missing both keys reads 0 and 0.
     */
    class Cart(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("plazaCode")
        private val plazaCode:String,
        @SerializedName("userId")
        private val userId:Int,
        @SerializedName("checked")
        private val checked: Boolean,
        @SerializedName("addTime")
        private val addTime:String,
        @SerializedName("updateTime")
        private val updateTime:String,
        @SerializedName("deleted")
        private val deleted:Boolean,
        @SerializedName("comboGoodsId")
        private val comboGoodsId:Int,
        @SerializedName("comboFlag")
        private val comboFlag:Boolean,
        @SerializedName("salesFlag")
        private val salesFlag:Boolean,
        @SerializedName("promotionPrice")
        private val promotionPrice:Double,
        @SerializedName("deliveryId")
        private val deliveryId:Int,
        @SerializedName("deliveryFee")
        private val deliveryFee: DeliveryFee,
        @SerializedName("supportShipType")
        private val supportShipType: List<Int>,
        @SerializedName("vipPrice")
        private val vipPrice: Int,
        @SerializedName("checkedGoods")
        private val checkedGoods: List<CheckedGoods>,
        @SerializedName("couponMallFlag")
        private val couponMallFlag:Boolean
    ) {
        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls
         * before setting fields. Absent keys keep their defaults; for example, a line whose JSON
         * lacks "goods" still holds Goods() rather than null. An explicit JSON null on an object
         * or String field does overwrite the default with null. specificationText is declared in
         * the class body, so it is left out of the generated equals, hashCode, toString and copy.
         * Two lines that differ only in that text compare equal, and copy() gives the new instance
         * "" again.
         */
        data class CheckedGoods(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("plazaCode")
            val plazaCode: String = "",
            @SerializedName("cartId")
            val cartId: Int = 0,
            @SerializedName("userId")
            val userId: Int = 0,
            @SerializedName("sceneType")
            val sceneType: Int = 0,
            @SerializedName("goodsId")
            val goodsId: Int = 0,
            @SerializedName("grouponId")
            val grouponId: Int = 0,
            @SerializedName("goodsSn")
            val goodsSn: String = "",
            @SerializedName("goodsName")
            val goodsName: String = "",
            @SerializedName("goodsWeight")
            val goodsWeight: Double = 0.0,
            @SerializedName("productId")
            val productId: Int = 0,
            @SerializedName("price")
            val price: Double = 0.0,
            @SerializedName("number")
            val number: Int = 0,
            @SerializedName("specifications")
            val specifications: List<String> = emptyList(),
            @SerializedName("checked")
            val checked: Boolean = false,
            @SerializedName("picUrl")
            val picUrl: String = "",
            @SerializedName("addTime")
            val addTime: String = "",
            @SerializedName("updateTime")
            val updateTime: String = "",
            @SerializedName("deleted")
            val deleted: Boolean = false,
            @SerializedName("salesFlag")
            val salesFlag: Boolean = false,
            @SerializedName("traSource")
            val traSource: String = "",
            @SerializedName("traFrom")
            val traFrom: String = "",
            @SerializedName("comboGoodsId")
            val comboGoodsId: Int = 0,
            @SerializedName("comboAmount")
            val comboAmount:Double = 0.0,
            @SerializedName("comboCount")
            val comboCount:Int = 0,
            @SerializedName("comboFlag")
            val comboFlag:Boolean = false,
            @SerializedName("stock")
            val stock: Int = 0,
            @SerializedName("goods")
            val goods:Goods = Goods(),
            @SerializedName("promotionId")
            val promotionId:Int = 0,
            @SerializedName("promotionPrice")
            val promotionPrice:Double = 0.0,
            @SerializedName("deliveryId")
            val deliveryId:Int = 0,
            @SerializedName("deliveryFee")
            val deliveryFee: DeliveryFee = DeliveryFee(),
            @SerializedName("couponFlag")
            val couponFlag:Boolean = false,
            @SerializedName("couponMallFlag")
            val couponMallFlag:Boolean = false,
            @SerializedName("vipRuleId")
            val vipRuleId:Int = 0,
            @SerializedName("vipRate")
            val vipRate:Int = 0,
            @SerializedName("vipPrice")
            val vipPrice: Int = 0,
            @SerializedName("oriPrice")
            val oriPrice:Double = 0.0

        ) {
            // Display text for the selected specifications, filled in on the client side
            var specificationText: String = ""

            // All properties are private and the class declares no functions, so outside code sees
            // them only through the generated equals, hashCode and toString, which cover every
            // field. Each parameter has a default, so Gson uses the no-argument constructor and a
            // Goods parsed from {} equals the Goods() that CheckedGoods supplies when its "goods"
            // key is missing. gallery and supportShipType default to empty lists rather than null
            // unless the JSON sends null for them.
            data class Goods(
                @SerializedName("id")
                private val id: Int = 0,
                @SerializedName("plazaCode")
                private val plazaCode: String = "",
                @SerializedName("goodsSn")
                private val goodsSn: String = "",
                @SerializedName("name")
                private val name: String = "",
                @SerializedName("categoryId")
                private val categoryId: Int = 0,
                @SerializedName("shopId")
                private val shopId: Int = 0,
                @SerializedName("gallery")
                private val gallery: List<String> = emptyList(),
                @SerializedName("keywords")
                private val keywords: String = "",
                @SerializedName("brief")
                private val brief: String = "",
                @SerializedName("isOnSale")
                private val isOnSale: Boolean = false,
                @SerializedName("sortOrder")
                private val sortOrder: Int = 0,
                @SerializedName("picUrl")
                private val picUrl: String = "",
                @SerializedName("isNew")
                private val isNew: Boolean = false,
                @SerializedName("isHot")
                private val isHot: Boolean = false,
                @SerializedName("unit")
                private val unit: String = "",
                @SerializedName("maxOriPrice")
                private val maxOriPrice: Double = 0.0,
                @SerializedName("minOriPrice")
                private val minOriPrice: Double = 0.0,
                @SerializedName("maxCurPrice")
                private val maxCurPrice: Double = 0.0,
                @SerializedName("minCurPrice")
                private val minCurPrice: Double = 0.0,
                @SerializedName("discountRate")
                private val discountRate: Double = 0.0,
                @SerializedName("goodsWeight")
                private val goodsWeight: Double = 0.0,
                @SerializedName("detail")
                private val detail: String = "",
                @SerializedName("addTime")
                private val addTime: String = "",
                @SerializedName("updateTime")
                private val updateTime: String = "",
                @SerializedName("deleted")
                private val deleted: Boolean = false,
                @SerializedName("sold")
                private val sold: Int = 0,
                @SerializedName("source")
                private val source: String = "",
                @SerializedName("addId")
                private val addId: Int = 0,
                @SerializedName("updateId")
                private val updateId: Int = 0,
                @SerializedName("limit")
                private val limit: Int = 0,
                @SerializedName("goodsCode")
                private val goodsCode: String = "",
                @SerializedName("visits")
                private val visits: Int = 0,
                @SerializedName("salesFlag")
                private val salesFlag: Boolean = false,
                @SerializedName("salesType")
                private val salesType: Int = 0,
                @SerializedName("salesValue")
                private val salesValue: Double = 0.0,
                @SerializedName("approveStatus")
                private val approveStatus: String = "",
                @SerializedName("approveBy")
                private val approveBy: String = "",
                @SerializedName("approveTime")
                private val approveTime: String = "",
                @SerializedName("categoryGender")
                private val categoryGender: String = "",
                @SerializedName("categorySeason")
                private val categorySeason: String = "",
                @SerializedName("deliveryId")
                private val deliveryId: Int = 0,
                @SerializedName("homeFlag")
                private val homeFlag: Boolean = false,
                @SerializedName("supportShipType")
                private val supportShipType: List<Int> = emptyList(),
                @SerializedName("monthSold")
                private val monthSold:Int = 0,
                @SerializedName("homeTarget")
                private val homeTarget: String = "",
                @SerializedName("couponFlag")
                private val couponFlag: Boolean = false,
                @SerializedName("aftersaleFlag")
                private val aftersaleFlag: Boolean = false,
                @SerializedName("comboFlag")
                private val comboFlag: Boolean = false
            )

        }
        // 配送信息
        class DeliveryFee(
            @SerializedName("original_delivery_fee")
            val originalDeliveryFee: Int = 0,
            @SerializedName("discount_delivery_fee")
            val discountDeliveryFee: Int = 0
        )
    }

}

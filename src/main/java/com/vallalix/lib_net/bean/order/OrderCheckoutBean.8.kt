/*
 * Describes order-checkout JSON as Gson-mapped Kotlin classes: a top-level summary with coupon id,
 * promotion amount and VIP amount, plus nested cart, available-coupon, coupon-allocation and
 * checked-goods shapes. The classes hold no logic and call nothing; data flows only from a JSON
 * parser into their constructors or fields by reflection. Each JSON key is pinned by
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged, while changing
 * an annotation string breaks the mapping for that key. Nested classes are not properties of their
 * enclosing class, so nesting only scopes their names, and each one is parsed on its own when
 * requested as a type.
 */
package com.vallalix.lib_net.bean.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OrderCheckoutBean(
    // 优惠券
    @SerializedName("couponId")val couponId : Int,
    // 优惠
    @SerializedName("promotionPrice")val promotionPrice : Double,
    // vip优惠
    @SerializedName("vipPrice")val vipPrice : Int

) {

    /**
     * couponId is the only var and the only nullable field here, so a JSON null for couponId is
     * kept as null and it can be changed after parsing, while every other field stays read-only.
     * deliveryFee is parsed as a nested DeliveryFee object rather than a number.
     */
    @Keep
    class Cart(

        // 购物车项ID
        @SerializedName("id")
        private val id: Int,
        @SerializedName("plazaCode")
        private val plazaCode: String,
        // 用户ID
        @SerializedName("userId")
        private val userId: Int,

        // 选中状态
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
        // 是否套餐
        @SerializedName("comboFlag")
        private val comboFlag: Boolean,
        // 优惠券id
        @SerializedName("couponId")
        private var couponId: Int?,
        // 限卖状态
        @SerializedName("salesFlag")
        private val salesFlag: Boolean,
        @SerializedName("promotionPrice")
        private val promotionPrice: Double,
        @SerializedName("deliveryId")
        private val deliveryId: Int,
        @SerializedName("deliveryFee")
        private val deliveryFee: DeliveryFee,

        @SerializedName("vipPrice")
        private val vipPrice: Int,

        ) {

        /**
         * Holds only an id, plazaCode, the deleted flag and the two timestamps, which are kept as
         * raw strings, so their format is whatever the JSON sends.
         */
        @Keep
        class AvailableCoupon (
            // 优惠券ID
            @SerializedName("id")
            private val id: Int,
            @SerializedName("plazaCode")
            // 商圈根码
            private val plazaCode: String,


            @SerializedName("addTime")
            private val addTime: String, // 创建时间
            @SerializedName("updateTime")
            private val updateTime: String,
            @SerializedName("deleted")
            // 是否已删除
            private val deleted: Boolean
        ) {
            /**
             * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson
             * uses, and keys absent from the JSON keep those defaults; for example {"goodsId":5}
             * yields couponId 0, goodsName "" and ratio 0.0. As a data class it gets value-based
             * equals, hashCode and copy over all fourteen properties.
             */
            data class Allocation(

                    @SerializedName("id") val id: Int = 0,

                    @SerializedName("couponId") val couponId: Int = 0,

                    @SerializedName("goodsId") val goodsId: Int = 0,

                    @SerializedName("goodsCode") val goodsCode: String = "",

                    @SerializedName("goodsName") val goodsName: String = "",

                    @SerializedName("shopRate") val shopRate: Double = 0.0,

                    @SerializedName("mallRate") val mallRate: Double = 0.0,

                    @SerializedName("ratio") val ratio: Double = 0.0,

                    @SerializedName("max") val max: Double = 0.0,

                    @SerializedName("addTime") val addTime: String = "",

                    @SerializedName("updateTime") val updateTime: String = "",

                    @SerializedName("deleted") val deleted: Boolean = false,

                    @SerializedName("plazaCode") val plazaCode: String = "",

                    @SerializedName("entityCode") val entityCode: String = ""
            )
        }

        /**
         * All constructor parameters have defaults, so Gson builds this class through the
         * generated no-argument constructor, and missing keys fall back to the listed values; for
         * example JSON without "stock" or "specifications" gives stock 0 and an empty
         * specifications list, while goods and deliveryFee get newly built default instances.
         * Unlike most fields, vipRate, vipPrice and oriPrice are private, so outside code cannot
         * read them directly. specificationText is a body field outside the constructor and starts
         * as an empty string.
         */
        @Keep
        class CheckedGoods (

                @SerializedName("id")
                val id: Int = 0, // 购物车项ID

            @SerializedName("plazaCode")
            val plazaCode: String = "", // 商圈根码

            @SerializedName("cartId")
            val cartId: Int = 0, // 购物车ID

            @SerializedName("userId")
            val userId: Int = 0, // 用户ID

            @SerializedName("sceneType")
            val sceneType: Int = 0, // 产品类型

            @SerializedName("goodsId")
            val goodsId: Int = 0, // 商品ID

            @SerializedName("grouponId")
            val grouponId: Int = 0, // 拼团ID

            @SerializedName("goodsSn")
            val goodsSn: String = "", // 商品编号

            @SerializedName("goodsName")
            val goodsName: String = "", // 商品名称

            @SerializedName("goodsWeight")
            val goodsWeight: Double = 0.0, // 商品重量

            @SerializedName("productId")
            val productId: Int = 0, // 商品货品ID

            @SerializedName("price")
            val price: Double = 0.0, // 商品货品价格

            @SerializedName("number")
            val number: Int = 0, // 购买数量

            @SerializedName("specifications")
            val specifications: List<String> = emptyList(), // 商品规格值列表

            @SerializedName("checked")
            val checked: Boolean = false, // 选中状态

            @SerializedName("picUrl")
            val picUrl: String = "", // 当前产品图

            @SerializedName("addTime")
            val addTime: String = "", // 创建时间

            @SerializedName("updateTime")
            val updateTime: String = "", // 更新时间

            @SerializedName("deleted")
            val deleted: Boolean = false, // 是否已删除

            @SerializedName("salesFlag")
            val salesFlag: Boolean = false, // 限卖状态

            @SerializedName("traSource")
            val traSource: String = "", // 来源

            @SerializedName("traFrom")
            val traFrom: String = "", // 上级推荐码，没有就空

            @SerializedName("comboGoodsId")
            val comboGoodsId: Int = 0, // 套餐id

            @SerializedName("comboAmount")
            val comboAmount: Double = 0.0, // 套餐需求金额

            @SerializedName("comboCount")
            val comboCount: Int = 0, // 套餐累计总数量

            @SerializedName("comboFlag")
            val comboFlag: Boolean = false, // 是否套餐品

            @SerializedName("stock")
            val stock: Int = 0, // 商品库存


                @SerializedName("goods")
                val goods: Goods = Goods(), // Goods类成员变量

                @SerializedName("promotionId")
                val promotionId: Int = 0, // 促销id

                @SerializedName("promotionPrice")
                val promotionPrice: Double = 0.0, // 优惠金额

                @SerializedName("deliveryId")
                val deliveryId: Int = 0, // 配送商id

                @SerializedName("deliveryFee")
                val deliveryFee: DeliveryFee = DeliveryFee(), // DeliveryFee类成员变量

                @SerializedName("couponFlag")
                val couponFlag: Boolean = false, // 优惠券规则

                @SerializedName("couponMallFlag")
                val couponMallFlag: Boolean = false, // 优惠券规则

                @SerializedName("vipRuleId")
                val vipRuleId: Int = 0, // vip规则id

                @SerializedName("vipRate")
                private val vipRate: Int = 0, // vip比率

                @SerializedName("vipPrice")
                private val vipPrice: Int = 0, // vip价格

                @SerializedName("oriPrice")
                private val oriPrice: Double = 0.0, // 原价

        ){
                // 规格文本，不参与序列化
                private var specificationText: String = ""

            }




        }


    }

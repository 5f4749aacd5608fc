/*
 * Maps JSON objects into Kotlin data classes with Gson: a top-level list of ship type codes, plus
 * three nested types for a cart, a checked goods entry and a full goods record. The nesting only
 * groups names. No class here holds a field of another, so each one is parsed from its own JSON
 * object and is reached by its qualified name, such as OrderCheckoutBean.Cart.CheckedGoods.Goods.
 * Each property is bound to the key given in its SerializedName, so renaming a Kotlin property
 * leaves the JSON keys unchanged, while editing the annotation string changes which key is read.
 */
package com.vallalix.lib_net.bean.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The single field is private, so no code outside this class can read supportShipType. It still
 * takes part in the generated equals, hashCode and toString. The Int codes are stored as the JSON
 * gives them: nothing here checks, sorts or removes duplicates.
 */
data class OrderCheckoutBean (
        @SerializedName("supportShipType")
        private val supportShipType: List<Int>
)
{

        /**
         * Nested rather than inner, so a Cart keeps no reference to an OrderCheckoutBean and can
         * be parsed on its own. Every property is private and none has a default, so Kotlin
         * generates no no-argument constructor. Gson then creates the object without running the
         * constructor, and a key absent from the JSON leaves its field at the JVM default (null, 0
         * or false) instead of raising an error. Keep marks the class to be preserved by code
         * shrinking.
         */
        @Keep
        data class Cart(
                @SerializedName("id")
                private val id: Int,
                @SerializedName("plazaCode")
                private val plazaCode: String,
                @SerializedName("shopId")
                private val shopId: Int,
                @SerializedName("addTime")
                private val addTime: String,
                @SerializedName("updateTime")
                private val updateTime: String,
                @SerializedName("deleted")
                private val deleted: Boolean,
                @SerializedName("comboFlag")
                private val comboFlag: Boolean,
                @SerializedName("salesFlag")
                private val salesFlag: Boolean,
                @SerializedName("deliveryId")
                private val deliveryId: Int,
                @SerializedName("supportShipType")
                private val supportShipType: List<Int>
        ) 
        {

                /**
                 * Five fields are public: plazaCode, goodsSn, goodsWeight, picUrl and comboFlag.
                 * These are the only values callers can read; the other seven are private but
                 * still count in equals and toString. Keys shared with Cart, such as id, plazaCode
                 * and deliveryId, are separate fields filled from this object's own JSON. As in
                 * Cart, no property has a default, so a missing goodsWeight comes out as 0.0 and a
                 * missing picUrl as null.
                 */
                @Keep
                data class CheckedGoods(
                        @SerializedName("id")
                        private val id: Int,
                        @SerializedName("plazaCode")
                        val plazaCode: String,
                        @SerializedName("goodsSn")
                        val goodsSn: String,
                        @SerializedName("goodsWeight")
                        val goodsWeight: Double,
                        @SerializedName("picUrl")
                        val picUrl: String,
                        @SerializedName("addTime")
                        private val addTime: String,
                        @SerializedName("updateTime")
                        private val updateTime: String,
                        @SerializedName("deleted")
                        private val deleted: Boolean,
                        @SerializedName("salesFlag")
                        private val salesFlag: Boolean,
                        @SerializedName("comboFlag")
                        val comboFlag: Boolean,
                        @SerializedName("deliveryId")
                        private val deliveryId: Int,
                        @SerializedName("couponFlag")
                        private val couponFlag: Boolean
                ) 
                {

                        /**
                         * Every property has a default, so Kotlin also generates a no-argument
                         * constructor, which Gson calls before it fills fields. Keys absent from
                         * the JSON therefore keep these defaults. For example, an object carrying
                         * only id 5 yields a Goods with id 5, gallery and supportShipType as empty
                         * lists, and every price at 0.0. All fields are public. Prices come as max
                         * and min pairs for both the original and the current price, so one record
                         * can describe a range across variants.
                         */
                        data class Goods(
                                @SerializedName("id")
                                val id: Int = 0,
                                @SerializedName("plazaCode")
                                val plazaCode: String = "",
                                @SerializedName("goodsSn")
                                val goodsSn: String = "",
                                @SerializedName("name")
                                val name: String = "",
                                @SerializedName("categoryId")
                                val categoryId: Int = 0,
                                @SerializedName("shopId")
                                val shopId: Int = 0,
                                @SerializedName("gallery")
                                val gallery: List<String> = emptyList(),
                                @SerializedName("keywords")
                                val keywords: String = "",
                                @SerializedName("brief")
                                val brief: String = "",
                                @SerializedName("isOnSale")
                                val isOnSale: Boolean = false,
                                @SerializedName("sortOrder")
                                val sortOrder: Int = 0,
                                @SerializedName("picUrl")
                                val picUrl: String = "",
                                @SerializedName("isNew")
                                val isNew: Boolean = false,
                                @SerializedName("isHot")
                                val isHot: Boolean = false,
                                @SerializedName("unit")
                                val unit: String = "",
                                @SerializedName("maxOriPrice")
                                val maxOriPrice: Double = 0.0,
                                @SerializedName("minOriPrice")
                                val minOriPrice: Double = 0.0,
                                @SerializedName("maxCurPrice")
                                val maxCurPrice: Double = 0.0,
                                @SerializedName("minCurPrice")
                                val minCurPrice: Double = 0.0,
                                @SerializedName("discountRate")
                                val discountRate: Double = 0.0,
                                @SerializedName("goodsWeight")
                                val goodsWeight: Double = 0.0,
                                @SerializedName("detail")
                                val detail: String = "",
                                @SerializedName("addTime")
                                val addTime: String = "",
                                @SerializedName("updateTime")
                                val updateTime: String = "",
                                @SerializedName("deleted")
                                val deleted: Boolean = false,
                                @SerializedName("sold")
                                val sold: Int = 0,
                                @SerializedName("source")
                                val source: String = "",
                                @SerializedName("addId")
                                val addId: Int = 0,
                                @SerializedName("updateId")
                                val updateId: Int = 0,
                                @SerializedName("limit")
                                val limit: Int = 0,
                                @SerializedName("goodsCode")
                                val goodsCode: String = "",
                                @SerializedName("visits")
                                val visits: Int = 0,
                                @SerializedName("salesFlag")
                                val salesFlag: Boolean = false,
                                @SerializedName("salesType")
                                val salesType: Int = 0,
                                @SerializedName("salesValue")
                                val salesValue: Double = 0.0,
                                @SerializedName("approveStatus")
                                val approveStatus: String = "",
                                @SerializedName("approveBy")
                                val approveBy: String = "",
                                @SerializedName("approveTime")
                                val approveTime: String = "",
                                @SerializedName("categoryGender")
                                val categoryGender: String = "",
                                @SerializedName("categorySeason")
                                val categorySeason: String = "",
                                @SerializedName("deliveryId")
                                val deliveryId: Int = 0,
                                @SerializedName("homeFlag")
                                val homeFlag: Boolean = false,
                                @SerializedName("supportShipType")
                                val supportShipType: List<Int> = emptyList(),
                                @SerializedName("monthSold")
                                val monthSold: Int = 0,
                                @SerializedName("homeTarget")
                                val homeTarget: String = "",
                                @SerializedName("couponFlag")
                                val couponFlag: Boolean = false,
                                @SerializedName("aftersaleFlag")
                                val aftersaleFlag: Boolean = false,
                                @SerializedName("comboFlag")
                                val comboFlag: Boolean = false
                        )
                }
        }

}

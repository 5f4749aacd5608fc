/*
 * Describes, for Gson, the JSON shape of an order checkout response: a top-level list of accepted
 * shipping types, plus cart, checked-goods and goods records declared as nested classes. Each
 * class maps JSON keys to properties through SerializedName, and Gson fills them by reflection, so
 * a property's visibility does not affect parsing. The nesting only scopes the names: no class
 * holds a field of the class inside it, so each nested record is parsed only when it is itself the
 * requested type. Keys repeated across levels, such as deliveryId or supportShipType, are read
 * separately from each JSON object.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * The single property is private and nullable, so it becomes null when the key is absent or null
 * in the JSON. Outside code can reach it only through the generated equals, hashCode and toString.
 * The SerializedName value matches the property name, so renaming the Kotlin property keeps the
 * wire key unchanged.
 */
data class OrderCheckoutBean(
    /** 可接受的配送方式 */
    @SerializedName("supportShipType")
    private val supportShipType: List<Int>?,
) {
    /**
     * Cart row with the same private-property pattern. Its Int and Boolean properties are JVM
     * primitives, so a missing key leaves them at 0 or false rather than null. That result cannot
     * be told apart from an explicit zero or false: a cart object without deliveryId reads as
     * deliveryId 0, and one without deleted reads as not deleted. Its String and List properties
     * stay nullable and become null when absent.
     */
    data class Cart(
        @SerializedName("id")
        private val id: Int,
        /** 货主编码 */
        @SerializedName("plazaCode")
        private val plazaCode: String?,
        @SerializedName("shopId")
        private val shopId: Int,
        /** 添加时间 */
        @SerializedName("addTime")
        private val addTime: String?,
        /** 更新时间 */
        @SerializedName("updateTime")
        private val updateTime: String?,
        /** 逻辑删除 */
        @SerializedName("deleted")
        private val deleted: Boolean,
        /** 组合标志 */
        @SerializedName("comboFlag")
        private val comboFlag: Boolean,
        /** 商品销售标识 */
        @SerializedName("salesFlag")
        private val salesFlag: Boolean,
        /** 配送ID */
        @SerializedName("deliveryId")
        private val deliveryId: Int,
        /** 可接受的配送方式 */
        @SerializedName("supportShipType")
        private val supportShipType: List<Int>?,
    ) {
        /**
         * Checked goods line, nested in Cart only by name and parsed from its own JSON object.
         * Every property is private, as in Cart, so these values are visible only through
         * toString, equals, hashCode or reflection. goodsWeight is a primitive Double and reads as
         * 0.0 when the key is missing.
         */
        data class CheckedGoods(
            @SerializedName("id")
            private val id: Int,
            /** 货主编码 */
            @SerializedName("plazaCode")
            private val plazaCode: String?,
            /** 商品编号 */
            @SerializedName("goodsSn")
            private val goodsSn: String?,
            /** 商品重量 */
            @SerializedName("goodsWeight")
            private val goodsWeight: Double,
            /** 图片 */
            @SerializedName("picUrl")
            private val picUrl: String?,
            /** 添加时间 */
            @SerializedName("addTime")
            private val addTime: String?,
            /** 更新时间 */
            @SerializedName("updateTime")
            private val updateTime: String?,
            /** 逻辑删除 */
            @SerializedName("deleted")
            private val deleted: Boolean,
            /** 商品销售标识 */
            @SerializedName("salesFlag")
            private val salesFlag: Boolean,
            /** 组合标志 */
            @SerializedName("comboFlag")
            private val comboFlag: Boolean,
            /** 配送ID */
            @SerializedName("deliveryId")
            private val deliveryId: Int,
            @SerializedName("couponFlag")
            private val couponFlag: Boolean,
        ) {
            /**
             * Full goods record whose properties, unlike those of the enclosing classes, are
             * public and declared non-null, including Strings and Lists. Reading one assumes the
             * server sent that key, because Gson assigns fields by reflection and never runs this
             * constructor's null checks. A missing string key can therefore leave null behind a
             * String type. Prices arrive as separate max and min pairs for original and current
             * price, each a Double.
             */
            data class Goods(
                @SerializedName("id")
                val id: Int,
                /** 货主编码 */
                @SerializedName("plazaCode")
                val plazaCode: String,
                @SerializedName("goodsSn")
                val goodsSn: String,
                /** 商品名称 */
                @SerializedName("name")
                val name: String,
                @SerializedName("categoryId")
                val categoryId: Int,
                @SerializedName("shopId")
                val shopId: Int,
                @SerializedName("gallery")
                val gallery: List<String>,
                @SerializedName("keywords")
                val keywords: String,
                @SerializedName("brief")
                val brief: String,
                @SerializedName("isOnSale")
                val isOnSale: Boolean,
                @SerializedName("sortOrder")
                val sortOrder: Int,
                @SerializedName("picUrl")
                val picUrl: String,
                @SerializedName("isNew")
                val isNew: Boolean,
                @SerializedName("isHot")
                val isHot: Boolean,
                @SerializedName("unit")
                val unit: String,
                @SerializedName("maxOriPrice")
                val maxOriPrice: Double,
                @SerializedName("minOriPrice")
                val minOriPrice: Double,
                @SerializedName("maxCurPrice")
                val maxCurPrice: Double,
                @SerializedName("minCurPrice")
                val minCurPrice: Double,
                @SerializedName("discountRate")
                val discountRate: Double,
                @SerializedName("goodsWeight")
                val goodsWeight: Double,
                @SerializedName("detail")
                val detail: String,
                @SerializedName("addTime")
                val addTime: String,
                @SerializedName("updateTime")
                val updateTime: String,
                @SerializedName("deleted")
                val deleted: Boolean,
                @SerializedName("sold")
                val sold: Int,
                @SerializedName("source")
                val source: String,
                @SerializedName("addId")
                val addId: Int,
                @SerializedName("updateId")
                val updateId: Int,
                /** 限购数量 */
                @SerializedName("limit")
                val limit: Int,
                /** 商品编码 */
                @SerializedName("goodsCode")
                val goodsCode: String,
                /** 访问量 */
                @SerializedName("visits")
                val visits: Int,
                @SerializedName("salesFlag")
                val salesFlag: Boolean,
                @SerializedName("salesType")
                val salesType: Int,
                @SerializedName("salesValue")
                val salesValue: Double,
                /** 审核状态 */
                @SerializedName("approveStatus")
                val approveStatus: String,
                @SerializedName("approveBy")
                val approveBy: String,
                /** 审核时间 */
                @SerializedName("approveTime")
                val approveTime: String,
                @SerializedName("categoryGender")
                val categoryGender: String,
                @SerializedName("categorySeason")
                val categorySeason: String,
                /** 配送ID */
                @SerializedName("deliveryId")
                val deliveryId: Int,
                /** 首页显示标识 */
                @SerializedName("homeFlag")
                val homeFlag: Boolean,
                /** 可接受的配送方式 */
                @SerializedName("supportShipType")
                val supportShipType: List<Int>,
                /** 月售 */
                @SerializedName("monthSold")
                val monthSold: Int,
                @SerializedName("homeTarget")
                val homeTarget: String,
                @SerializedName("couponFlag")
                val couponFlag: Boolean,
                /** 售后标识 */
                @SerializedName("aftersaleFlag")
                val aftersaleFlag: Boolean,
                /** 组合标志 */
                @SerializedName("comboFlag")
                val comboFlag: Boolean
            )
        }
    }
}

/*
 * Models the checkout response as Gson-mapped Kotlin data classes. The root holds order-wide
 * totals, coupon lists, the chosen address and a list of per-shop Cart entries. Each Cart nests
 * its own available coupons, its checked goods lines and a DeliveryFee. Where every constructor
 * parameter of a class has a default, Kotlin on the JVM emits a no-argument constructor that Gson
 * calls, so absent keys keep those defaults; UsedCoupon has no defaults, so Gson sets its fields
 * reflectively without running Kotlin initialisation. Cart's couponId, shipType, pickupTime,
 * checkedGoodsList and message are var, the only mutable properties here, so parsed instances can
 * be edited in place. Only CheckedGoods and DeliveryFee carry @Keep to protect them from
 * shrinking.
 */
package com.vallalix.lib_net.bean.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped checkout summary. Gson builds instances without calling the constructor, so the
 * defaults here are not applied to keys absent from the JSON: missing lists, strings and
 * checkedAddress arrive as null despite non-null types, and numbers arrive as zero. The prices
 * the confirm screen shows are Double. depositPrice and supportShipType are the only nullable
 * fields, so callers must handle null for them explicitly.
 */
data class OrderCheckoutBean(
    @SerializedName("availableCouponLength")
    val availableCouponLength: Int = 0,
    @SerializedName("availableCoupon")
    val availableCoupon: List<AvailableCoupon?> = listOf(),
    @SerializedName("availableCashCoupon")
    val availableCashCoupon: List<AvailableCashCoupon?> = listOf(),
    @SerializedName("addressId")
    val addressId: Int = 0,
    @SerializedName("shipType")
    val shipType: Int = 0,
    @SerializedName("checkedAddress")
    val checkedAddress: CheckedAddress = CheckedAddress(),
    @SerializedName("cartList")
    val cartList: List<Cart?> = listOf(),
    @SerializedName("cashCouponPrice")
    val cashCouponPrice: Double = 0.0,
    @SerializedName("goodsTotalPrice")
    val goodsTotalPrice: Double = 0.0,
    @SerializedName("freightPrice")
    val freightPrice: Double = 0.0,
    @SerializedName("integralPrice")
    val integralPrice: Int = 0,
    @SerializedName("childCouponPrice")
    val childCouponPrice: Double = 0.0,
    @SerializedName("couponId")
    val couponId: Int = 0,
    @SerializedName("couponIds")
    val couponIds: List<Any?> = listOf(),
    @SerializedName("usedCoupons")
    val usedCoupons: List<UsedCoupon?> = listOf(),
    @SerializedName("couponPrice")
    val couponPrice: Double = 0.0,
    @SerializedName("orderTotalPrice")
    val orderTotalPrice: Double = 0.0,
    @SerializedName("actualPrice")
    val actualPrice: Double = 0.0,
    @SerializedName("depositPrice")
    val depositPrice: Double? = null,
    @SerializedName("promotionPrice")
    val promotionPrice: Double = 0.0,
    @SerializedName("vipPrice")
    val vipPrice: Double = 0.0,
    @SerializedName("attentionList")
    val attentionList: List<Attention?> = listOf(),
    @SerializedName("attentionMessage")
    val attentionMessage: String = "",
    @SerializedName("attentionType")
    val attentionType: String = "",
    @SerializedName("attentionId")
    val attentionId: Int = 0,
    @SerializedName("goodsQty")
    val goodsQty: Int = 0,
    @SerializedName("supportShipType")
    val supportShipType: List<Int?>? = null
) {
    // One entry of the root's attentionList, which reuses the same three keys the root also
    // carries at top level. All three parameters have defaults, so Gson builds it through the
    // generated no-argument constructor, and a missing key leaves an empty string or 0. The list
    // is typed List<Attention?>, so a JSON null element stays null and readers must skip it before
    // reading fields.
    data class Attention(
        @SerializedName("attentionMessage")
        val attentionMessage: String = "",
        @SerializedName("attentionType")
        val attentionType: String = "",
        @SerializedName("attentionId")
        val attentionId: Int = 0
    )

    /**
     * Nested class, so it is named OrderCheckoutBean.AvailableCoupon; the outer bean and each
     * Cart list the coupons that can be used.
     */
    data class AvailableCoupon(
        @SerializedName("id")
        val id: Int = 0, // 优惠价的id
        @SerializedName("plazaCode")
        val plazaCode: String = "", // 平台编码，非空
        @SerializedName("couponUse")
        val couponUse: Int = 0, // 优惠券用途非空
        @SerializedName("couponType")
        val couponType: Int = 0, // 优惠券类型非空
        @SerializedName("name")
        val name: String = "", // 优惠券名称非空
        @SerializedName("stock")
        val stock: Int = 0,
        @SerializedName("usableFlag")
        val usableFlag: Boolean = false, // 是否可以直接使用
        @SerializedName("usableStock")
        val usableStock: Int = 0,
        @SerializedName("min")
        val min: Double = 0.0, // 满减券的满足条件,非空
        @SerializedName("discount")
        val discount: Double = 0.0, // 折扣、折让、兑换券的数额 非空
        @SerializedName("unit")
        val unit: Int = 0, // 售卖单位 非空
        @SerializedName("limit")
        val limit: Int = 0, // 限制
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("goodsType")
        val goodsType: Int = 0, // 商品限制类型
        @SerializedName("goodsValue")
        val goodsValue: List<String> = listOf(), // 商品限制值
        @SerializedName("useMode")
        val useMode: Int = 0, // 使用模式
        @SerializedName("timeType")
        val timeType: Int = 0, // 优惠券有效时间类型
        @SerializedName("days")
        val days: Int = 0, // 业务天数
        @SerializedName("startTime")
        val startTime: String = "", // 可以使用时间
        @SerializedName("endTime")
        val endTime: String = "", // 失效时间
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("picUrl")
        val picUrl: String = "",
        @SerializedName("gallery")
        val gallery: List<String> = listOf(),
        @SerializedName("oriPrice")
        val oriPrice: Double = 0.0, // 原价
        @SerializedName("curPrice")
        val curPrice: Double = 0.0, // 售价 当前金额
        @SerializedName("keywords")
        val keywords: String = "",
        @SerializedName("detail")
        val detail: String = "",
        @SerializedName("brief")
        val brief: String = "",
        @SerializedName("shopId")
        val shopId: Int = 0, // 店铺id非空
        @SerializedName("canShare")
        val canShare: Boolean = false, //是否允许分享
        @SerializedName("shares")
        val shares: Int = 0, // 分享模式非空，默认 0
        @SerializedName("canSum")
        val canSum: Boolean = false, //是否允许合并
        @SerializedName("sumDays")
        val sumDays: Int = 0, // 最大允许合并天数
        @SerializedName("sold")
        val sold: Int = 0,
        @SerializedName("dicCode")
        val dicCode: String = "", // 适用类型
        @SerializedName("couponRange")
        val couponRange: Int = 0,
        @SerializedName("visits")
        val visits: Int = 0,
        @SerializedName("approveStatus")
        val approveStatus: String = "",
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("couponPrice")
        val couponPrice: Double = 0.0, // 优惠券减免的金额
        @SerializedName("allocations")
        val allocations: List<Allocation> = listOf(), // 分账类，非空
        @SerializedName("checked")
        val checked: Boolean = false// 是否使用
    ) {
        // All of these defaults give the class a no-argument constructor, which Gson uses, so a
        // missing field keeps its default here ("" or 0).
        data class Allocation(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("couponId")
            val couponId: Int = 0,
            @SerializedName("goodsId")
            val goodsId: Int = 0,
            @SerializedName("goodsCode")
            val goodsCode: String = "",
            @SerializedName("goodsName")
            val goodsName: String = "",
            @SerializedName("shopRate")
            val shopRate: Double = 0.0,
            @SerializedName("mallRate")
            val mallRate: Double = 0.0,
            @SerializedName("ratio")
            val ratio: Double = 0.0,
            @SerializedName("max")
            val max: Double = 0.0,
            @SerializedName("addTime")
            val addTime: String = "",
            @SerializedName("updateTime")
            val updateTime: String = "",
            @SerializedName("deleted")
            val deleted: Boolean = false,
            @SerializedName("plazaCode")
            val plazaCode: String = "",
            @SerializedName("entityCode")
            val entityCode: String = ""
        )
    }


    // The root's chosen address. Only id is nullable, and it defaults to null, so an address sent
    // without an id can be told apart from one whose id is 0. Every other field falls back to an
    // empty string, 0 or false. All parameters have defaults, so Gson uses the no-argument
    // constructor. The province, city and area ids are Strings while userId is an Int, so they
    // cannot be compared directly with numeric ids.
    data class CheckedAddress(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("userId") val userId: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("tag") val tag: String = "",
        @SerializedName("provinceId") val provinceId: String = "",
        @SerializedName("cityId") val cityId: String = "",
        @SerializedName("areaId") val areaId: String = "",
        @SerializedName("provinceName") val provinceName: String = "",
        @SerializedName("cityName") val cityName: String = "",
        @SerializedName("areaName") val areaName: String = "",
        @SerializedName("address") val address: String = "",
        @SerializedName("mobile") val mobile: String = "",
        @SerializedName("isDefault") val isDefault: Boolean = false,
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
        @SerializedName("detailAddress") val detailAddress: String = ""
    )

    /**
     * Every field has a default, so Cart() builds an empty one. couponId, shipType, pickupTime,
     * checkedGoodsList and message are var so a
     * checkout screen can change them per shop before sending the cart back; couponPrice is a
     * nullable Double (null: no coupon applied).
     */
    data class Cart(
        @SerializedName("goodsQty") val goodsQty: Int = 0,
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("userId") val userId: Int = 0,
        @SerializedName("shopId") val shopId: Int = 0,
        @SerializedName("shopCode") val shopCode: String = "",
        @SerializedName("shopName") val shopName: String = "",
        @SerializedName("checked") val checked: Boolean = false,
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
        @SerializedName("comboGoodsId") val comboGoodsId: Int = 0,
        @SerializedName("comboFlag") val comboFlag: Boolean = false,
        @SerializedName("comboName") val comboName: String = "",
        @SerializedName("plazaName") val plazaName: String = "",
        @SerializedName("availableCouponLength") val availableCouponLength: Int = 0,
        @SerializedName("availableCoupon") val availableCoupon: List<AvailableCoupon> = listOf(),
        @SerializedName("goodsTotalPrice") val goodsTotalPrice: Double = 0.0,
        @SerializedName("freightPrice") val freightPrice: Double = 0.0,
        @SerializedName("integralPrice") val integralPrice: Int = 0,
        @SerializedName("couponId") var couponId: Int? = null,
        @SerializedName("couponPrice") val couponPrice: Double? = null,
        @SerializedName("orderTotalPrice") val orderTotalPrice: Double = 0.0,
        @SerializedName("actualPrice") val actualPrice: Double = 0.0,
        @SerializedName("checkedGoodsList") var checkedGoodsList: List<CheckedGoods> = listOf(),
        @SerializedName("salesFlag") val salesFlag: Boolean = false,
        @SerializedName("promotionPrice") val promotionPrice: Double = 0.0,
        @SerializedName("priceCalcType") val priceCalcType: Int = 0,
        @SerializedName("afftersaleFlag") val afftersaleFlag: Int = 0,
        @SerializedName("deliveryId") val deliveryId: Int = 0,
        @SerializedName("deliveryFee") val deliveryFee: DeliveryFee = DeliveryFee(),
        @SerializedName("shipType") var shipType: Int? = null,
        @SerializedName("pickupAddress") val pickupAddress: String = "",
        @SerializedName("pickupTime") var pickupTime: String = "",
        @SerializedName("supportShipType") val supportShipType: List<Int> = listOf(),
        @SerializedName("entityId") val entityId: Int = 0,
        @SerializedName("userCid") val userCid: String = "",
        @SerializedName("vipPrice") val vipPrice: Int = 0,
        @SerializedName("message") var message: String = ""
    )

    /**
     * One checked goods line of a cart (the cart goods' shape): what the confirm screen lists.
     */
    @Keep
    data class CheckedGoods(
        @SerializedName("id")
        val id: Int = 0, // 购物车项ID
        @SerializedName("cartId")
        val cartId: Int = 0, // 购物车ID
        @SerializedName("goodsId")
        val goodsId: Int = 0, // 商品ID
        @SerializedName("productId")
        val productId: Int = 0, // 商品货品ID
        @SerializedName("goodsName")
        val goodsName: String = "", // 商品名称
        @SerializedName("price")
        val price: Double = 0.0, // 商品货品价格
        @SerializedName("number")
        val number: Int = 0, // 购买数量
        @SerializedName("specifications")
        val specifications: List<String> = emptyList(), // 商品规格值列表
        @SerializedName("picUrl")
        val picUrl: String = "", // 当前产品图
        @SerializedName("stock")
        val stock: Int = 0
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
        private val id: Int = 0,
        @SerializedName("plazaCode")
        private val plazaCode: String = "",
        @SerializedName("shopId")
        private val shopId: Int = 0,
        @SerializedName("shopCode")
        private val shopCode: String = "",
        @SerializedName("shopName")
        private val shopName: String = "",
        @SerializedName("address")
        private val address: String = "",
        @SerializedName("name")
        private val name: String = "",
        @SerializedName("feeType")
        private val feeType: Int = 0,
        @SerializedName("status")
        private val status: Int = 0,
        @SerializedName("distMax")
        private val distMax: Int = 0,
        @SerializedName("distMin")
        private val distMin: Int = 0,
        @SerializedName("priceMax")
        private val priceMax: Int = 0,
        @SerializedName("priceMin")
        private val priceMin: Int = 0,
        @SerializedName("price")
        private val price: Int = 0,
        @SerializedName("level")
        private val level: Int = 0,
        @SerializedName("addTime")
        private val addTime: String = "",
        @SerializedName("updateTime")
        private val updateTime: String = "",
        @SerializedName("deleted")
        private val deleted: Boolean = false,
        @SerializedName("shopStaff")
        private val shopStaff: Int = 0,
        @SerializedName("supportEnum")
        private val supportEnum: List<Int> = listOf(),
        @SerializedName("headerOfficeFlag")
        private val headerOfficeFlag: Boolean = false
    )

    /**
     * 使用优惠券满足条件的父类
     */
    data class UsedCoupon(
        @SerializedName("id")//活动id
        val id: Int,
        @SerializedName("plazaCode")//广场code
        val plazaCode: String,
        @SerializedName("couponUse")//优惠券使用方式 1=平台 2=广场 3=店铺
        val couponUse: Int,
        @SerializedName("couponType")//优惠券类型:优惠券减免方式   1=满减 2=折扣
        val couponType: Int,
        @SerializedName("name")//优惠券名称
        val name: String,
        @SerializedName("stock")//库存
        val stock: Int,
        @SerializedName("usableFlag")//是否可用
        val usableFlag: Boolean,
        @SerializedName("usableStock")//可用库存
        val usableStock: Int,
        @SerializedName("min")//最低消费金额
        val min: Double,
        @SerializedName("discount")//折扣/满减金额
        val discount: Double,
        @SerializedName("unit")//优惠券使用单位 1=件 2=元
        val unit: Int,
        @SerializedName("limit")//每人限领
        val limit: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("goodsType")//商品范围 0=全部 1=板块内 2=指定
        val goodsType: Int,
        @SerializedName("goodsValue")//商品指定时的商品id
        val goodsValue: List<String>,
        @SerializedName("useMode")//有效截止-使用方式  0=绝对日期 1=相对日期
        val useMode: Int,
        @SerializedName("timeType")//有效期类型 1=开始日期 2=今日起天数
        val timeType: Int,
        @SerializedName("days")//N天时 有效天数
        val days: Int,
        @SerializedName("startTime")//有效开始
        val startTime: String,
        @SerializedName("endTime")//有效截止
        val endTime: String,
        @SerializedName("addTime")//创建时间
        val addTime: String,
        @SerializedName("updateTime")//修改时间
        val updateTime: String,
        @SerializedName("deleted")//是否删除
        val deleted: Boolean,
        @SerializedName("picUrl")//商品图片
        val picUrl: String,
        @SerializedName("gallery")//商品组图
        val gallery: List<String>,
        @SerializedName("oriPrice")//原价/市场价
        val oriPrice: Double,
        @SerializedName("curPrice")//定价/供货价
        val curPrice: Double,
        @SerializedName("keywords")//商品关键词
        val keywords: String,
        @SerializedName("detail")//商品详细内容
        val detail: String,
        @SerializedName("brief")//商品简介
        val brief: String,
        @SerializedName("shopId")//店铺id
        val shopId: Int,
        @SerializedName("canShare")// 是否可分享 true：是， false：否
        val canShare: Boolean,
        @SerializedName("shares")// 分享奖金预算
        val shares: Int,
        @SerializedName("canSum")//是否可合租
        val canSum: Boolean,
        @SerializedName("sumDays")// 合租周期
        val sumDays: Int,
        @SerializedName("sold")// 已出租数量
        val sold: Int,
        @SerializedName("dicCode")// 商品类型分类编码
        val dicCode: String,
        @SerializedName("couponRange")// 优惠券活动范围 0=全部 1=指定
        val couponRange: Int,
        @SerializedName("visits")// 访问量
        val visits: Int,
        @SerializedName("approveStatus")//审核状态
        val approveStatus: String,
        @SerializedName("plazaName")//广场名称
        val plazaName: String,
        @SerializedName("couponPrice")//优惠券抵扣金额
        val couponPrice: Double,
        @SerializedName("allocations")//优惠券分摊比例
        val allocations: List<Allocation>,
        @SerializedName("checked")//是否选中
        val checked: Boolean,
    ) {
        // Allocation shape for UsedCoupon. It has the same fields as AvailableCoupon.Allocation
        // but is a separate type, so the two are not assignable to each other, and moving an
        // allocation between a used and an available coupon means copying its fields. Unlike the
        // enclosing UsedCoupon, whose parameters have no defaults, every field here has one, so
        // Gson uses the no-argument constructor and missing keys keep "", 0, 0.0 or false.
        // entityCode is a String even though its note lists numeric codes, so it must be compared
        // as text.
        data class Allocation(
            @SerializedName("id")
            val id: Int = 0,

            @SerializedName("couponId")
            val couponId: Int = 0,

            @SerializedName("goodsId")
            val goodsId: Int = 0,

            @SerializedName("goodsCode")
            val goodsCode: String = "",

            @SerializedName("goodsName")
            val goodsName: String = "",

            @SerializedName("shopRate")
            val shopRate: Double = 0.0,

            @SerializedName("mallRate")
            val mallRate: Double = 0.0,

            @SerializedName("ratio")
            val ratio: Double = 0.0,

            @SerializedName("max")
            val max: Double = 0.0,

            @SerializedName("addTime")
            val addTime: String = "",

            @SerializedName("updateTime")
            val updateTime: String = "",

            @SerializedName("deleted")
            val deleted: Boolean = false,

            @SerializedName("plazaCode")
            val plazaCode: String = "",

            @SerializedName("entityCode")//优惠券分摊方式  1:分摊到商品  2:分摊到店铺  3:分摊到转运站
            val entityCode: String = ""
        )
    }
}

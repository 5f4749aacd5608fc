package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Order checkout bean, including the coupon fields of the checkout and the
 * nested coupon and allocation data types that describe the coupons used in an order.
 */
class OrderCheckoutBean {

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
        // One allocation row of a coupon, linking it by couponId to a goodsId or goodsCode and
        // carrying the shopRate, mallRate, ratio and max used for that entry. Every parameter has
        // a default, so Kotlin also generates a no-argument constructor. Gson calls that
        // constructor before filling fields, which means a key missing from the JSON keeps its
        // default (0, 0.0, "", false) instead of being left null. UsedCoupon has no defaults, so
        // it does not get this behaviour. Keep a default on any new field here, or missing keys
        // stop falling back this way. entityCode holds the split mode as a String, so compare it
        // with "1", "2" or "3", not with Int values. The plazaCode, addTime, updateTime and
        // deleted fields mirror the same names on UsedCoupon but are read separately for each
        // allocation row.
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

    /**优惠券ID**/
    @SerializedName("couponId")
    private val couponId: Int = 0

    /**优惠券抵扣金额*/
    @SerializedName("couponPrice")
    val couponPrice: Double = 0.0

}

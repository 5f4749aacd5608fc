/*
 * Holds one product record as Gson reads it from JSON, along with the nested Issue, Permit and
 * Guarantee entries that come with it. Each property is tied to its JSON key through
 * @SerializedName. Gson builds the nested shop, issue, permit, guarantee, specificationList and
 * productList values from the matching sub-objects and arrays in the same pass. Every property is
 * a val, so a changed record has to be made with copy().
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * Only one JSON key differs from its property name: "day" fills days. Every parameter has a
 * default, so Kotlin also emits a no-argument constructor. Gson uses it, which means any key
 * missing from the payload keeps its default: 0, 0.0, false, an empty string, an empty list or a
 * fresh nested bean. attribute is List<Any>, so Gson fills it with its generic forms, with objects
 * as maps and numbers as Double. Two GoodsBean values are equal only when every property matches,
 * and that includes the lists and the nested beans.
 */
data class GoodsBean(
    // 基础信息
    @SerializedName("id") val id: Int = 0,
    @SerializedName("day") val days: Int = 0,
    @SerializedName("plazaCode") val plazaCode: String = "",
    @SerializedName("goodsSn") val goodsSn: String = "",// 商品货号
    @SerializedName("name") val name: String = "",
    @SerializedName("categoryId") val categoryId: Int = 0,
    @SerializedName("shopId") val shopId: Int = 0,

    // 媒体资源
    @SerializedName("gallery") val gallery: List<String> = listOf(),
    @SerializedName("keywords") val keywords: String = "",
    @SerializedName("brief") val brief: String = "",

    // 销售状态
    @SerializedName("isOnSale") val isOnSale: Boolean = false,
    @SerializedName("sortOrder") val sortOrder: Int = 0,
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("isNew") val isNew: Boolean = false,
    @SerializedName("isHot") val isHot: Boolean = false,
    @SerializedName("unit") val unit: String = "",

    // 价格体系
    @SerializedName("curPrice") val curPrice: Double = 0.0, // 当前售价
    @SerializedName("maxOriPrice") val maxOriPrice: Double = 0.0, // 最大原价
    @SerializedName("minOriPrice") val minOriPrice: Double = 0.0, // 最小原价
    @SerializedName("maxCurPrice") val maxCurPrice: Double = 0.0, // 最大当前价
    @SerializedName("minCurPrice") val minCurPrice: Double = 0.0, // 最小当前价
    @SerializedName("discountRate") val discountRate: Double = 0.0, // 折扣率

    // 运营数据
    @SerializedName("goodsWeight") val goodsWeight: Double = 0.0,
    @SerializedName("addTime") val addTime: String = "",
    @SerializedName("updateTime") val updateTime: String = "",
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("sold") val sold: Int = 0, // 总销量
    @SerializedName("source") val source: String = "",
    @SerializedName("addId") val addId: Int = 0,
    @SerializedName("updateId") val updateId: Int = 0,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("goodsCode") val goodsCode: String = "",
    @SerializedName("visits") val visits: Int = 0, // 浏览量
    @SerializedName("salesFlag") val salesFlag: Boolean = false,
    @SerializedName("salesType") val salesType: Int = 0,
    @SerializedName("salesValue") val salesValue: Double = 0.0,

    // 审核体系
    @SerializedName("approveStatus") val approveStatus: String = "",
    @SerializedName("approveBy") val approveBy: String = "",
    @SerializedName("approveTime") val approveTime: String = "",

    // 分类维度
    @SerializedName("categoryGender") val categoryGender: String = "",
    @SerializedName("categorySeason") val categorySeason: String = "",

    // 配送信息
    @SerializedName("deliveryId") val deliveryId: Int = 0,
    @SerializedName("homeFlag") val homeFlag: Boolean = false,
    @SerializedName("supportShipType") val supportShipType: List<Int> = listOf(),

    // 营销数据
    @SerializedName("monthSold") val monthSold: Int = 0, // 月销量
    @SerializedName("homeTarget") val homeTarget: String = "",
    @SerializedName("brandCategoryId") val brandCategoryId: Int = 0,
    @SerializedName("detail") val detail: String = "",
    @SerializedName("couponFlag") val couponFlag: Boolean = false,
    @SerializedName("aftersaleFlag") val aftersaleFlag: Boolean = false,

    // 营销标记
    @SerializedName("topFlag") val topFlag: Boolean = false, // 置顶标记
    @SerializedName("vipFlag") val vipFlag: Boolean = false,
    @SerializedName("comboFlag") val comboFlag: Boolean = false,

    // 关联对象
    @SerializedName("shop") val shop: ShopBean = ShopBean(),
    @SerializedName("issue") val issue: List<Issue> = listOf(),
    @SerializedName("permit") val permit: Permit = Permit(),
    @SerializedName("guarantee") val guarantee: Guarantee = Guarantee(),

    // 规格体系
    @SerializedName("specificationList") val specificationList: List<SpecificationBean> = listOf(),
    @SerializedName("productList") val productList: List<ProductBean> = listOf(),
    @SerializedName("attribute") val attribute: List<Any> = listOf(),
    @SerializedName("stock") val stock: Int = 0, // 库存

    // 扩展字段
    @SerializedName("spuCode") val spuCode: String = "",
    @SerializedName("simplePlazaName") val simplePlazaName: String = "",
    @SerializedName("hasComboGoodsFlag") val hasComboGoodsFlag: Boolean = false,
    @SerializedName("afterDiscountPrice") val afterDiscountPrice: Double = 0.0,
    @SerializedName("markEnabled") val markEnabled: Boolean = false,
) {
    // Filled from each element of the "issue" array, kept in the order the JSON gives. Unlike
    // Permit and Guarantee it has no picUrl, so any such key in an issue element is dropped.
    // Missing keys keep the defaults, so an empty element becomes an Issue with id 0 and blank
    // strings.
    data class Issue(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("content") val content: String = "",
        @SerializedName("position") val position: String = "",
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
    )

    // Filled from the single "permit" object. If that object is absent, GoodsBean holds Permit()
    // with every field at its default, for example id 0. Its fields match Guarantee one for one,
    // but the two are distinct types. A Permit is never equal to a Guarantee, and neither can be
    // passed where the other is expected.
    data class Permit(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("content") val content: String = "",
        @SerializedName("picUrl") val picUrl: String = "",
        @SerializedName("position") val position: String = "",
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
    )

    // Filled from the single "guarantee" object, with the same defaults and key bindings as
    // Permit. Because picUrl defaults to an empty string, a guarantee sent without an image still
    // yields a usable value rather than a missing field.
    data class Guarantee(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("content") val content: String = "",
        @SerializedName("picUrl") val picUrl: String = "",
        @SerializedName("position") val position: String = "",
        @SerializedName("addTime") val addTime: String = "",
        @SerializedName("updateTime") val updateTime: String = "",
        @SerializedName("deleted") val deleted: Boolean = false,
    )
}

/*
 * Models the JSON body of a cart listing as a tree of Gson-mapped data classes. A CartIndexBean
 * holds one CartTotal and two lists of Cart, each Cart holds a list of Goods, and each Goods holds
 * one nested ChildGoods. Every property carries a @SerializedName equal to its Kotlin name, so
 * renaming a property in Kotlin keeps the wire key. Because every constructor parameter in each
 * class has a default, Kotlin emits a no-argument constructor that Gson can use, so a key missing
 * from the JSON keeps its default (0, 0.0, false, empty string or empty list). No parsing or logic
 * lives here.
 */
package com.vallalix.lib_net.bean.order

import com.google.gson.annotations.SerializedName

/**
 * Top-level result of the listing. cartList and invalidCartList use the same Cart type, so code
 * that renders or sums carts has to choose which list it reads. If the whole object is empty, the
 * result is a zeroed CartTotal and two empty lists.
 */
data class CartIndexBean(
    @SerializedName("cartTotal")
    val cartTotal: CartTotal = CartTotal(),
    @SerializedName("invalidCartList")
    val invalidCartList: List<Cart> = listOf(),
    @SerializedName("cartList")
    val cartList: List<Cart> = listOf()
) {
    /**
     * Holds aggregate counts and amounts as the server sends them. Nothing in these classes
     * recomputes them from cartList. Toggling Cart.checked locally therefore leaves
     * checkedGoodsCount and checkedGoodsAmount unchanged until a new response is parsed. Amounts
     * are Double, so adding them on the client can show binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    data class CartTotal(
        @SerializedName("goodsCount")
        val goodsCount: Int = 0,
        @SerializedName("checkedGoodsCount")
        val checkedGoodsCount: Int = 0,
        @SerializedName("goodsAmount")
        val goodsAmount: Double = 0.0,
        @SerializedName("checkedGoodsAmount")
        val checkedGoodsAmount: Double = 0.0
    )

    /**
     * One cart group with its list of goods. checked is the only var across all these classes, so
     * it can be flipped in place without copy(). Data class equals and hashCode include checked,
     * so flipping it changes how the instance compares. It should not be flipped while the
     * instance is a key in a HashSet or HashMap, or lookups will miss it.
     */
    data class Cart(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("plazaCode")
        val plazaCode: String = "",
        @SerializedName("userId")
        val userId: Int = 0,
        @SerializedName("shopId")
        val shopId: Int = 0,
        @SerializedName("shopCode")
        val shopCode: String = "",
        @SerializedName("shopName")
        val shopName: String = "",
        @SerializedName("checked")
        var checked: Boolean = false,
        @SerializedName("addTime")
        val addTime: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("deleted")
        val deleted: Boolean = false,
        @SerializedName("comboGoodsId")
        val comboGoodsId: Int = 0,
        @SerializedName("comboFlag")
        val comboFlag: Boolean = false,
        @SerializedName("plazaName")
        val plazaName: String = "",
        @SerializedName("goodsList")
        val goodsList: List<Goods> = listOf(),
        @SerializedName("comboName")
        val comboName: String = ""
    )

    /**
     * A single entry in a Cart's goodsList. Its own checked is read-only, so changing it needs
     * copy(checked = ...) and a new list, because goodsList is a read-only List. The price and
     * number here are fields separate from the price fields of the nested goods object, and no
     * code here keeps them in step. If the number key is absent, the count stays at 0.
     */
    data class Goods(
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
        val specifications: List<String> = listOf(),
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
        @SerializedName("comboGoodsId")
        val comboGoodsId: Int = 0,
        @SerializedName("comboAmount")
        val comboAmount: Double = 0.0,
        @SerializedName("comboCount")
        val comboCount: Int = 0,
        @SerializedName("comboFlag")
        val comboFlag: Boolean = false,
        @SerializedName("stock")
        val stock: Int = 0,
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("goods")
        val goods: ChildGoods = ChildGoods(),
        @SerializedName("couponFlag")
        val couponFlag: Boolean = false,
        @SerializedName("couponMallFlag")
        val couponMallFlag: Boolean = false,
        @SerializedName("traSource")
        val traSource: String = "",
        @SerializedName("traFrom")
        val traFrom: String = ""
    ){
        // The product record nested under the JSON key goods. gallery and supportShipType default
        // to empty lists, so iterating them needs no null check when their keys are missing. The
        // max and min price fields are filled straight from JSON, and no code here relates one to
        // the other.
        data class ChildGoods (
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
            val gallery: List<String> = listOf(),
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
            val supportShipType: List<Int> = listOf(),
            @SerializedName("monthSold")
            val monthSold: Int = 0,
            @SerializedName("homeTarget")
            val homeTarget: String = "",
            @SerializedName("couponFlag")
            val couponFlag: Boolean = false,
            @SerializedName("aftersaleFlag")
            val aftersaleFlag: Boolean = false,
            @SerializedName("comboFlag")
            val comboFlag: Boolean = false,
            @SerializedName("goodsCode")
            val goodsCode: String = ""
        )
    }
}

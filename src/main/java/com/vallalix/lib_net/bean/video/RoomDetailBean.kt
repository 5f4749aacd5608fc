/*
 * Holds one note's detail as parsed by Gson, with its author, its linked goods and the ids of
 * neighbouring notes. The JSON nests in this order: the note, then each Goods entry, then its
 * inner ChildGoods under the key "goods", then that product's Shop. Every constructor parameter at
 * every level has a default, so Kotlin also generates a no-argument constructor. Gson can then
 * build each object from it and keep the default for any key missing from the JSON.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to a JSON key of the same name. Only isFocus, previousNoteId and
 * nextNoteId are var, so they can be reassigned after parsing while the other fields stay fixed.
 * The two neighbour ids default to null, which covers a missing key as well as an explicit JSON
 * null.
 */
data class RoomDetailBean(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("plazaCode") val plazaCode: String = "",
    @SerializedName("noteType") val noteType: String = "",
    @SerializedName("coverImageUrl") val coverImageUrl: String = "",
    @SerializedName("carouselImages") val carouselImages: List<String> = emptyList(),
    @SerializedName("title") val title: String = "",
    @SerializedName("subTitle") val subTitle: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("authorId") val authorId: Int = 0,
    @SerializedName("starCount") val starCount: Int = 0,
    @SerializedName("favoriteCount") val favoriteCount: Int = 0,
    @SerializedName("commentCount") val commentCount: Int = 0,
    @SerializedName("modifyAt") val modifyAt: String = "",
    @SerializedName("publishAt") val publishAt: String = "",
    @SerializedName("publishBy") val publishBy: Int = 0,
    @SerializedName("approveStatus") val approveStatus: String = "",
    @SerializedName("approveAt") val approveAt: String = "",
    @SerializedName("approveBy") val approveBy: String = "",
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("sortIndex") val sortIndex: Int = 0,
    @SerializedName("author") val author: Author = Author(),
    @SerializedName("goodsList") val goodsList: List<Goods> = emptyList(),
    @SerializedName("categoryIdList") val categoryIdList: List<Int> = emptyList(),
    @SerializedName("isStar") val isStar: Boolean = false,
    @SerializedName("isFavorite") val isFavorite: Boolean = false,
    @SerializedName("isFocus") var isFocus: Boolean = false,
    @SerializedName("previousNoteId")var previousNoteId: Int?=null,
    @SerializedName("nextNoteId")  var nextNoteId: Int?=null,
) {
    // Used as the default for the author field, so a response without "author" still gives a
    // non-null Author. That object carries a fixed placeholder nickname and avatar URL.
    data class Author(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("nickname") val nickname: String = "匿名用户",
        @SerializedName("avatar") val avatar: String = "https://assets.example/default-avatar.png"
    )

    // Links one entry to the note through noteId, and its deleted flag defaults to false. Its full
    // product record sits one level deeper, in the nested goods field.
    data class Goods(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("noteId") val noteId: Int = 0,
        @SerializedName("plazaCode") val plazaCode: String = "",
        @SerializedName("shopId") val shopId: Int = 0,
        @SerializedName("sceneType") val sceneType: Int = 0,
        @SerializedName("sceneId") val sceneId: Int = 0,
        @SerializedName("goodsType") val goodsType: Int = 0,
        @SerializedName("goodsId") val goodsId: Int = 0,
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("goodsPicUrl") val goodsPicUrl: String = "",
        @SerializedName("deleted") val deleted: Boolean = false, // 同样设为默认值
        @SerializedName("goods") val goods: ChildGoods = ChildGoods()
    ) {
        /**
         * Prices are Doubles that default to 0.0, so an absent price reads as zero rather than as
         * missing.
         */
        data class ChildGoods(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("plazaCode") val plazaCode: String = "",
            @SerializedName("name") val name: String = "",
            @SerializedName("picUrl") val picUrl: String = "",
            @SerializedName("minOriPrice") val minOriPrice: Double = 0.0,
            @SerializedName("minCurPrice") val minCurPrice: Double = 0.0,
            @SerializedName("discountRate") val discountRate: Double = 0.0,
            @SerializedName("sold") val sold: Int = 0,
            @SerializedName("shop") val shop: Shop = Shop(),
            @SerializedName("stock") val stock: Int = 0,
            @SerializedName("simplePlazaName") val simplePlazaName: String = ""
        ) {
            /**
             * The default Shop has id 0, an empty name and followed set to false.
             */
            data class Shop(
                @SerializedName("id") val id: Int = 0,
                @SerializedName("name") val name: String = "",
                @SerializedName("followed") val followed: Boolean = false
            )
        }
    }
}

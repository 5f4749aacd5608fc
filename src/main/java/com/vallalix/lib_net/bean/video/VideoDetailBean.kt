/*
 * Holds one note's details as parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. The nested Author and Goods types hold the author and the attached
 * goods, and each Goods wraps a GoodsBean. Every constructor parameter has a default, so Kotlin
 * emits a no-arg constructor and an instance can be built with no JSON at all.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.GoodsBean

/**
 * Only videoUrl, starCount, isStar and isFocus are var, so only these can change on an existing
 * instance; the rest change only through copy(). All of them take part in the generated equals and
 * hashCode, so changing starCount or isStar also changes equality.
 */
data class VideoDetailBean(

	@SerializedName("id")
	val id: Int = 0,

	@SerializedName("plazaCode")
	val plazaCode: String = "",

	@SerializedName("noteType")
	val noteType: String = "",

	@SerializedName("coverImageUrl")
	val coverImageUrl: String = "",

	@SerializedName("carouselImages")
	val carouselImages: List<String> = listOf(),

	@SerializedName("videoUrl")
	var videoUrl: String = "",

	@SerializedName("title")
	val title: String = "",

	@SerializedName("content")
	val content: String = "",

	@SerializedName("authorId")
	val authorId: Int = 0,

	@SerializedName("starCount")
	var starCount: Int = 0,

	@SerializedName("favoriteCount")
	val favoriteCount: Int = 0,

	@SerializedName("commentCount")
	val commentCount: Int = 0,

	@SerializedName("createAt")
	val createAt: String = "",

	@SerializedName("modifyAt")
	val modifyAt: String = "",

	@SerializedName("publishAt")
	val publishAt: String = "",

	@SerializedName("publishBy")
	val publishBy: Int = 0,

	@SerializedName("approveStatus")
	val approveStatus: String = "",

	@SerializedName("approveAt")
	val approveAt: String = "",

	@SerializedName("approveBy")
	val approveBy: String = "",

	@SerializedName("deleted")
	val deleted: Boolean = false,

	@SerializedName("sortIndex")
	val sortIndex: Int = 0,

	@SerializedName("author")
	val author: Author = Author(),

	@SerializedName("goodsList")
	val goodsList: List<Goods> = listOf(),

	@SerializedName("categoryIdList")
	val categoryIdList: List<Int> = listOf(),

	@SerializedName("isStar") // 点赞状态
	var isStar: Boolean = false,

	@SerializedName("isFavorite")
	val isFavorite: Boolean = false,

	@SerializedName("isFocus") // 关注状态
	var isFocus: Boolean = false
) {
	// When no author is given, the default Author has id 0, a placeholder nickname and a
	// placeholder avatar URL, not empty strings.
	data class Author(

		@SerializedName("id")
		val id: Int = 0,

		@SerializedName("nickname")
		val nickname: String = "匿名用户",

		@SerializedName("avatar")
		val avatar: String = "https://cdn.example/b6ukducouxwt0qe33cct.png"
	)

	// Ties the note (noteId, plazaCode) to one goods item. The flat fields sit beside the full
	// GoodsBean under the "goods" key, which falls back to GoodsBean() when that key is absent.
	data class Goods(

		@SerializedName("id")
		val id: Int = 0,

		@SerializedName("noteId")
		val noteId: Int = 0,

		@SerializedName("plazaCode")
		val plazaCode: String = "",

		@SerializedName("shopId")
		val shopId: Int = 0,

		@SerializedName("sceneType")
		val sceneType: Int = 0,

		@SerializedName("sceneId")
		val sceneId: Int = 0,

		@SerializedName("goodsType")
		val goodsType: Int = 0,

		@SerializedName("goodsId")
		val goodsId: Int = 0,

		@SerializedName("goodsName")
		val goodsName: String = "",

		@SerializedName("goodsPicUrl")
		val goodsPicUrl: String = "",

		@SerializedName("createAt")
		val createAt: String = "",

		@SerializedName("modifyAt")
		val modifyAt: String = "",

		@SerializedName("deleted")
		val deleted: Boolean = false,

		@SerializedName("goods")
		val goods: GoodsBean = GoodsBean()
	)
}

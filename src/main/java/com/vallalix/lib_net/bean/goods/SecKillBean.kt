/*
 * Holds one seckill entry as Gson parses it from JSON, with the goods record nested inside it and
 * that record's shop nested inside the goods. Every property has a default, so Kotlin generates a
 * no-argument constructor and any field missing from the response keeps 0, an empty string, false
 * or an empty nested object.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName

data class SecKillBean(
	@SerializedName("id")
	val id: Int = 0,
	@SerializedName("seckillActId")
	val seckillActId: Int = 0,
	@SerializedName("goodsType")
	val goodsType: Int = 0,
	@SerializedName("sold")
	val sold: Int = 0,
	@SerializedName("sceneType")
	val sceneType: Int = 0,
	@SerializedName("goods")
	val goods: Goods = Goods()
) {
	/**
	 * The goods carry their own sold count, kept apart from the entry's outer sold field; prices
	 * and the discount rate are doubles.
	 */
	data class Goods(
		@SerializedName("id")
		val id: Int = 0,
		@SerializedName("plazaCode")
		val plazaCode: String = "",
		@SerializedName("name")
		val name: String = "",
		@SerializedName("keywords")
		val keywords: String = "",
		@SerializedName("picUrl")
		val picUrl: String = "",
		@SerializedName("minOriPrice")
		val minOriPrice: Double = 0.0,
		@SerializedName("minCurPrice")
		val minCurPrice: Double = 0.0,
		@SerializedName("discountRate")
		val discountRate: Double = 0.0,
		@SerializedName("sold")
		val sold: Int = 0,
		@SerializedName("shop")
		val shop: Shop = Shop(),
		@SerializedName("stock")
		val stock: Int = 0,
		@SerializedName("simplePlazaName")
		val simplePlazaName: String = ""
	) {
		data class Shop(
			@SerializedName("id")
			val id: Int = 0,
			@SerializedName("name")
			val name: String = "",
			@SerializedName("followed")
			val followed: Boolean = false
		)
	}
}

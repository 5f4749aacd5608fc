/*
 * Maps a JSON body whose orderTodo object holds four integer order counts, read by Gson through
 * the SerializedName keys.
 */
package com.vallalix.lib_net.bean.member

import com.google.gson.annotations.SerializedName

data class UserOrderInfoBean(
	@SerializedName("orderTodo")
	val orderTodo: OrderTodo = OrderTodo()
) {
	/**
	 * Every count defaults to 0, so an absent key reads as zero.
	 */
	data class OrderTodo(
		@SerializedName("toAftersale")
		val toAftersale: Int = 0,
		@SerializedName("toShip")
		val toShip: Int = 0,
		@SerializedName("toPay")
		val toPay: Int = 0,
		@SerializedName("toConfirm")
		val toConfirm: Int = 0
	)
}

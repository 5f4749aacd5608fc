/*
 * Holds one published plan as Gson parses it, with its templates reused as HomeBean items.
 * publishTime and expiredTime stay raw strings and are never parsed here, and a missing
 * templateList leaves an empty list.
 */
package com.vallalix.lib_net.bean.goods

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.HomeBean

data class SpecPublishedPlanBean(
	@SerializedName("id")
	val id: Int = 0,
	@SerializedName("plazaCode")
	val plazaCode: String = "",
	@SerializedName("name")
	val name: String = "",
	@SerializedName("publishState")
	val publishState: Int = 0,
	@SerializedName("publishTime")
	val publishTime: String = "",
	@SerializedName("expiredTime")
	val expiredTime: String = "",
	@SerializedName("planType")
	val planType: Int = 0,
	@SerializedName("deleted")
	val deleted: Boolean = false,
	@SerializedName("templateList")
	val templateList: List<HomeBean> = emptyList()
)

/*
 * Maps a JSON body holding a columns list, where each entry is a flat record of text, link,
 * timing, ordering and visibility fields that Gson reads by their SerializedName keys.
 */
package com.vallalix.lib_net.bean.member

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a body without columns gives an empty list, not null.
 */
data class UserServiceBean(
	@SerializedName("columns")
	val columns: List<Column> = emptyList()
){

	/**
	 * startTime, endTime, addTime, updateTime and width stay raw strings here, so any parsing or
	 * time comparison is left to the code that reads them.
	 */
	data class Column(
		@SerializedName("id")
		val id: Int = 0,
		@SerializedName("plazaCode")
		val plazaCode: String = "",
		@SerializedName("name")
		val name: String = "",
		@SerializedName("desc")
		val desc: String = "",
		@SerializedName("picUrl")
		val picUrl: String = "",
		@SerializedName("flag")
		val flag: Boolean = false,
		@SerializedName("url")
		val url: String = "",
		@SerializedName("position")
		val position: String = "",
		@SerializedName("width")
		val width: String = "",
		@SerializedName("needLogin")
		val needLogin: Boolean = false,
		@SerializedName("startTime")
		val startTime: String = "",
		@SerializedName("endTime")
		val endTime: String = "",
		@SerializedName("sortIndex")
		val sortIndex: Int = 0,
		@SerializedName("addTime")
		val addTime: String = "",
		@SerializedName("updateTime")
		val updateTime: String = "",
		@SerializedName("deleted")
		val deleted: Boolean = false,
		@SerializedName("showLogin")
		val showLogin: Boolean = false,
		@SerializedName("showAllPlaza")
		val showAllPlaza: Boolean = false
	)
}

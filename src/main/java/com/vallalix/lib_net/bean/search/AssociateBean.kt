/*
 * Gson-mapped record for one suggested search keyword; every field has a default, so missing JSON
 * keys keep these values.
 */
package com.vallalix.lib_net.bean.search

import com.google.gson.annotations.SerializedName

data class AssociateBean (
  @SerializedName("id") val id: Int = 0,
  @SerializedName("keyword") val keyword: String = "",
  @SerializedName("sortOrder") val sortOrder: Int = 0,
  @SerializedName("deleted") val deleted: Boolean = false,
  @SerializedName("searchCount") val searchCount: Int = 0
)

/*
 * Request body for changing an order's shipping type. addressId and pickupTime are nullable and
 * default to null rather than to a placeholder value.
 */
package com.vallalix.lib_net.request.order

import com.google.gson.annotations.SerializedName

data class ShipChangeBody(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("shipType") val shipType: Int = 0,
    @SerializedName("addressId") val addressId: Int? = null,

    @SerializedName("pickupTime") val pickupTime: String? = null
)

/*
 * Carries the order ids and payment type for a prepayment request.
 */
package com.vallalix.lib_net.request.order

data class PrePayBody(
    val orderIds: List<Int> = emptyList(),
    val payType: String = "",
)

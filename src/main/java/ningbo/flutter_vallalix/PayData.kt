/*
 * Holds order ids and a coupon id, serialized as JSON for tracking.
 */
package ningbo.flutter_vallalix

class PayData(
     val orderIds: ArrayList<Int>, val couponId: Int,
)

/*
 * Gson parses a member JSON object into two nested objects, member details and coupon info, with
 * snake_case and camelCase keys bound by @SerializedName. Each nested object defaults to an empty
 * instance, so a missing section still yields empty strings, zeros and false rather than failing.
 */
package com.vallalix.lib_net.bean.member

import com.google.gson.annotations.SerializedName

data class MemberInfoBean(
    @SerializedName("memberInfo") val memberInfo: MemberInfo = MemberInfo(),
    @SerializedName("couponInfo") val couponInfo: CouponInfo = CouponInfo()
) {

    data class MemberInfo(
        @SerializedName("member_nickname") val nickName:String = "",
        @SerializedName("member_plazaCode") val memberPlazaCode:String = "",
        @SerializedName("member_type") val memberType:String = "",
        @SerializedName("member_totjf") val memberTotjf:Double = 0.0,
        @SerializedName("kefuFlag") val kefuFlag: Boolean = false,
        @SerializedName("salesFlag") val salesFlag: Any = false,
        @SerializedName("collected") val collected: Boolean = false,
        @SerializedName("member_plazaName") val memberPlazaName: String = "",
        @SerializedName("member_avatar") val memberAvatar:String = "",
        @SerializedName("applyVip") val applyVip:Boolean = false,
        @SerializedName("collectPoints") val collectPoints:Double = 0.0
    )

    data class CouponInfo(
        @SerializedName("unused") val unused:Int = 0
    )

}

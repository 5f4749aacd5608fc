/*
 * Holds the Gson model of the auth JSON stored in preferences. @SerializedName ties each property
 * to its JSON key, and every property has a default. TrackUtil reads only token.userId.
 */
package com.vallalix.lib_track.bean.auth

import com.google.gson.annotations.SerializedName

data class AuthBean(
    @SerializedName("hasBind") val hasBind: String = "",
    @SerializedName("openId") val openId: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("token") val token: Token = Token()
) {
    /**
     * This is the nested token object inside the auth JSON. Its userId is an Int that defaults to
     * 0.
     */
    data class Token(
        @SerializedName("access_token") val accessToken: String = "",
        @SerializedName("token_type") val tokenType: String = "",
        @SerializedName("refresh_token") val refreshToken: String = "",
        @SerializedName("expires_in") val expiresIn: Int = 0,
        @SerializedName("scope") val scope: String = "",
        @SerializedName("mobile") val mobile: String = "",
        @SerializedName("userId") val userId: Int = 0,
        @SerializedName("jti") val jti: String = "",
    )
}

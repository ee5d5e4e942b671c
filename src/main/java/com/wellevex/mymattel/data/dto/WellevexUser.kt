/*
 * Pairs user data with an access token, a refresh token and the token's expiry, read from
 * snake_case JSON keys.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class WellevexUser(
    var user: WellevexUserData = WellevexUserData(),
    var token: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("token_expire_datetime")
    var tokenExpireDatetime: String = "",
)

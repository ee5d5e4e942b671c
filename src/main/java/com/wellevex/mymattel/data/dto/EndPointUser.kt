/*
 * Gson-mapped login result pairing user data with token strings; the expiry time is kept as a raw
 * string, and every field has a default.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class EndPointUser(
    var user: EndPointUserData = EndPointUserData(),
    var token: String = "",
    @SerializedName("refresh_token")var refreshToken: String = "",
    @SerializedName("token_expire_datetime")var tokenExpireDatetime: String = "",
)

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class WellevexUser(
    var user: WellevexUserData = WellevexUserData(),
    var token: String = "",
    @ei2("refresh_token")
    var refreshToken: String = "",
    @ei2("token_expire_datetime")
    var tokenExpireDatetime: String = "",
)

/*
 * Registration response body that nests the created user's details under the user key.
 */
package com.wellevex.mymattel.data.dto

data class RegisterResponse(
    var user: RegisterResponseInfo
)

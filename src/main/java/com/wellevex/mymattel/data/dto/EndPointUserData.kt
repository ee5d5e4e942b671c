/*
 * Plain user record whose fields default to zero and empty strings.
 */
package com.wellevex.mymattel.data.dto

data class EndPointUserData(
    var id: Int = 0,
    var name: String = "",
    var email: String ="",
)

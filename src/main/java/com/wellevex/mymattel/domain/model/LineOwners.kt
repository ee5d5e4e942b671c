/*
 * Holds a nullable id, code and title, each with a default value.
 */
package com.wellevex.mymattel.domain.model

data class LineOwners (
    var id: Int? = 0,
    var code: String? = "",
    var title: String? = ""
)

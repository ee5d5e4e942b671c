package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.ei2

/**
 * isActive is an Int rather than a Boolean; btnColor defaults to 0.
 */
data class Pack (
    @ei2("name_pack")
    var namePack : String = "",
    @ei2("is_active")
    var isActive: Int = 0,
    var status: String = "",
    var btnColor: Int = 0
)

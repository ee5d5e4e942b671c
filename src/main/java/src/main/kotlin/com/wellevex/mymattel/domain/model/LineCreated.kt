package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.ei2

/**
 * Only clientId and lineOwnerId carry an ei2 annotation, each with a snake_case name.
 */
data class LineCreated(
    var id : Int = 0,
    var number : Int= 0,
    @ei2("client_id")
    var clientId : Int = 0,
    @ei2("line_owner_id")
    var lineOwnerId : Int = 0
)

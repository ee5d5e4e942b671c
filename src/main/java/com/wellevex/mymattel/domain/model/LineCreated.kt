package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only clientId and lineOwnerId carry a SerializedName annotation, each with a snake_case name.
 */
data class LineCreated(
    var id : Int = 0,
    var number : Int= 0,
    @SerializedName("client_id")
    var clientId : Int = 0,
    @SerializedName("line_owner_id")
    var lineOwnerId : Int = 0
)

/*
 * Describes one of a user's lines as read by Gson, with @SerializedName mapping snake_case JSON
 * keys onto camelCase properties; id, number and status use their own names as keys.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * packs is the only property without a default, so Kotlin callers must pass it; isDefault,
 * deleteDemand and isActive are Ints, not Booleans.
 */
data class UserLine(
        var id: Int = 0,
        var number: Int = 0,
        @SerializedName("is_default")
        var isDefault: Int = 0,
        @SerializedName("delete_demand")
        var deleteDemand: Int = 0,
        @SerializedName("line_status_color")
        var lineStatusColor: String? = null,
        @SerializedName("offer_name")
        var offerName: String = "",
        @SerializedName("offer_color")
        var offerColor: String? = null,
        @SerializedName("is_active")
        var isActive: Int = 0,
        var status: String = "",
        var packs: List<Pack>?
)

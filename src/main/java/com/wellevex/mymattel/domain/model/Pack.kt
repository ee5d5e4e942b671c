/*
 * Holds a pack's name, isActive value, status and button colour.
 */
package com.wellevex.mymattel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON keys name_pack and is_active into namePack and isActive.
 */
data class Pack (
    @SerializedName("name_pack")
    var namePack : String = "",
    @SerializedName("is_active")
    var isActive: Int = 0,
    var status: String = "",
    var btnColor: Int = 0
)

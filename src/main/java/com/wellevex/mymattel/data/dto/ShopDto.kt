/*
 * Gson model of a shop: is_active and is_open are Int flags, coordinates are strings, and absent
 * fields default to zero or empty.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class ShopDto(
    val id : Int = 0,
    @SerializedName("is_active") val isActive : Int = 0,
    @SerializedName("is_open") val isOpen : Int = 0,
    val longitude : String = "",
    val latitude : String = "",
    val number : Int = 0,
    val name : String = "",
    val address : String = ""
)

/*
 * Holds a booked-line record parsed by Gson. The booked and default flags arrive as integers, and
 * most fields are nullable.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class LineReservationData(
    val id: Int = 0,
    val number: Int = 0,
    @SerializedName("is_booked")
    val isBooked: Int? = 0,
    val title: String? = "",
    @SerializedName("is_default")
    val isDefault: Int? = 0,
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("date_limit")
    val dateLimit: String? = "",
    val color: String? = ""
)

/*
 * Holds booked lines read from the JSON key "booked_lines", defaulting to an empty list.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class LineReservationDto(
    @SerializedName("booked_lines")
    val bookedLines: List<LineReservationData> = emptyList()
)

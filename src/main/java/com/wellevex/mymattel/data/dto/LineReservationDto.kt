package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * The empty-list default lets callers iterate bookedLines without a null check.
 */
data class LineReservationDto(
    @ei2("booked_lines")
    val bookedLines: List<LineReservationData> = emptyList()
)

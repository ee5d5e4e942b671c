package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Data class for booked line history
 *
 * @property bookedLineHistory List of BookedLineHistoryDtoData objects representing the booked line history
 */
data class BookedLineHistoryDto(
    @SerializedName("booked_line_history")
    val bookedLineHistory: List<BookedLineHistoryDtoData>,
)

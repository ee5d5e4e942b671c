/*
 * Gson-parsed booked-line history entry, with JSON key created_at read into createdAt.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class BookedLineHistoryDtoData(
    val id: Int = 0,
    val title: String = "",
    @SerializedName("created_at") val createdAt: String = ""
)

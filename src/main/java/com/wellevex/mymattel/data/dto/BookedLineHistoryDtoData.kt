package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * id is not carried over by toBookedLineHistories; only title and createdAt are.
 */
data class BookedLineHistoryDtoData(
    val id: Int = 0,
    val title: String = "",
    @ei2("created_at") val createdAt: String = ""
)

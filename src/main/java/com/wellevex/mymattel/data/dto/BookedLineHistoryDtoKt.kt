/*
 * Maps each parsed history entry to a domain BookedLineHistory, carrying the title and converting
 * the timestamp through reformatDate.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.BookedLineHistory
import com.wellevex.mymattel.reformatDate

/**
 * Keeps the entries' order and count, so an empty list gives an empty result.
 */
fun BookedLineHistoryDto.toBookedLineHistories(): List<BookedLineHistory> {
    return bookedLineHistory.map {
        BookedLineHistory(
            title = it.title,
            date = it.createdAt.reformatDate("dd MMM yyyy HH:mm ", "dd/MM/yyyy HH:mm:ss")
        )
    }
}

/*
 * Immutable pair of title and date strings, both defaulting to empty.
 */
package com.wellevex.mymattel.domain.model

data class BookedLineHistory(
    val title: String = "",
    val date: String = ""
)

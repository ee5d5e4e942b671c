/*
 * Converts reservation records into BookedLine models, turning the line number into text,
 * reformatting the dates and resolving the status color.
 */
package com.wellevex.mymattel.data.dto

import android.graphics.Color
import com.wellevex.mymattel.domain.model.BookedLine
import com.wellevex.mymattel.reformatDate

/**
 * Both dates pass through reformatDate with the same two patterns. A non-empty but malformed color
 * string makes Color.parseColor throw.
 */
fun LineReservationData.toReservation() = BookedLine(
    numLine = this.number.toString(),
    id = this.id,
    dateLimit = this.dateLimit.reformatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss"),
    dateLine = this.createdAt.reformatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss"),
    status = this.title ?: "",
    // Falls back to the default blue when no color is set
    statusColor = Color.parseColor(if (this.color.isNullOrEmpty()) "#0065B3" else this.color)
)

/**
 * Maps each booked line in the DTO, in order, to a BookedLine.
 */
fun LineReservationDto.toReservations() : List<BookedLine> = this.bookedLines.map { it.toReservation() }

/*
 * Converts a ComplaintDto into domain objects: each complaint becomes a Complaint with text and
 * color fallbacks, and each message becomes a Chat entry. A null list on either side yields an
 * empty list.
 */
@file:JvmName("ComplaintDtoKt")

package com.wellevex.mymattel.data.dto

import android.graphics.Color
import com.wellevex.mymattel.reformatDate
import com.wellevex.mymattel.domain.model.Chat
import com.wellevex.mymattel.domain.model.Complaint

fun ComplaintDto.toComplaints(): List<Complaint>{
    return this.complaints?.map {
        // A null reference becomes 0 and then the string "0". A non-empty status color must be a
        // string Color.parseColor accepts, because it throws IllegalArgumentException otherwise
        // and the whole mapping stops.
        Complaint(
            id = it.id,
            reference = (it.reference ?: 0).toString(),
            title = it.title.orEmpty(),
            complaintReview = it.complaintReview ?: 0,
            date = it.createdAt.reformatDate(
                "dd/MM/yyyy",
                "dd/MM/yyyy HH:mm:ss"
            ),
            complaintStatusName = it.complaintStatusName.orEmpty(),
            // Missing or empty status colors fall back to the default blue
            complaintStatusColor = if (it.complaintStatusColor.isNullOrEmpty()) Color.parseColor("#0065B3") else
                Color.parseColor(it.complaintStatusColor)

        )
    }.orEmpty()
}
fun ComplaintDto.toComplaintMessages(): List<Chat> {
    return this.complaintMessages?.map {
        // responseByEmployee is passed to isMe unchanged.
        Chat(
            text = it.message.orEmpty(),
            isMe = it.responseByEmployee
        )
    }.orEmpty()
}

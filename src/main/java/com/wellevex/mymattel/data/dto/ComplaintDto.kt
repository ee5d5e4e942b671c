/*
 * Wraps the complaint list and the message thread from one response, and the extension mappers
 * read both lists.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class ComplaintDto(
    val complaints: List<ComplaintDataDto>? = emptyList(),
    @SerializedName("complaint_messages")
    val complaintMessages: List<ComplaintMessageDto>? = emptyList()
)

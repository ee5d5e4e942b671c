package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * A null list and an empty list both map to an empty result.
 */
data class ComplaintDto(
    val complaints: List<ComplaintDataDto>? = emptyList(),
    @ei2("complaint_messages")
    val complaintMessages: List<ComplaintMessageDto>? = emptyList()
)

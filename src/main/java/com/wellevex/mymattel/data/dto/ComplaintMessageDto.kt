package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * The Int fields default to 0; the String fields must be passed, even as null.
 */
data class ComplaintMessageDto(
    val id: Int = 0,
    @ei2("complaint_id")
    val complaintID: Int = 0,
    val message: String?,
    @ei2("response_by_employee")
    val responseByEmployee : Int = 0,
    @ei2("created_at")
    val createdAt: String?,
    @ei2("updated_at")
    val updatedAt: String?,
)

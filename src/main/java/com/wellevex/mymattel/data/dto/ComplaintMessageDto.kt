/*
 * Holds one message of a complaint thread as the server sends it. toComplaintMessages keeps only
 * message and responseByEmployee.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class ComplaintMessageDto(
    val id: Int = 0,
    @SerializedName("complaint_id")
    val complaintID: Int = 0,
    val message: String?,
    @SerializedName("response_by_employee")
    val responseByEmployee : Int = 0,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
)

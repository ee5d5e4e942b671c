/*
 * Holds one complaint as the server sends it, mapping snake_case JSON keys to camelCase fields
 * through Gson's SerializedName. toComplaints turns each entry into a Complaint.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, so the mapper supplies a fallback for each null it reads.
 */
data class ComplaintDataDto(
    val id: Int = 0,
    val reference: Int? = 0,
    val number: Int? = 0,
    val title: String?,
    @SerializedName("complaint_review")
    val complaintReview: Int? = 0,
    @SerializedName("client_id")
    val clientID: Int? = 0,
    @SerializedName("complaint_status_id")
    val complaintStatusID: Int? = 0,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("complaint_status_name")
    val complaintStatusName: String?,
    @SerializedName("complaint_status_color")
    val complaintStatusColor: String?,
)

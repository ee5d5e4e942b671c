package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * Nullable Ints default to 0, but the String fields have no default and must be passed, even as
 * null.
 */
data class ComplaintDataDto(
    val id: Int = 0,
    val reference: Int? = 0,
    val number: Int? = 0,
    val title: String?,
    @ei2("complaint_review")
    val complaintReview: Int? = 0,
    @ei2("client_id")
    val clientID: Int? = 0,
    @ei2("complaint_status_id")
    val complaintStatusID: Int? = 0,
    @ei2("created_at")
    val createdAt: String?,
    @ei2("updated_at")
    val updatedAt: String?,
    @ei2("complaint_status_name")
    val complaintStatusName: String?,
    @ei2("complaint_status_color")
    val complaintStatusColor: String?,
)

/*
 * Immutable complaint record; title, date and both status fields have no defaults, so callers must
 * always pass them.
 */
package com.wellevex.mymattel.domain.model

data class Complaint(
    val id : Int = 0,
    val reference : String = "",
    val title: String,
    val complaintReview: Int = 0,
    val date : String,
    val complaintStatusName : String,
    val complaintStatusColor : Int,
)

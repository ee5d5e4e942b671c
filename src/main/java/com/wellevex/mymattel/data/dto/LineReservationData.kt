package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * Apart from id and number, fields are nullable even though their defaults are non-null.
 */
data class LineReservationData(
    val id: Int = 0,
    val number: Int = 0,
    @ei2("is_booked")
    val isBooked: Int? = 0,
    val title: String? = "",
    @ei2("is_default")
    val isDefault: Int? = 0,
    @ei2("created_at")
    val createdAt: String? = "",
    @ei2("date_limit")
    val dateLimit: String? = "",
    val color: String? = ""
)

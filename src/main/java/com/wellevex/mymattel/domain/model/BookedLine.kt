/*
 * Mutable record whose fields all have defaults except statusColor, which every construction must
 * supply.
 */
package com.wellevex.mymattel.domain.model

data class BookedLine(
    var id: Int = 0,
    var numLine: String = "",
    var dateLine: String = "",
    var dateLimit: String = "",
    var status: String = "",
    var statusColor: Int
)

/*
 * Sits at the top of the prayer chain, holding Prayer entries with current_date and place strings.
 */
package com.wellevex.mymattel.domain.model

data class PrayerBody(
    var current_date: String = "",
    var place: String = "",
    var prayers: List<Prayer> = ArrayList()
)

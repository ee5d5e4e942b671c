/*
 * Sits inside Prayer, pairing date and time strings with the PrayerItem entries for that time.
 */
package com.wellevex.mymattel.domain.model

data class PrayerTiming(
    var id: Int = 0,
    var date: String = "",
    var time: String = "",
    var prayer: List<PrayerItem> = ArrayList()
)

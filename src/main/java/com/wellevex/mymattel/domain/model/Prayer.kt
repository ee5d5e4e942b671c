/*
 * Groups a list of PrayerTiming entries under one id and date string.
 */
package com.wellevex.mymattel.domain.model

data class Prayer(
    var id: Int = 0,
    var date: String = "",
    var prayer_timings: List<PrayerTiming> = ArrayList()
)

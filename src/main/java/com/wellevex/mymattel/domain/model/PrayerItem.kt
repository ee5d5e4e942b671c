/*
 * Links an id to one TranslationPrayer, which defaults to a newly built instance.
 */
package com.wellevex.mymattel.domain.model

data class PrayerItem(
    var id: Int = 0,
    var translation: TranslationPrayer = TranslationPrayer()
)

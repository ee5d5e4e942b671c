/*
 * Holds only an id and prayer_name, both mutable with zero or empty defaults.
 */
package com.wellevex.mymattel.domain.model

data class TranslationPrayer(
    var id : Int = 0,
    var prayer_name : String = ""
)

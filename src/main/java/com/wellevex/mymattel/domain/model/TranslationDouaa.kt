/*
 * Pairs a locale's title and description with content_id, all defaulting to zero or empty strings.
 */
package com.wellevex.mymattel.domain.model

data class TranslationDouaa(
    var id : Int = 0,
    var content_id : Int = 0,
    var locale : String = "",
    var description : String = "",
    var title : String = "",
)

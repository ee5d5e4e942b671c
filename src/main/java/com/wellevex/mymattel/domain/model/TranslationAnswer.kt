/*
 * Holds an id, locale and title, all mutable and defaulting to zero or empty strings.
 */
package com.wellevex.mymattel.domain.model

data class TranslationAnswer(
    var id : Int = 0,
    var locale : String = "",
    var title : String = ""
)

/*
 * Holds id, locale and title; as a data class, equality compares all three fields.
 */
package com.wellevex.mymattel.domain.model

data class TranslationQuiz(
    var id : Int = 0,
    var locale : String = "",
    var title : String = ""
)

/*
 * Holds a locale's title and description for the quiz referenced by quiz_id.
 */
package com.wellevex.mymattel.domain.model

data class TranslationQuizCategorie(
    var id: Int = 0,
    var quiz_id: Int = 0,
    var locale: String = "",
    var title: String = "",
    var description: String = ""
)

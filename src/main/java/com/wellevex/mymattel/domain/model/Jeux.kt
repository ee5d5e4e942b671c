/*
 * Pairs an id and link with a default TranslationJeux value.
 */
package com.wellevex.mymattel.domain.model

data class Jeux(
    var id: Int=0,
    var link: String="",
    var translation: TranslationJeux = TranslationJeux()
)

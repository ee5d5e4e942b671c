/*
 * Holds an id, an is_active integer and a translation, each with a default.
 */
package com.wellevex.mymattel.domain.model

data class DouaaCategorie(
    var id:Int = 0,
    var is_active:Int=0,
    var translation:TranslationDouaaCategorie = TranslationDouaaCategorie()
)

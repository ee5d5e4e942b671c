/*
 * Holds a locale's title linked through content_category_id; since every field has a default, a
 * no-argument constructor exists.
 */
package com.wellevex.mymattel.domain.model

data class TranslationDouaaCategorie(
    var id : Int = 0,
    var content_category_id : Int = 0,
    var locale : String = "",
    var title : String = ""
)

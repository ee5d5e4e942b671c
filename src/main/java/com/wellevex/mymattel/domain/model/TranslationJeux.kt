/*
 * Holds an id with title, image and link strings, and, unlike the other translation models here,
 * has no locale field.
 */
package com.wellevex.mymattel.domain.model

data class TranslationJeux(
    var id : Int = 0,
    var title : String = "",
    var image : String = "",
    var link : String = ""
)

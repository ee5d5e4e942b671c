/*
 * All three fields have defaults, so Douaa() builds an empty instance.
 */
package com.wellevex.mymattel.domain.model

data class Douaa(  var id : Int = 0,
                   var image : String = "",
                   var translation: TranslationDouaa = TranslationDouaa())

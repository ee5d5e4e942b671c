/*
 * Holds a language's name and abbreviation, both empty by default.
 */
package com.wellevex.mymattel.data.dto

data class LanguageData (
    var name: String = "",
    var abbr: String = ""
)

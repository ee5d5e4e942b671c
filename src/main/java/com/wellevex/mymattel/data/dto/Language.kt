/*
 * Holds language entries and starts as an empty list rather than null.
 */
package com.wellevex.mymattel.data.dto

class Language {
    var languages : List<LanguageData> = emptyList()
}

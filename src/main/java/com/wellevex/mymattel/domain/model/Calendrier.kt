/*
 * Pairs a date string with a selected flag, defaulting to an empty string and false.
 */
package com.wellevex.mymattel.domain.model

data class Calendrier(
    var date: String="",
    var selected: Boolean=false
)

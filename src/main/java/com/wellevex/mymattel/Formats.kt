package com.wellevex.mymattel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Rewrites a date read with fromFormat in toFormat; null gives "", and text that does not parse is
 * returned as it is.
 */
fun String?.reformatDate(toFormat: String, fromFormat: String): String {
    if (this == null) return ""
    return try {
        SimpleDateFormat(toFormat, Locale.FRANCE).format(SimpleDateFormat(fromFormat, Locale.FRANCE).parse(this)!!)
    } catch (e: Exception) {
        this
    }
}

/**
 * One line per message, as the field errors of a DataResult are shown.
 */
fun join(messages: List<String>): String = messages.joinToString("\n")

/**
 * A calendar's date in the given format, e.g. "dd/MM/yyyy".
 */
fun formatDate(calendar: Calendar, format: String): String = SimpleDateFormat(format, Locale.FRANCE).format(calendar.time)

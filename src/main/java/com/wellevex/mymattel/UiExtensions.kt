@file:JvmName("UiExtensions")

package com.wellevex.mymattel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar's date in [pattern], as the history screens send and show their date ranges.
 */
fun Calendar.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.FRANCE).format(time)

package com.wellevex.mymattel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The amount with at most two decimals and no trailing zeros, e.g. 150.0 gives "150", in ASCII
 * digits with a "." whatever the language, so that toDouble() reads it back.
 */
fun Double.formatAmount(): String = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).format(this)

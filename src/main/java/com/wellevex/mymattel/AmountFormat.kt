package com.wellevex.mymattel

import java.text.DecimalFormat

/**
 * The amount with at most two decimals and no trailing zeros, e.g. 150.0 gives "150".
 */
fun Double.formatAmount(): String = DecimalFormat("#.##").format(this)

/*
 * Turns a raw invoice into a domain Facture: it parses the yyyy-MM-dd date into a Calendar,
 * formats both amounts and works out whether the invoice is paid, using fallbacks so that bad
 * input never throws.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Facture
import com.wellevex.mymattel.formatAmount
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun FactureDto.toFacture(): Facture {
    var invoiceDate = Calendar.getInstance()

    var format = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    // An unparsable date falls back to the current date
    try {
        date?.let { format.parse(it)?.let { invoiceDateInFormat ->
            invoiceDate  = Calendar.getInstance()
            invoiceDate.time = invoiceDateInFormat
        } }

    } catch (e: Exception) {
    }
    var factureAmount = "0"
    var toPayAmount = "0"
    // A numeric string is formatted, a non-numeric one such as "abc" is kept as it is, and null or
    // empty stays "0".
    if (!totalAmount.isNullOrEmpty()) {  factureAmount = (totalAmount ?: "0.0").toDoubleOrNull()?.formatAmount() ?: (totalAmount ?: "0")  }
    if (!amountToPay.isNullOrEmpty()) { toPayAmount = (amountToPay ?: "0.0").toDoubleOrNull()?.formatAmount() ?: (amountToPay ?: "0")  }
    var isPaid = false
    try {
        // Null counts as paid because it becomes 0.0, while empty or non-numeric text throws and
        // leaves the invoice unpaid.
        isPaid = (amountToPay ?: "0.0").toDouble() == 0.0
    } catch (e: Exception) {
    }
    return Facture(
        numFacture = reference ?: "",
        date = invoiceDate,
        montantToTal = factureAmount,
        montantAPayer = toPayAmount,
        currency = currency ?: "",
        state = isPaid
    )
}

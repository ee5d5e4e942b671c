/*
 * Builds the displayed Call for one history record, seen from the given line number, which decides
 * the direction and which party is shown.
 */
package com.wellevex.mymattel.data.dto

import android.content.Context
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.R
import com.wellevex.mymattel.domain.model.Call
import com.wellevex.mymattel.reformatDate

fun CallHistoricDto.toCall(
    context: Context,
    line: String
): Call {
    val name = serviceName ?: ""
    // Show the other party of the call: the callee when this line placed it, otherwise the caller
    val number = if (line == fromNumber) toNumber ?: "" else fromNumber ?: ""
    // Always prefixed with the localized call label, even when the usage is null.
    val usage = StringProvider.getPlainString(context, R.string.call) + " " + (actualVolumeUsage ?: "")
    val date = startDate.reformatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
    // For example, amount 1.5 and currency X give "1.5 X", and a null amount gives "0.0 ".
    val cost = (amount ?: 0.0).toString() + " " + (currency ?: "")
    // This is an exact string match, so differently formatted numbers count as incoming.
    val isOutgoing = line == fromNumber
    // True only for a positive charge, so null or zero amounts give false.
    val cLevel = (amount ?: 0.0) > 0.0
    return Call(
        name,
        number,
        usage,
        date,
        cost,
        isOutgoing,
        cLevel
    )
}

/*
 * Holds one balance of a line: Double amounts (initial, used, unused, current) plus display text
 * such as colour, icon, unit name and expiry.
 */
package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.formatAmount

data class LineBalance(
    var name : String  = "",
    var color : String = "",
    var icon: String= "",
    var freeUnitType: String = "",
    var currentAmount : Double = 0.0,
    var measureUnitName : String = "",
    var expirationDate : String = "",
    var initialAmount : Double = 0.0,
    var usedAmount: Double = 0.0,
    var unusedAmount: Double = 0.0,
    var displayVolume: Int = 0
) {
    /**
     * Shows unusedAmount rather than currentAmount, passed through formatAmount and followed by a
     * space and the unit name.
     */
    fun amount() : String {
        return "${unusedAmount.formatAmount()} $measureUnitName"
    }
}

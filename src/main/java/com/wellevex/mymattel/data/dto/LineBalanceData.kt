/*
 * Holds account totals and a list of offers, empty by default.
 */
package com.wellevex.mymattel.data.dto

data class LineBalanceData(
    var accounts: Accounts = Accounts(),
    var offers: List<Offer> = emptyList()
)

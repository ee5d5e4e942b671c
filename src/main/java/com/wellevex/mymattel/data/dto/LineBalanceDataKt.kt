/*
 * Flattens balance data into a LineData, with totals read from the accounts and one LineBalance
 * built for each offer. Each entry combines fields from the offer with amounts and the expiry date
 * from that offer's first detail.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.LineBalance
import com.wellevex.mymattel.domain.model.LineData

/**
 * Top-level amounts and unit come from principal; bonus only supplies bonuce.
 */
fun LineBalanceData.toLineData() = LineData(
    amount = this.accounts.principal.totalAmount,
    bonuce = this.accounts.bonus.totalAmount,
    unit = this.accounts.principal.unit,
    balances = this.offers.map {
        // Only the first detail counts. If an offer has no details, current and used amounts fall
        // back to 0.0 and the expiration date is left empty.
        val detail = if (it.details.isNotEmpty()) it.details.first() else null
        LineBalance(
            name = it.name,
            color = it.color,
            freeUnitType = it.freeUnitType,
            currentAmount = detail?.currentAmount?: 0.0,
            measureUnitName = it.measureUnitName,
            expirationDate = detail?.dateExpiration?: "",
            initialAmount = it.initialAmount,
            usedAmount = detail?.usedAmount?: 0.0,
            unusedAmount = it.unusedAmount,
            displayVolume = it.displayVolume
        )
    }.toMutableList()
)

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.LineBalance
import com.wellevex.mymattel.domain.model.LineData

/**
 * Top-level amounts and unit come from principal; bonus only supplies currentBonus.
 */
fun LineBalanceData.toLineData() = LineData(
    currentAmount = this.accounts.principal.totalAmount,
    currentBonus = this.accounts.bonus.totalAmount,
    unit = this.accounts.principal.unit,
    list = this.offers.map {
        // Only the first detail is read; with none, amounts become 0.0 and expiration an empty
        // string.
        val detail = if (it.details.isNotEmpty()) it.details.first() else null
        LineBalance(
            name = it.name,
            color = it.color,
            unit = it.freeUnitType,
            currentAmount = detail?.currentAmount?: 0.0,
            measureUnitName = it.measureUnitName,
            dateExpiration = detail?.dateExpiration?: "",
            initialAmount = it.initialAmount,
            usedAmount = detail?.usedAmount?: 0.0,
            unusedAmount = it.unusedAmount,
            display_volume = it.displayVolume
        )
    }.toMutableList()
)

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * Every field has a non-null default of 0.0 or an empty string.
 */
data class LineBalanceDetail(
    @ei2("initial_amount")
    val initialAmount: Double = 0.0,
    @ei2("current_amount")
    val currentAmount: Double = 0.0,
    @ei2("used_amount")
    val usedAmount: Double = 0.0,
    @ei2("date_activation")
    val dateActivation: String = "",
    @ei2("date_expiration")
    val dateExpiration: String = ""
)

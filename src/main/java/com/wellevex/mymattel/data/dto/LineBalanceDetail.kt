/*
 * Holds one balance detail that Gson parses from snake_case JSON keys: the initial, current and
 * used amounts plus the activation and expiration dates as strings.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class LineBalanceDetail(
    @SerializedName("initial_amount")
    val initialAmount: Double = 0.0,
    @SerializedName("current_amount")
    val currentAmount: Double = 0.0,
    @SerializedName("used_amount")
    val usedAmount: Double = 0.0,
    @SerializedName("date_activation")
    val dateActivation: String = "",
    @SerializedName("date_expiration")
    val dateExpiration: String = ""
)

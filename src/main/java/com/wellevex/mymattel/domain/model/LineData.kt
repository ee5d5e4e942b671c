/*
 * Groups an amount, bonuce and unit with a list of balances, empty by default.
 */
package com.wellevex.mymattel.domain.model

data class LineData(
    var amount: Double  = 0.0,
    var bonuce: Double  = 0.0,
    var unit: String  = "",
    var balances: List<LineBalance>  = emptyList()
)

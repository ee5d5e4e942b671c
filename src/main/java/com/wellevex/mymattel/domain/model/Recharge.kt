/*
 * Immutable data class whose four String properties all have defaults, so it can be built with no
 * arguments.
 */
package com.wellevex.mymattel.domain.model

data class Recharge(
    val date: String = "",
    val amount: String = "",
    val number: String = "",
    val type: String = "",
)

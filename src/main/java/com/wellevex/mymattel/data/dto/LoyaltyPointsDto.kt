/*
 * Mutable loyalty balance, validity and subscription flag, each nullable with a default.
 */
package com.wellevex.mymattel.data.dto

data class LoyaltyPointsDto(
    var solde: Int? = 0,
    var validity: String? = "",
    var souscrit: Boolean? = true
)

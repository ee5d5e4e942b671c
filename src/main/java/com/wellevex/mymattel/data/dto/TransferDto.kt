/*
 * Holds one transfer's beneficiary, amount and date as nullable strings.
 */
package com.wellevex.mymattel.data.dto

data class TransferDto(
    val beneficiary : String? = "",
    val amount : String? = "",
    val date : String? = ""
)

/*
 * Read-only transfer record; amount and date are kept as plain Strings.
 */
package com.wellevex.mymattel.domain.model

data class Transfer(
    val beneficiary: String = "",
    val amount: String = "",
    val date: String = "",
)

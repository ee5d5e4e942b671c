/*
 * Plain title and name pair, both defaulting to an empty string.
 */
package com.wellevex.mymattel.data.dto

data class PaymentMethod(
    val title: String = "",
    val name: String = ""
)

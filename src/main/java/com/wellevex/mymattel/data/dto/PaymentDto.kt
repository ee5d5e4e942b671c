/*
 * Holds the payment_url value read from JSON, or an empty string when the key is missing.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("payment_url")
    val url: String = ""
)

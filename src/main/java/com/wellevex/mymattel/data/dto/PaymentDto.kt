package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * url defaults to an empty string when built without arguments.
 */
data class PaymentDto(
    @ei2("payment_url")
    val url: String = ""
)

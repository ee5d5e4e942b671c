package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.ei2

/**
 * phone defaults to an empty string, while amount defaults to null.
 */
data class PhoneAmount(
        @ei2("phone_number")
        val phone: String = "",

        @ei2("amount")
        val amount: String? = null,
)

/*
 * Gson reads the JSON keys "phone_number" and "amount" into this phone-and-amount pair.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class PhoneAmount(
        @SerializedName("phone_number")
        val phone: String = "",

        @SerializedName("amount")
        val amount: String? = null,
)

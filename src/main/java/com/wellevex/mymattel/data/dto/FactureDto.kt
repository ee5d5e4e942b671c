/*
 * Gson-mapped invoice whose amounts and date stay raw strings until toFacture parses and formats
 * them.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class FactureDto(
    var reference: String? ="",
    @SerializedName("total_amount")
    var totalAmount: String? = "",
    @SerializedName("amount_to_pay")
    var amountToPay: String? = "",

    var date: String? = "",
    var currency: String? ="",
)

/*
 * Gson model of a named total with its unit, where total_amount defaults to 0.0.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class TotalAmount(
    var name: String = "",
    @SerializedName("total_amount")  var totalAmount: Double = 0.0,
    var unit: String = ""
)

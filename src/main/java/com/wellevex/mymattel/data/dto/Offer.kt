/*
 * Holds one offer's balance as parsed by Gson. The JSON keys are mapped through @SerializedName,
 * and each offer carries a list of per-line details. Every field has a default, so missing keys
 * stay empty or zero.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class Offer(
    var name: String = "",
    var color: String = "",
    @SerializedName("free_unit_type") var freeUnitType: String = "",
    @SerializedName("measure_unit_name") var measureUnitName: String = "",

    @SerializedName("initial_amount") var initialAmount: Double = 0.0,
    @SerializedName("unused_amount") var unusedAmount: Double = 0.0,

    @SerializedName("display_volume") var displayVolume: Int = 0,
    var details: ArrayList<LineBalanceDetail> = ArrayList()
)

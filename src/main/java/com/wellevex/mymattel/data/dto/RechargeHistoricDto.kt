/*
 * Gson shape of one recharge history entry; every field is nullable, and toRecharge replaces nulls
 * with defaults.
 */
package com.wellevex.mymattel.data.dto

import com.google.gson.annotations.SerializedName

data class RechargeHistoricDto(
    @SerializedName("recharge_time")
    val rechargeTime: String? = "" ,
    val number: String? = "" ,
    val amount: Double? = 0.0 ,
    val currency: String? = "",
    @SerializedName("recharge_type")
    val rechargeType: String? = ""
)

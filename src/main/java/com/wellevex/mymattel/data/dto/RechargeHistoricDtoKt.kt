/*
 * Builds a domain Recharge by reformatting the timestamp and joining the formatted amount and
 * currency into one string, with zero for a missing amount.
 */
package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.domain.model.Recharge
import com.wellevex.mymattel.formatAmount
import com.wellevex.mymattel.reformatDate

fun RechargeHistoricDto.toRecharge() = Recharge(
    rechargeTime.reformatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss"),
    "${(amount ?: 0.0).formatAmount()} ${currency ?: ""}",
    number ?: "",
    rechargeType ?: ""
)

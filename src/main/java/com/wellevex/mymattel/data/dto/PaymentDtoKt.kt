/*
 * Builds the PaymentDtoPost request body from a RechargeModel. The recharge type picks the model
 * key and the action code. The recharge mode picks which phone list gets the per-line amounts.
 */
@file:JvmName("PaymentDtoKt")

package com.wellevex.mymattel.data.dto

import com.wellevex.mymattel.RechargeMode
import com.wellevex.mymattel.ProductType2
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.formatAmount

fun RechargeModel.toPaymentDtoPost(userId: String, email: String?): PaymentDtoPost {
    return PaymentDtoPost(
        paymentMethod = creditCard?.id,
        modalKey = when (rechargeType) {
            ProductType2.Forfait -> linesToRecharge.map { it.id }
            // This reads the first line's date, so linesToRecharge must not be empty for an
            // Invoice.
            ProductType2.Invoice -> linesToRecharge[0].date
            else -> null
        },
        amount = linesToRecharge.sumOf { it.amount }.formatAmount(),
        email = email,
        action = when (rechargeType) {
            ProductType2.Amount -> PaymentAction.Recharge
            ProductType2.Forfait -> PaymentAction.Forfait
            // RechargeCard shares Amount's action code.
            ProductType2.RechargeCard -> PaymentAction.Recharge
            ProductType2.Invoice -> PaymentAction.Invoice
        }.code,
        mPhoneNumber = if (rechargeMode == RechargeMode.MyLine) linesToRecharge.map {
            PhoneAmount(it.number, it.amount.formatAmount())
        } else null,
        otherPhoneNumber = if (rechargeMode == RechargeMode.OtherLine) linesToRecharge.map {
            PhoneAmount(it.number, it.amount.formatAmount())
        } else null,
        clientId = userId,
        currentNumber = number
    )
}

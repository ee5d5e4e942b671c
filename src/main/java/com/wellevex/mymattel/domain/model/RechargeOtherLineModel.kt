/*
 * Mirrors RechargeModel, but rechargeType is a PaymentType and there is no productId; every field
 * has a default.
 */
package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.PaymentType
import com.wellevex.mymattel.RechargeMode

/**
 * Unlike RechargeModel, it is not Serializable.
 */
data class RechargeOtherLineModel(
    var email: String = "",
    val number: String = "",
    val rechargeType: PaymentType = PaymentType.RechargeCard,
    val rechargeMode: RechargeMode = RechargeMode.MyLine,
    val linesToRecharge: List<RechargeLine> = listOf(),
    var creditCard: CreditCard? = null
)

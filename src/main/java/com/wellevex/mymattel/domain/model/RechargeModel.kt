/*
 * Carries the data of one recharge request, with a default for every field so it can be built
 * empty.
 */
package com.wellevex.mymattel.domain.model

import com.wellevex.mymattel.ProductType2
import com.wellevex.mymattel.RechargeMode

/**
 * Java-serializable; email, creditCard and productId stay mutable after construction.
 */
data class RechargeModel(
    var email: String = "",
    val number: String = "",
    val rechargeType: ProductType2 = ProductType2.RechargeCard,
    val rechargeMode: RechargeMode = RechargeMode.MyLine,
    val linesToRecharge: List<RechargeLine> = listOf(),
    var creditCard: CreditCard? = null,
    var productId: Int = 0
) : java.io.Serializable

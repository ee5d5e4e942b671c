package com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card

import com.wellevex.mymattel.MviIntent
import com.wellevex.mymattel.domain.model.RechargeModel

/**
 * Intents of the payment screen: load the payment methods (Reset), pay (Submit), pay after the
 * e-mail was confirmed (Confirm).
 */
sealed class ProfileAction : MviIntent {
    object Reset : ProfileAction()

    class Submit(val model: RechargeModel) : ProfileAction()

    class Confirm(val model: RechargeModel) : ProfileAction()
}

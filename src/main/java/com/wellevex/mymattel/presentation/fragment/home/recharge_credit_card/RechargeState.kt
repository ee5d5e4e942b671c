package com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card

import com.wellevex.mymattel.StateMarker

/**
 * States of the payment screen: the payment methods are listed (Loaded) or not (Empty while
 * loading, ShowError); the e-mail to confirm (ShowEmail); a payment runs (Processing), gives the
 * payment page's address (ShowSuccess) or a message (ShowMessage).
 */
sealed class RechargeState : StateMarker {
    object Empty : RechargeState()

    object Loaded : RechargeState()

    class ShowError(val message: String) : RechargeState()

    class ShowEmail(val email: String) : RechargeState()

    class ShowMessage(val message: String) : RechargeState()

    object Processing : RechargeState()

    class ShowSuccess(val url: String) : RechargeState()
}

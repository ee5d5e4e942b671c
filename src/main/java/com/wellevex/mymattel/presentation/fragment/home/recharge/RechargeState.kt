package com.wellevex.mymattel.presentation.fragment.home.recharge

import com.wellevex.mymattel.StateMarker

/**
 * States of the recharge screen: the form for the customer's own lines or the one for another line.
 */
sealed class RechargeState : StateMarker {
    object MyLineForm : RechargeState()

    object OtherForm : RechargeState()
}

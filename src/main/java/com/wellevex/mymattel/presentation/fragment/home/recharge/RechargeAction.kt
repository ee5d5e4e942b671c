package com.wellevex.mymattel.presentation.fragment.home.recharge

import com.wellevex.mymattel.MviAction

/**
 * Actions of the recharge screen: a mode (my line or another line) was chosen, or nothing to do.
 */
sealed class RechargeAction : MviAction {
    object ModeSelected : RechargeAction()

    object Idle : RechargeAction()
}

package com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2

import com.wellevex.mymattel.MviAction

/**
 * Actions of the recharge-another-line screen: show the form of the chosen type (Check), load the
 * next page of bundles (FetchForfait), submit (Submit), start again (Reset).
 */
sealed class RechargeAction : MviAction {
    object Check : RechargeAction()

    object FetchForfait : RechargeAction()

    object Submit : RechargeAction()

    object Reset : RechargeAction()
}

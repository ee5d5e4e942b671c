package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.Plan

/**
 * States of the recharge-by-card screen: the plans are loading (LoadingContent), listed
 * (PlansUpdated) or failed to load (RetryError); a recharge runs (Loading), succeeded (Success) or
 * failed (InfoMessage).
 */
sealed class RechargeCardState : StateMarker {
    object LoadingContent : RechargeCardState()

    class PlansUpdated(@JvmField val plans: List<Plan>) : RechargeCardState()

    class RetryError(@JvmField val message: String) : RechargeCardState()

    object Loading : RechargeCardState()

    class Success(@JvmField val message: String) : RechargeCardState()

    class InfoMessage(@JvmField val message: String) : RechargeCardState()
}

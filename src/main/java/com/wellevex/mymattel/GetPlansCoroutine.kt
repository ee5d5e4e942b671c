/*
 * Loads the "recharge-autre-numero" plans from configRepository inside launchOnUI and maps each
 * emitted result onto mSate or the plan list.
 */
package com.wellevex.mymattel

import com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2

fun  RechargeOtherLineViewModelV2.getPlans() {
    launchOnUI {
        configRepository.getPlans("recharge-autre-numero").collect {
            when (it) {
                is ApiResult.MappedApiResult -> {
                    // Code 12 starts a fresh getPlans call. Loading repeats for as long as that
                    // code keeps coming back.
                    if (it.code == 12) {
                        // retry loading the plans
                        getPlans()
                    } else {
                        // A null message becomes an empty string.
                        mSate.value = RechargeState2.Failed(it.message?:"", false)
                    }
                }
                is ApiResult.EmptyApiResult -> {
                    mSate.value = RechargeState2.Idle.INSTANCE
                }
                is ApiResult.CodedApiResult -> {
                    // The filter is cleared and the list replaced before getForfait(refresh=true),
                    // so it works on the new plans with no filter; a null value leaves the list
                    // empty.
                    selectedPlanFilter = null
                    plans.clear()
                    plans.addAll(it.value ?: emptyList())
                    getForfait(refresh=true)
                }
            }
        }
    }
}

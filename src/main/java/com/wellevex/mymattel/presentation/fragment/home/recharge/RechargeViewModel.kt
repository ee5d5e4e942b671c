/*
 * Records which line a recharge targets and shows the matching form. An intent that carries a
 * RechargeMode updates the selected mode and becomes ModeSelected, and handling that action sets
 * either MyLineForm or OtherForm.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.BaseWrapper
import com.wellevex.mymattel.RechargeMode

class RechargeViewModel(
    val context: Context
    ) : BaseViewModel<BaseWrapper, RechargeAction, RechargeState>() {
    /**
     * This is read only when ModeSelected is handled.
     */
    var selectedRechargeMode: RechargeMode = RechargeMode.MyLine
    override fun intentToAction(intent: BaseWrapper): RechargeAction {
        return when(intent){
            is BaseWrapper.WrapperImpl-> {
                // A null delegate keeps the current mode, so the form shown is then the last
                // selected one, or MyLine if none was ever set.
                intent.delegate?.let {
                    selectedRechargeMode = intent.delegate
                }
                RechargeAction.ModeSelected
            }
        }
    }

    override fun handleAction(action: RechargeAction) {
        when(action){
            RechargeAction.ModeSelected->{
                when(selectedRechargeMode){
                    RechargeMode.MyLine ->{
                        mSate.value = RechargeState.MyLineForm
                    }
                    RechargeMode.OtherLine->{
                        mSate.value = RechargeState.OtherForm
                    }
                }
            }
            RechargeAction.Idle -> { /* no op */ }
        }
    }


}

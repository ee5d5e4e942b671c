/*
 * Maps each emitted recharge response to a RechargeState: a mapped error either calls recharge
 * again with the same model or shows its message. An empty result sets Processing, and a coded
 * result shows success with its value read as a String, using an empty string when it is null.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.domain.model.RechargeModel
import kotlinx.coroutines.flow.FlowCollector

class RechargeResultCollector<T>(
    private val viewModel: RechargeCreditCardViewModel,
    private val model: RechargeModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val result = value as ApiResult<*>) {
            is ApiResult.MappedApiResult -> {
                // the error kind at ordinal 11 sends the recharge again
                if (ErrorCodeMapper.ordinal(result.code) == 11) {
                    viewModel.recharge(model)
                    return
                }
                viewModel.mSate.value = RechargeState.ShowMessage(result.message ?: "")
            }
            is ApiResult.EmptyApiResult -> {
                viewModel.mSate.value = RechargeState.Processing
            }
            is ApiResult.CodedApiResult -> {
                viewModel.mSate.value = RechargeState.ShowSuccess(result.value as String? ?: "")
            }
        }
    }
}

/*
 * Turns each value emitted by the card-list flow into a RechargeState on the view model. It casts
 * the value to ApiResult and fills the view model's shared creditCards list on a coded result. A
 * mapped error either calls loadCreditCards again or shows its message.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.domain.model.CreditCard
import kotlinx.coroutines.flow.FlowCollector

class CreditCardsCollector<T>(
    private val viewModel: RechargeCreditCardViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val result = value as ApiResult<*>) {
            is ApiResult.MappedApiResult -> {
                // the error kind at ordinal 11 loads the cards again
                if (ErrorCodeMapper.ordinal(result.code) == 11) {
                    viewModel.loadCreditCards()
                    return
                }
                viewModel.mSate.value = RechargeState.ShowError(result.message ?: "")
            }
            is ApiResult.EmptyApiResult -> {
                viewModel.mSate.value = RechargeState.Empty
            }
            is ApiResult.CodedApiResult -> {
                // Clearing before adding replaces the previous cards instead of appending, so a
                // reload never duplicates them; a null value adds nothing and ends in ShowError.
                viewModel.creditCards.clear()
                viewModel.creditCards.addAll(result.value as List<CreditCard>? ?: emptyList())
                if(viewModel.creditCards.isEmpty()) {
                    viewModel.mSate.value = RechargeState.ShowError(result.message ?: "")
                } else {
                    viewModel.mSate.value = RechargeState.Loaded
                }
            }
        }
    }
}

/*
 * Turns each result of the account check started by checkLine into a new screen state on the view
 * model. A coded result builds the state from the view model's selected option, amount, phone
 * number and box products, as they stand when the result arrives. A mapped result is routed by its
 * ErrorCodeMapper ordinal, and an empty result returns the screen to Idle. The collector keeps
 * nothing itself and reads and writes only view model fields.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.PaymentType
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RechargeState2
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.RechargeLine
import kotlinx.coroutines.flow.FlowCollector

class CheckLineResultCollector<T>(val viewModel: RechargeOtherLineViewModelV2): FlowCollector<T> {

    override suspend fun emit(value: T) {
        when(value){
            is ApiResult.CodedApiResult<*> -> {
                // The branch follows the option chosen on the view model, not anything in the
                // result. With no option selected, a coded result changes nothing.
                when(viewModel.selectedOption?.parent) {
                    PaymentType.Amount -> {
                        // Amount gives a single line, e.g. amount "10" gives 10.0 and "10 "
                        // followed by the currency string. The line's title and number are both
                        // the phone number.
                        viewModel.mSate.value = RechargeState2.Loaded(listOf(RechargeLine(
                            amount = viewModel.amount.toDouble(),
                            amountToShow = viewModel.amount + " " + StringProvider.getPlainString(viewModel.appContext, R.string.currency),
                            title = viewModel.phoneNumber,
                            number = viewModel.phoneNumber
                        )))
                    }

                    PaymentType.Forfait -> {
                        // There is one line per entry in boxProducts at the time of the result,
                        // each with the checked phone number. An empty boxProducts gives Loaded
                        // with an empty list.
                        viewModel.mSate.value = RechargeState2.Loaded(viewModel.boxProducts.map {
                            RechargeLine(
                                amount = it.price,
                                amountToShow = it.productValueToShow,
                                title = it.title,
                                number = viewModel.phoneNumber,
                                id = it.id
                            )
                        })
                    }

                    PaymentType.RechargeCard -> {
                        viewModel.mSate.value = RechargeState2.NumberSelected(viewModel.phoneNumber)
                    }

                    else -> {}
                }
            }

            is ApiResult.MappedApiResult<*> -> {
                // Only ordinals 4, 9 and 11 get their own handling, and every other ordinal falls
                // to a Notice.
                when(ErrorCodeMapper.ordinal(value.code)) {
                    4 -> {
                        // Missing details become an empty map, so Form always receives a map.
                        viewModel.mSate.value =  RechargeState2.Form(value.details?: hashMapOf())
                    }

                    9 -> {
                        viewModel.mSate.value = RechargeState2.Notice(value.message ?: "")
                    }

                    11 -> {
                        // Each result with ordinal 11 starts another checkLine, with a fresh
                        // collector for the same phone number.
                        viewModel.checkLine()
                    }

                    else -> {
                        viewModel.mSate.value = RechargeState2.Notice(value.message ?: "")
                    }
                }
            }
            is ApiResult.EmptyApiResult<*> -> viewModel.mSate.value = RechargeState2.Idle.INSTANCE
            else -> {}
        }
    }
}

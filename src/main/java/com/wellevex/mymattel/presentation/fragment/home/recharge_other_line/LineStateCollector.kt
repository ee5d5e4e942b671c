/*
 * Turns each result emitted by an account-check flow into a view state on the given view model,
 * for one recharge line. Empty results show loading. Mapped results are sorted by error code into
 * a fresh check, a map state or an error state. Coded results record the line in the model's list
 * and report success.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_other_line

import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ViewState3
import com.wellevex.mymattel.domain.model.RechargeLine
import kotlinx.coroutines.flow.FlowCollector

class LineStateCollector<T>(
    private val model: RechargeOtherLineViewModel,
    private val line: RechargeLine
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is ApiResult.EmptyApiResult<*> -> {
                model.mSate.value = ViewState3.LoadingState
            }

            is ApiResult.MappedApiResult<*> -> {
                // A code of 0 means no error code is set
                val errorType = if (value.code == 0) -1 else when (ErrorCodeMapper.ordinal(value.code)) {
                    11 -> 1
                    9 -> 2
                    4 -> 3
                    else -> 0
                }
                if (errorType == 1) {
                    // Starts a new check for the same line, whose results come back through a
                    // fresh collector.
                    model.checkLine(line)
                } else if (errorType == 2) {
                    model.mSate.value = ViewState3.MapState(
                        hashMapOf(
                            "number" to (value.message
                                ?: "")
                        )
                    )
                } else {
                    if (errorType == 3) {
                        model.mSate.value = ViewState3.MapState(value.details ?: hashMapOf())
                    } else {
                        model.mSate.value =
                            ViewState3.ErrorState(value.message ?: "")
                    }
                }
            }

            is ApiResult.CodedApiResult<*> -> {
                // Lines are matched by number, so a line already listed gets its amounts updated
                // in place and is not added twice.
                val list = model.rechargeLines.firstOrNull { it.number == line.number }
                list?.apply {
                    amount = line.amount
                    amountToShow = line.amountToShow
                }
                if (list == null)
                    model.rechargeLines.add(line)
                model.mSate.value = ViewState3.SuccessState
            }

            else -> {}
        }
    }

}

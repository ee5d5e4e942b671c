/*
 * Receives the call-options results collected in ServiceViewModel.loadCallOptions and writes them
 * into the view model. It replaces the shared callOptions list and sets mSate to DoneState. It
 * sets FailureState instead when the list ends up empty or the result is a MappedApiResult, and
 * ignores EmptyApiResult.
 */
package com.wellevex.mymattel.presentation.fragment.home.service

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.R
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.ViewState4
import com.wellevex.mymattel.domain.model.CallOption

class CallOptionsCollector<T>(private val model: ServiceViewModel) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (value as ApiResult<T>) {
            is ApiResult.CodedApiResult<*> -> {
                // Clearing first makes a repeated load replace the list instead of appending to
                // it, and a null payload counts as empty and shows the generic error string.
                model.callOptions.clear()
                model.callOptions.addAll((value.value as List<CallOption>?) ?: emptyList())
                if (model.callOptions.isEmpty())
                    model.mSate.value = ViewState4.FailureState(
                            StringProvider.getPlainString(model.context, R.string.msg_errur_ws)
                        )
                else model.mSate.value = ViewState4.DoneState.INSTANCE
            }
            is ApiResult.MappedApiResult<*> -> {
                model.mSate.value = ViewState4.FailureState(value.message ?: "")
            }
            is ApiResult.EmptyApiResult<*> -> {
            }
        }
    }
}

/*
 * Turns each result from the call-history request into updates of CallHistoricViewModel's
 * callHistories list and its mSate value. A token-expired code restarts loadHistories with the
 * line and range given at construction. An empty-result code clears the list and posts a message.
 * A coded result replaces the list before posting Closed, so observers find the list already
 * filled when the state changes.
 */
package com.wellevex.mymattel.presentation.fragment.home.call_historic

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.CalendarState
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.Status2
import com.wellevex.mymattel.domain.model.Call
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

class CallHistoricStateCollector(
    private val model: CallHistoricViewModel,
    private val line: String,
    private val range: List<Calendar>
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.MappedApiResult -> {
                when (value.code) {
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        model.loadHistories(line, range)
                    }
                    ErrorCodeMapper.EMPTY_RESULT -> {
                        model.callHistories.clear()
                        model.mSate.value = Status2.Message2(
                            value.message ?: ""
                        )
                    }
                    else -> {
                        // The failure carries the same line and range as a RangeSelected, which
                        // intentToAction can turn back into the same query.
                        model.mSate.value = Status2.Failed(
                            value.message ?: "",
                            CalendarState.RangeSelected(line, range)
                        )
                    }
                }
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = Status2.Ready.instance
            }
            is ApiResult.CodedApiResult -> {
                model.callHistories.clear()
                // A null value leaves the list empty rather than failing.
                model.callHistories.addAll(value.value as List<Call>? ?: listOf())
                model.mSate.value = Status2.Closed.instance
            }
        }
    }
}

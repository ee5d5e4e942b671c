/*
 * Maps each SMS send result to one LineState and stores it in mSate: Error with the message,
 * Cleared when the result is empty, or Count from the coded value.
 */
package com.wellevex.mymattel.presentation.fragment.home.add_line

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.LineState
import kotlinx.coroutines.flow.FlowCollector

class SmsResultCollector<T>(private val model: AddLineViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = when (val result = value as ApiResult<*>) {
            is ApiResult.MappedApiResult -> {
                LineState.Error(result.message ?: "")
            }
            is ApiResult.EmptyApiResult -> {
                LineState.Cleared.INSTANCE
            }
            is ApiResult.CodedApiResult -> {
                // A null value gives Count(0), and a value that is not an Int throws on the cast.
                LineState.Count(result.value as Int? ?: 0)
            }
        }
        model.mSate.value = state
    }
}

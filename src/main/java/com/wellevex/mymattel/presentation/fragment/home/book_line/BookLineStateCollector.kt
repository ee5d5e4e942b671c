/*
 * Handles the result of booking a line. Success resets the booking inputs and shows the returned
 * text as a Title, a mapped error that is not retried shows its message as Text, and an empty
 * result sets Empty.
 */
package com.wellevex.mymattel.presentation.fragment.home.book_line

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.FilterState

class BookLineStateCollector(private val model: BookLineViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            // error type 11 retries the request
            is ApiResult.MappedApiResult -> if(result.code != 0 && ErrorCodeMapper.ordinal(result.code) == 11) { model.bookLine() } else{  model.mSate.value = FilterState.Text(result.message ?: "") }
            is ApiResult.EmptyApiResult -> model.mSate.value = FilterState.Empty.Instance
            is ApiResult.CodedApiResult<*> -> {
                // Resetting these means the next bookLine or getAvailableLines call sends zeros
                // and an empty newNumber until they are set again, while number keeps its value.
                model.prefix = 0
                model.category = 0
                model.newNumber = ""
                // A null payload shows as an empty title.
                model.mSate.value = FilterState.Title(result.value as String? ?: "")
            }
        }
    }

}

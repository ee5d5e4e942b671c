/*
 * Turns each complaint send result into a SearchState on the view model: a mapped error becomes
 * Failure, an empty result becomes Empty, and a coded result becomes Success after the form fields
 * are cleared.
 */
package com.wellevex.mymattel.presentation.fragment.home.add_complaint

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.SearchState
import kotlinx.coroutines.flow.FlowCollector

class ComplaintStateCollector<T>(private val model: AddComplaintViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the flow emits anything other than an ApiResult.
        when (val result = value as ApiResult<*>) {
            is ApiResult.MappedApiResult -> {
                when (result.code) {
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        // Token expiry resends with the current fields, and each further expiry
                        // resends again, since no retry count is kept.
                        model.sendComplaint()
                    }
                    else -> {
                        model.mSate.value = SearchState.Failure(result.message ?: "")
                    }
                }
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = SearchState.Empty.INSTANCE
            }
            is ApiResult.CodedApiResult -> {
                model.number = ""
                model.title = ""
                model.message = ""
                model.mSate.value = SearchState.Success(result.message ?: "")
            }
        }
    }
}

package com.wellevex.mymattel.presentation.fragment.home.book_line

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.FilterState
import com.wellevex.mymattel.s90

/**
 * Handles the result of bookLine.
 */
class BookLineStateCollector(private val model: BookLineViewModel) :
    s90<ApiResult<*>> {

    override suspend fun OooO0O0(result: ApiResult<*>) {
        when (result) {
            // error type 11 retries the request
            is ApiResult.MappedApiResult -> if(result.code != 0 && ErrorCodeMapper.errorIndexOf(result.code) == 11) { model.bookLine() } else{  model.mSate.setState(
                FilterState.Text(result.message ?: "")) }
            is ApiResult.EmptyApiResult -> model.mSate.setState(FilterState.Empty)
            is ApiResult.CodedApiResult<*> -> {
                // A successful booking clears prefix, category and newNumber so the next booking
                // starts unselected. The number field is kept.
                model.prefix = 0
                model.category = 0
                model.newNumber = ""
                // A null value shows an empty title. A non-String value throws ClassCastException.
                model.mSate.setState(FilterState.Title(result.value as String? ?: ""))
            }
        }
    }

}

/*
 * Turns each result of the available-numbers request into a value on model.mSate and keeps
 * model.availableLineList matching the latest successful payload. A mapped error that is not
 * retried shows its message as Text, and an empty result resets the state to Idle.
 */
package com.wellevex.mymattel.presentation.fragment.home.book_line

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.FilterState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.StringProvider

class AvailableLinesCollector(private val model: BookLineViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            // error type 11 retries the request
            is ApiResult.MappedApiResult -> if(result.code != 0 && ErrorCodeMapper.ordinal(result.code) == 11) { model.getAvailableLines() } else{  model.mSate.value = FilterState.Text(result.message ?: "") }
            is ApiResult.EmptyApiResult -> model.mSate.value = FilterState.Idle.Instance
            is ApiResult.CodedApiResult<*> -> {
                // The list is cleared before the payload is checked, so a null or empty payload
                // leaves no numbers from an earlier fetch.
                model.availableLineList.clear()
                val items = result.value as Collection<String>?
                if(items.isNullOrEmpty()){
                    // A null collection and an empty one both end here, showing the
                    // empty_available string as an ErrorMessage instead of an empty list.
                    model.mSate.value = FilterState.ErrorMessage(StringProvider.getPlainString(model.context, R.string.empty_available))
                }else {
                    model.availableLineList.addAll(items)
                    // The state is built from the model's list, which the next successful fetch
                    // clears and refills.
                    model.mSate.value = FilterState.AvailableLines(model.availableLineList)
                }
            }
        }
    }

}

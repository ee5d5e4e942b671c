/*
 * Handles the prefix request, the first step in loading the screen. A non-empty list is stored on
 * the model and the category request is started, so this success path sets no state itself until
 * categories arrive. A mapped error that is not retried shows an InfoMessage, and an empty result
 * sets Loading.
 */
package com.wellevex.mymattel.presentation.fragment.home.book_line

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.FilterState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.Prefix

class LinePrefixesCollector(private val model: BookLineViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            // error type 11 retries the request
            is ApiResult.MappedApiResult -> if(result.code != 0 && ErrorCodeMapper.ordinal(result.code) == 11) { model.getLinePrefixes() } else{  model.mSate.value = FilterState.InfoMessage(result.message ?: "") }
            is ApiResult.EmptyApiResult -> model.mSate.value = FilterState.Loading.Instance
            is ApiResult.CodedApiResult<*> -> {
                // The list is cleared before the check, so a null or empty payload leaves
                // model.prefixes empty.
                model.prefixes.clear()
                val items = result.value as Collection<Prefix>?
                if(items.isNullOrEmpty()){
                    // Null and empty payloads both end here, so categories are not requested.
                    model.mSate.value = FilterState.InfoMessage(StringProvider.getPlainString(model.context, R.string.empty_prefix))
                }else {
                    model.prefixes.addAll(items)
                    // Prefixes must be stored before this call because LineCategoriesCollector
                    // puts model.prefixes into its Ready state.
                    model.getLineCategories()
                }
            }
        }
    }

}

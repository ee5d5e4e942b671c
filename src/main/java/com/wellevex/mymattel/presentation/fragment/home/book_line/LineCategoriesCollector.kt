/*
 * Turns each result of the category request into state. On success it refills
 * model.lineCategoryList and emits Ready with both prefixes and categories, so Ready holds
 * whatever prefixes are already loaded, which LinePrefixesCollector ensures before calling
 * getLineCategories. A mapped error that is not retried shows its message as InfoMessage, and an
 * empty result sets Loading.
 */
package com.wellevex.mymattel.presentation.fragment.home.book_line

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.FilterState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.domain.model.LineCategory

class LineCategoriesCollector(private val model: BookLineViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            // error type 11 retries the request
            is ApiResult.MappedApiResult -> if(result.code != 0 && ErrorCodeMapper.ordinal(result.code) == 11) { model.getLineCategories() } else{  model.mSate.value = FilterState.InfoMessage(result.message ?: "") }
            is ApiResult.EmptyApiResult -> model.mSate.value = FilterState.Loading.Instance
            is ApiResult.CodedApiResult<*> -> {
                // The list is cleared first, so a null or empty payload leaves it empty.
                model.lineCategoryList.clear()
                val items = result.value as Collection<LineCategory>?
                if(items.isNullOrEmpty()){
                    // Both null and empty payloads produce the empty_category message.
                    model.mSate.value = FilterState.InfoMessage(StringProvider.getPlainString(model.context, R.string.empty_category))
                }else {
                    model.lineCategoryList.addAll(items)
                    // Ready passes the model's own prefix and category lists.
                    model.mSate.value = FilterState.Ready(model.prefixes , model.lineCategoryList)
                }
            }
        }
    }

}

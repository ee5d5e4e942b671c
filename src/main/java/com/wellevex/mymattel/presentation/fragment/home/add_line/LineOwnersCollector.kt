/*
 * Applies each result of the line-owner request to AddLineViewModel: a mapped error sets
 * LineState.Value with its message, an empty result sets Unchanged, and a coded result replaces
 * listLineOwners and publishes LineOwnersLoaded.
 */
package com.wellevex.mymattel.presentation.fragment.home.add_line

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.LineState
import com.wellevex.mymattel.domain.model.LineOwners
import kotlinx.coroutines.flow.FlowCollector

class LineOwnersCollector<T>(private val model: AddLineViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val result = value as ApiResult<*>) {
            is ApiResult.MappedApiResult -> {
                when (result.code) {
                    ErrorCodeMapper.TOKEN_EXPIRED -> {
                        // Token expiry reruns the whole request, and a new collector handles its
                        // results the same way.
                        model.getLineOwners()
                    }
                    else -> {
                        model.mSate.value = LineState.Value(result.message ?: "")
                    }
                }
            }
            is ApiResult.EmptyApiResult -> {
                model.mSate.value = LineState.Unchanged.INSTANCE
            }
            is ApiResult.CodedApiResult -> {
                // Clearing first means a null value leaves the list empty rather than keeping the
                // previous owners.
                model.listLineOwners.clear()
                @Suppress("UNCHECKED_CAST")
                model.listLineOwners.addAll(result.value as List<LineOwners>? ?: emptyList())
                model.mSate.value = LineState.LineOwnersLoaded(model.listLineOwners)
            }
        }
    }
}

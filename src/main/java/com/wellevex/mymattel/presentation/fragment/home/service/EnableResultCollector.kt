/*
 * Turns each result of an enable or disable request into a view state on ServiceViewModel, and
 * keeps the request it was built for so it can send it again.
 */
package com.wellevex.mymattel.presentation.fragment.home.service

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.ViewState4
import com.wellevex.mymattel.domain.model.EnableDisableServices

class EnableResultCollector<T>(
    private val model: ServiceViewModel,
    private val enableDisableServices: EnableDisableServices
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (value as ApiResult<T>) {
            is ApiResult.MappedApiResult<*> -> {
                when (value.code) {
                    // A TOKEN_ERROR sends the same request again through enableServices, which
                    // launches a new collection with a new collector of this type.
                    ErrorCodeMapper.TOKEN_ERROR -> model.enableServices(enableDisableServices)
                    else -> model.mSate.value = ViewState4.FailureState(value.message ?: "")
                }
            }
            is ApiResult.EmptyApiResult<*> -> model.mSate.value = ViewState4.LoadingState.INSTANCE
            is ApiResult.CodedApiResult<*> -> model.mSate.value = ViewState4.MessageState(value.message ?: "")
        }
    }
}

/*
 * Applies each service-list result to ServiceViewModel. A successful result replaces the services
 * list. A MappedApiResult is sorted by its error code into a reload, a retry state without a task,
 * or a retry state that carries a LoadServicesTask for the same types.
 */
package com.wellevex.mymattel.presentation.fragment.home.service

import kotlinx.coroutines.flow.FlowCollector
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.ViewState4
import com.wellevex.mymattel.data.dto.ServiceTypes
import com.wellevex.mymattel.domain.model.Service

class ServicesCollector<T>(private val model: ServiceViewModel, private val types: ServiceTypes) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (value as ApiResult<T>) {
            is ApiResult.MappedApiResult<*> -> {
                when (value.code) {
                    // A TOKEN_ERROR reloads the same types, which clears services and starts a new
                    // collection with a new collector.
                    ErrorCodeMapper.TOKEN_ERROR -> model.loadServices(types)
                    // A PHONE_ERROR passes null as the retry task, while every other code passes a
                    // LoadServicesTask bound to the same model and types.
                    ErrorCodeMapper.PHONE_ERROR -> {
                        model.services.clear()
                        model.mSate.value = ViewState4.ErrorWithRetryState(value.message ?: "", null)
                    }
                    else -> model.mSate.value = ViewState4.ErrorWithRetryState(
                            value.message ?: "", LoadServicesTask(model, types)
                        )
                }
            }
            is ApiResult.EmptyApiResult<*> -> model.mSate.value = ViewState4.IdleState.INSTANCE
            is ApiResult.CodedApiResult<*> -> {
                model.services.clear()
                model.services.addAll((value.value as List<Service>?) ?: emptyList())
                // An empty or null payload leaves services empty and shows the result's message
                // with no retry task.
                if (model.services.isEmpty()) model.mSate.value = ViewState4.ErrorWithRetryState(
                        value.message ?: "", null
                    )
                else model.mSate.value = ViewState4.EmptyState.INSTANCE
            }
        }
    }
}

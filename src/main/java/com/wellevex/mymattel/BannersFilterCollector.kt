package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

// Forwards only CodedApiResult values to the downstream collector.
class BannersFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null and every other value are dropped silently, never reaching downstream.
        if (value is ApiResult.CodedApiResult<*>)
            collector.emit(value)
    }
}

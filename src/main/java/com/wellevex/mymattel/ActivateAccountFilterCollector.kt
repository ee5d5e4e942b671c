package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained, so values that aren't ApiResult pass through too.
 */
class ActivateAccountFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Passes on every result except empty ones
        if (value !is ApiResult.EmptyApiResult<*>)
            collector.emit(value)
    }
}

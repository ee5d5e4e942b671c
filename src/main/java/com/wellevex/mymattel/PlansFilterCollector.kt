/*
 * Forwards only ApiResult.CodedApiResult values to the wrapped collector and ignores anything else
 * emitted.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class PlansFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) collector.emit(value)
    }

}

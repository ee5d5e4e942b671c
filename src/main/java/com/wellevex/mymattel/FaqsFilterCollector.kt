/*
 * Hands ApiResult.CodedApiResult values to the wrapped collector and discards all other emitted
 * values.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class FaqsFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) collector.emit(value)
    }

}

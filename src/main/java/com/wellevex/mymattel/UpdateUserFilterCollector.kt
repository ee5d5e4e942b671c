/*
 * Passes a value on to the wrapped collector only if it is a CodedApiResult, otherwise drops it.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }
}

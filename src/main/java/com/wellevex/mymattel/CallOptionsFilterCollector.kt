/*
 * Passes only ApiResult.CodedApiResult values on to the wrapped collector and silently drops every
 * other value.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class CallOptionsFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) collector.emit(value)
    }

}

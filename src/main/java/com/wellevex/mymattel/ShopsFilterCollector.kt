/*
 * Lets only ApiResult.CodedApiResult values through to the wrapped collector and drops all others.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class ShopsFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) collector.emit(value)
    }

}

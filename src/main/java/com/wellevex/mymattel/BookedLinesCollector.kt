/*
 * Re-emits to the inner collector each value that is an ApiResult.CodedApiResult and ignores every
 * other value.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class BookedLinesCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }
}

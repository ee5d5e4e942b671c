/*
 * Forwards a value downstream only when it is an ApiResult.CodedApiResult, and silently drops
 * every other value.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class ActivateAccountSecondFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }
}

/*
 * Forwards a value to the wrapped collector only when it is a CodedApiResult, and drops anything
 * else.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }
}

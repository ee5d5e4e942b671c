/*
 * Passes a value on to the wrapped collector only if it is a CodedApiResult; all other values
 * vanish.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

class LoginFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }
}

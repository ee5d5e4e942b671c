/*
 * Collector used by NotificationsFilter that checks the type of each value and passes it to the
 * wrapped collector only when it is a CodedApiResult.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

// Solo reenvía los resultados exitosos
class NotificationsFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }

}

/*
 * Wraps a downstream FlowCollector and drops every value that is not a CodedApiResult without
 * notice, so a source with none emits nothing.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector

// Solo reenvía los resultados exitosos
class NotificationByIdFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResult.CodedApiResult<*>) {
            collector.emit(value)
        }
    }
}

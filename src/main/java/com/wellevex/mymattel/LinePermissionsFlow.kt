/*
 * Filters a source flow of ApiResult<Boolean> so that collecting it forwards only
 * ApiResult.CodedApiResult values to the downstream collector.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class LinePermissionsFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(LinePermissionsFilterCollector(collector))
    }

    class LinePermissionsFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any other value is dropped without emitting, so a source that has none completes
            // with no emissions.
            if (value is ApiResult.CodedApiResult<*>) {
                collector.emit(value)
            }
        }
    }
}

/*
 * Wraps a source flow of ApiResult<Boolean> so that collecting it starts the source and lets only
 * ApiResult.CodedApiResult values through.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class MigrateLineFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(MigrateLineFilterCollector(collector))
    }

    class MigrateLineFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Values that fail this check are discarded, and collection of the source carries on
            // with the next value.
            if (value is ApiResult.CodedApiResult<*>) {
                collector.emit(value)
            }
        }
    }
}

/*
 * Collects its source flow of ApiResult<Boolean> through a filtering collector that re-emits only
 * ApiResult.CodedApiResult values downstream.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class RouletteProductFlow(private val source: Flow<ApiResult<Boolean>>) :
    Flow<ApiResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        // Each collect call wraps the downstream collector in a new filter and collects the source
        // again.
        source.collect(RouletteProductFilterCollector(collector))
    }

    class RouletteProductFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is ApiResult.CodedApiResult<*>) {
                collector.emit(value)
            }
        }
    }
}

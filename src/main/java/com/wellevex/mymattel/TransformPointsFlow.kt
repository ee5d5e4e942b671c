/*
 * Re-exposes a source ApiResult<Boolean> flow without any value that is not
 * ApiResult.CodedApiResult. Each collect call runs the source once through an inner filter that
 * wraps the caller's collector.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class TransformPointsFlow(
    private val source: Flow<ApiResult<Boolean>>,
) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(TransformPointsFilterCollector(collector))
    }

    // Passes on only successful results.
    inner class TransformPointsFilterCollector(
        private val downstream: FlowCollector<ApiResult<Boolean>>,
    ) : FlowCollector<ApiResult<Boolean>> {
        override suspend fun emit(value: ApiResult<Boolean>) {
            // Skipped values let the source keep running, and only matches suspend on the
            // downstream emit.
            if (value is ApiResult.CodedApiResult) {
                downstream.emit(value)
            }
        }
    }
}

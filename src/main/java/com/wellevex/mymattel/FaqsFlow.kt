/*
 * Wraps an upstream ApiResult<Boolean> flow so that every collection is filtered by
 * FaqsFilterCollector and only coded results get through.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class FaqsFlow(
    private val upstream: Flow<ApiResult<Boolean>>
) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        upstream.collect(FaqsFilterCollector(collector))
    }

}

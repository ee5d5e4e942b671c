/*
 * Wraps an upstream ApiResult<Boolean> flow so that each collection passes through
 * PlansFilterCollector and only coded results reach the caller.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class PlansFlow(
    private val upstream: Flow<ApiResult<Boolean>>
) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        upstream.collect(PlansFilterCollector(collector))
    }

}

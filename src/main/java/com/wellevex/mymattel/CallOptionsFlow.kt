/*
 * Wraps an upstream ApiResult<Boolean> flow so that each collection goes through
 * CallOptionsFilterCollector and the caller receives only coded results.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class CallOptionsFlow(
    private val upstream: Flow<ApiResult<Boolean>>
) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        upstream.collect(CallOptionsFilterCollector(collector))
    }

}

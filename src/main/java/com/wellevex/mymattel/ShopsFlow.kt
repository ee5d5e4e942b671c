/*
 * Wraps an upstream ApiResult<Boolean> flow so that collection runs through ShopsFilterCollector
 * and only coded results are delivered.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ShopsFlow(
    private val upstream: Flow<ApiResult<Boolean>>
) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        upstream.collect(ShopsFilterCollector(collector))
    }

}

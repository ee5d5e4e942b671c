/*
 * Filters a flow of Boolean API results so that downstream collectors see coded results only.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class LinesUserFilterFlow(private val source: Flow<ApiResult<Boolean>>) :
    Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        // Filtering happens during collection, so the source runs only when collected.
        source.collect(LinesUserFilterCollector(collector))
    }
}

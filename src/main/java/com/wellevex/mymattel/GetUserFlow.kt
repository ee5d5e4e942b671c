/*
 * Wraps a result flow so each collection re-collects the source through a filter that keeps only
 * CodedApiResult values.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class GetUserFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(
            GetUserFilterCollector(collector)
        )
    }
}

/*
 * Wraps a result flow so each collection re-collects the source, and only CodedApiResult values
 * reach the collector.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ResetPasswordFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(
            ResetPasswordFilterCollector(collector)
        )
    }
}

/*
 * Wraps a result flow so that each collection collects the source anew and drops every
 * EmptyApiResult before the collector sees it.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ActivateAccountFlow(private val source: Flow<ApiResult<Boolean>>) : Flow<ApiResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collect(
            ActivateAccountFilterCollector(collector)
        )
    }
}

package com.wellevex.mymattel

/**
 * Wraps source; UpdateUserFilterCollector lets only coded results reach the collector.
 */
class UpdateUserFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            UpdateUserFilterCollector(collector)
        )
    }
}

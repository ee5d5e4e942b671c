package com.wellevex.mymattel

/**
 * Wraps source; GetUserFilterCollector decides which results the collector receives.
 */
class GetUserFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            GetUserFilterCollector(collector)
        )
    }
}

package com.wellevex.mymattel

/**
 * Wraps source; LoginFilterCollector lets only coded results reach the collector.
 */
class LoginFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            LoginFilterCollector(collector)
        )
    }
}

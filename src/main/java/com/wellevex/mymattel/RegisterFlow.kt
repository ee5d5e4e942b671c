package com.wellevex.mymattel

/**
 * Wraps source; RegisterFilterCollector decides which results the collector receives.
 */
class RegisterFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            RegisterFilterCollector(collector)
        )
    }
}

package com.wellevex.mymattel

/**
 * Wraps source; ActivateAccountSecondFilterCollector lets only coded results reach the collector.
 */
class ActivateAccountSecondFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            ActivateAccountSecondFilterCollector(collector)
        )
    }
}

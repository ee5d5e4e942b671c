package com.wellevex.mymattel

/**
 * Wraps source; results reach the collector only through ResetPasswordFilterCollector.
 */
class ResetPasswordFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            ResetPasswordFilterCollector(collector)
        )
    }
}

package com.wellevex.mymattel

/**
 * Its filter drops only empty results, unlike the coded-only sibling flows.
 */
class ActivateAccountFlow(private val source: FlowSource<ApiResult<Boolean>>) : FlowSource<ApiResult<Boolean>> {
    override suspend fun collectFlow(collector: FlowCollector<ApiResult<Boolean>>) {
        source.collectFlow(
            ActivateAccountFilterCollector(collector)
        )
    }
}

package com.wellevex.mymattel

class CallHistoriesFilterFlow(private val source: r90<ApiResult<Boolean>>) :
    r90<ApiResult<Boolean>> {
    /**
     * Each call wraps the collector in a new filter before collecting the source.
     */
    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(CallHistoriesFilterCollector(collector))
    }
}

package com.wellevex.mymattel

class BookedLinesFlow(private val source: r90<ApiResult<Boolean>>) : r90<ApiResult<Boolean>> {

    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        // Each call wraps the collector anew, so only coded results get through.
        source.OooO00o(BookedLinesCollector(collector))
    }
}

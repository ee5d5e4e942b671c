package com.wellevex.mymattel

class RouletteProductFlow(private val source: r90<ApiResult<Boolean>>) :
    r90<ApiResult<Boolean>> {

    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(RouletteProductFilterCollector(collector))
    }

    class RouletteProductFilterCollector<T>(private val collector: s90<T>) : s90<T> {
        override suspend fun OooO0O0(value: T) {
            // Values that are not ApiResult.CodedApiResult are discarded, so the wrapped collector
            // sees only coded results.
            if (value is ApiResult.CodedApiResult) {
                collector.OooO0O0(value)
            }
        }
    }
}

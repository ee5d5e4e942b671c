package com.wellevex.mymattel

class LinePermissionsFlow(private val source: r90<ApiResult<Boolean>>) : r90<ApiResult<Boolean>> {

    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(LinePermissionsFilterCollector(collector))
    }

    class LinePermissionsFilterCollector<T>(private val collector: s90<T>) : s90<T> {
        override suspend fun OooO0O0(value: T) {
            // Only CodedApiResult values reach the collector; every other ApiResult value is
            // dropped without notice.
            if (value is ApiResult.CodedApiResult) {
                collector.OooO0O0(value)
            }
        }
    }
}

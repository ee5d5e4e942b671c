package com.wellevex.mymattel

class MigrateLineFlow(private val source: r90<ApiResult<Boolean>>) : r90<ApiResult<Boolean>> {

    override suspend fun OooO00o(collector: s90<ApiResult<Boolean>>) {
        source.OooO00o(MigrateLineFilterCollector(collector))
    }

    class MigrateLineFilterCollector<T>(private val collector: s90<T>) : s90<T> {
        override suspend fun OooO0O0(value: T) {
            // Anything other than a CodedApiResult is silently skipped; the wrapped collector
            // never receives it.
            if (value is ApiResult.CodedApiResult) {
                collector.OooO0O0(value)
            }
        }
    }
}
